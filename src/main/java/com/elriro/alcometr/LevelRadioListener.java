/*
 * Converts the checked id of the drink-level radio group into one of six DrinkLevel values and
 * passes it to setDrinkLevel.
 */
package com.elriro.alcometr;

import android.widget.RadioGroup;

final class LevelRadioListener implements RadioGroup.OnCheckedChangeListener {
    final HowMuchDrinkActivity activity;

    LevelRadioListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        HowMuchDrinkActivity howMuchDrinkActivity = this.activity;
        // Buttons Level1 to Level6 map in order to LEVEL_1 to LEVEL_6; an id matching none of
        // them, including -1 from a cleared group, gives null, which setDrinkLevel then receives.
        HowMuchDrinkActivity.DrinkLevel drinkLevel = n != R.id.radioButtonLevel1 ? (n != R.id.radioButtonLevel2 ? (n != R.id.radioButtonLevel3 ? (n != R.id.radioButtonLevel4 ? (n != R.id.radioButtonLevel5 ? (n != R.id.radioButtonLevel6 ? null : HowMuchDrinkActivity.DrinkLevel.LEVEL_6) : HowMuchDrinkActivity.DrinkLevel.LEVEL_5) : HowMuchDrinkActivity.DrinkLevel.LEVEL_4) : HowMuchDrinkActivity.DrinkLevel.LEVEL_3) : HowMuchDrinkActivity.DrinkLevel.LEVEL_2) : HowMuchDrinkActivity.DrinkLevel.LEVEL_1;
        HowMuchDrinkActivity.setDrinkLevel(howMuchDrinkActivity, drinkLevel);
    }
}
