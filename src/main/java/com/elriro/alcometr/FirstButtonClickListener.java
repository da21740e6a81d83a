package com.elriro.alcometr;

import android.view.View;

/**
 * Runs the calculation when the first button is tapped.
 */
final class FirstButtonClickListener implements View.OnClickListener {
    final HowMuchDrinkActivity activity;

    FirstButtonClickListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public final void onClick(View view) {
        HowMuchDrinkActivity.calculate(this.activity);
    }
}
