/*
 * Maps the volume seek bar position to millilitres, stores the result on the AddDrinkDialog and
 * writes it into the ml label.
 */
package com.elriro.alcometr;

import android.widget.SeekBar;

public final class VolumeMlSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final AddDrinkDialog activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int p = seekBar.getProgress();
        // 10 ml steps for the lower half of the bar, 100 ml steps above it
        if (p < 50) {
            // For example, progress 0 gives 10 ml and 49 gives 500 ml.
            p = p * 10 + 10;
        } else {
            // Progress 50 also gives 500 ml and 51 gives 600, so the two ranges meet without a
            // gap.
            p = p * 100 - 4500;
        }

        AddDrinkDialog.setVolume(this.activity, p);
        AddDrinkDialog.getVolumeTextView(this.activity).setText(this.activity.getString(R.string.ml, p));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    VolumeMlSeekBarListener(AddDrinkDialog activity) {
        this.activity = activity;
    }
}
