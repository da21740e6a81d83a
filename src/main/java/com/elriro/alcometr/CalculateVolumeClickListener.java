/*
 * Forwards each tap on its view to the activity's static calculate method, holding only the
 * activity reference it was built with.
 */
package com.elriro.alcometr;

import android.view.View;

/**
 * Runs the calculation when Calculate is tapped.
 */
final class CalculateVolumeClickListener implements View.OnClickListener {
    final HowMuchDrinkActivity activity;

    CalculateVolumeClickListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public final void onClick(View view) {
        HowMuchDrinkActivity.calculate(this.activity);
    }
}
