package com.elriro.alcometr;

import android.widget.RadioGroup;

/**
 * Maps the go-to-work radio group to a tri-state Boolean passed to setGoesToWork: yes is true,
 * no is false, cleared is null.
 */
final class WorkRadioListener implements RadioGroup.OnCheckedChangeListener {
    final HowMuchDrinkActivity activity;

    WorkRadioListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        Boolean value;
        // -1 means the selection was cleared
        if (n != -1) {
            if (n != R.id.radioButtonGoToWorkNo) {
                if (n != R.id.radioButtonGoToWorkYes) {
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
        HowMuchDrinkActivity.setGoesToWork(this.activity, value);
    }
}
