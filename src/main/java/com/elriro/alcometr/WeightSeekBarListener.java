/*
 * Keeps the sobering screen's weight value and its label in step with the weight bar, turning bar
 * progress into kilograms.
 */
package com.elriro.alcometr;

import android.widget.SeekBar;
import android.widget.TextView;

public final class WeightSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final OutputTimeActivity activity;

    WeightSeekBarListener(OutputTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // the seek bar starts at 40 kg
        i += 40;
        // Progress 30 becomes 70 kg and progress 45 becomes 85 kg; the activity stores the
        // kilogram value, not the raw progress.
        this.activity.setWeight(i);
        TextView textView = (TextView) this.activity.findCachedViewById(ViewIds.textViewWeight);
        textView.setText(this.activity.getString(R.string.kg, i));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
