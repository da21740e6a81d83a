package com.elriro.alcometr;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Updates the strength, its label and the drink name only when the user drags the bar.
 */
public final class HowMuchGradusSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final HowMuchDrinkActivity activity;

    HowMuchGradusSeekBarListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic setProgress calls, such as the one from the gradus dialog, are skipped
        // here, so the dialog's value is not overwritten.
        if (fromUser) {
            // The bar counts whole percents (the dialog sets it with roundToInt(gradus)), so its
            // progress is the gradus itself; only the dialog's list index is in tenths.
            this.activity.setGradus(seekBar.getProgress());
            TextView textView = (TextView) this.activity.findViewCached(ViewIds.textViewGradus);
            // The label shows the value just stored. From 13, one right key press gives 14, shown
            // as "14.0 %".
            textView.setText(this.activity.getString(R.string.volume_percent, this.activity.getGradus()));
            // The drink name is looked up from the stored gradus, so it is read after setGradus.
            String string = this.activity.getString(AlcoholCalculator.instance.getDrinkNameResId(this.activity.getGradus()));
            TextView textView2 = (TextView) this.activity.findViewCached(ViewIds.tvDrinkName);
            textView2.setText(string);
        }
    }

    /**
     * Nothing is needed when a drag starts or ends, because every update happens per change.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
