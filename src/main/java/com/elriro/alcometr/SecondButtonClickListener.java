package com.elriro.alcometr;

import android.view.View;

/**
 * Opens the volume picker when the second button is tapped.
 */
final class SecondButtonClickListener implements View.OnClickListener {
    final HowMuchDrinkActivity activity;

    SecondButtonClickListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public final void onClick(View view) {
        HowMuchDrinkActivity.showVolumePicker(this.activity);
    }
}
