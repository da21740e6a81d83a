/*
 * Turns the gender radio group's checked id into a tri-state Boolean for setMale: male is true,
 * female is false, and a cleared group is null.
 */
package com.elriro.alcometr;

import android.widget.RadioGroup;

final class GenderRadioListener implements RadioGroup.OnCheckedChangeListener {
    final HowMuchDrinkActivity activity;

    GenderRadioListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        Boolean value;
        // -1 means the selection was cleared
        if (n != -1) {
            if (n != R.id.radioButtonFemale) {
                if (n != R.id.radioButtonMale) {
                    // Any other id returns without calling setMale, so the value stored earlier
                    // stays as it was.
                    return;
                }
                value = true;
            } else {
                value = false;
            }
        } else {
            value = null;
        }
        HowMuchDrinkActivity.setMale(this.activity, value);
    }
}
