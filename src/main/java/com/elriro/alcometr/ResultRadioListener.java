/*
 * Converts the checked id of the radio group whose buttons are named Result into a DrinkingSpeed
 * and passes it to setDrinkingSpeed.
 */
package com.elriro.alcometr;

import android.widget.RadioGroup;

final class ResultRadioListener implements RadioGroup.OnCheckedChangeListener {
    final HowMuchDrinkActivity activity;

    ResultRadioListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        HowMuchDrinkActivity howMuchDrinkActivity = this.activity;
        // Ids map by name, from VeryLow to VERY_LOW up through VeryHard to VERY_HARD; an unmatched
        // id, such as -1 after the group is cleared, gives null.
        HowMuchDrinkActivity.DrinkingSpeed drinkingSpeed = n != R.id.radioButtonResultHard ? (n != R.id.radioButtonResultLow ? (n != R.id.radioButtonResultMedium ? (n != R.id.radioButtonResultVeryHard ? (n != R.id.radioButtonResultVeryLow ? null : HowMuchDrinkActivity.DrinkingSpeed.VERY_LOW) : HowMuchDrinkActivity.DrinkingSpeed.VERY_HARD) : HowMuchDrinkActivity.DrinkingSpeed.MEDIUM) : HowMuchDrinkActivity.DrinkingSpeed.LOW) : HowMuchDrinkActivity.DrinkingSpeed.HARD;
        HowMuchDrinkActivity.setDrinkingSpeed(howMuchDrinkActivity, drinkingSpeed);
    }
}
