/*
 * Turns the snack radio group's checked id into a SnackType and hands it to setSnack.
 */
package com.elriro.alcometr;

import android.widget.RadioGroup;

final class SnackRadioListener implements RadioGroup.OnCheckedChangeListener {
    final HowMuchDrinkActivity activity;

    SnackRadioListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        HowMuchDrinkActivity howMuchDrinkActivity = this.activity;
        // No, cold and hot map to NO_SNACK, COLD_SNACK and HOT_SNACK; every other id, -1 included,
        // gives null.
        HowMuchDrinkActivity.SnackType snackType = n != R.id.radioButtonSnackCold ? (n != R.id.radioButtonSnackHot ? (n != R.id.radioButtonSnackNo ? null : HowMuchDrinkActivity.SnackType.NO_SNACK) : HowMuchDrinkActivity.SnackType.HOT_SNACK) : HowMuchDrinkActivity.SnackType.COLD_SNACK;
        HowMuchDrinkActivity.setSnack(howMuchDrinkActivity, snackType);
    }
}
