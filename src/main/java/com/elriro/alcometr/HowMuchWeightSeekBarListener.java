/*
 * Keeps the activity's weight and its label in step with the weight seek bar, offsetting the bar's
 * progress by 40 kg.
 */
package com.elriro.alcometr;

import android.widget.SeekBar;
import android.widget.TextView;

public final class HowMuchWeightSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final HowMuchDrinkActivity activity;

    HowMuchWeightSeekBarListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // the seek bar starts at 40 kg
        i += 40;
        // This runs for programmatic changes too, since fromUser is not checked; progress 30
        // stores 70 and shows it with the kg string.
        this.activity.setWeight(i);
        TextView textView = (TextView) this.activity.findViewCached(ViewIds.textViewWeight);
        textView.setText(this.activity.getString(R.string.kg, i));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
