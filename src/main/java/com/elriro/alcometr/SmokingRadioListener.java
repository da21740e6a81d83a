package com.elriro.alcometr;

import android.widget.RadioGroup;

/**
 * Maps the smoking radio group to a tri-state Boolean passed to setSmoker: yes is true, no is
 * false, cleared is null.
 */
final class SmokingRadioListener implements RadioGroup.OnCheckedChangeListener {
    final HowMuchDrinkActivity activity;

    SmokingRadioListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        Boolean value;
        // -1 means the selection was cleared
        if (n != -1) {
            if (n != R.id.radioButtonSmokingNo) {
                if (n != R.id.radioButtonSmokingYes) {
                    // Unknown ids return without touching state.
                    return;
                }
                value = true;
            } else {
                value = false;
            }
        } else {
            value = null;
        }
        HowMuchDrinkActivity.setSmoker(this.activity, value);
    }
}
