package com.elriro.alcometr;

import android.widget.RadioGroup;

/**
 * Maps the activity radio group to a tri-state Boolean passed to setActive: yes is true, no is
 * false, cleared is null.
 */
final class ActivityRadioListener implements RadioGroup.OnCheckedChangeListener {
    final HowMuchDrinkActivity activity;

    ActivityRadioListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        Boolean value;
        // -1 means the selection was cleared
        if (n != -1) {
            if (n != R.id.radioButtonActivityNo) {
                if (n != R.id.radioButtonActivityYes) {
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
        HowMuchDrinkActivity.setActive(this.activity, value);
    }
}
