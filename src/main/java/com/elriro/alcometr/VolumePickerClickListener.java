package com.elriro.alcometr;

import android.view.View;

/**
 * Opens the alcohol-by-volume picker when its card is tapped.
 */
final class VolumePickerClickListener implements View.OnClickListener {
    final HowMuchDrinkActivity activity;

    VolumePickerClickListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public final void onClick(View view) {
        // The test finds 961 entries in the list, from 0.0 to 96.0 % in tenths.
        HowMuchDrinkActivity.showVolumePicker(this.activity);
    }
}
