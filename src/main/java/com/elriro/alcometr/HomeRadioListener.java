package com.elriro.alcometr;

import android.widget.RadioGroup;

/**
 * Maps the go-home radio group to a tri-state Boolean and hands it to setGoesHome: yes is true, no
 * is false, cleared is null.
 */
final class HomeRadioListener implements RadioGroup.OnCheckedChangeListener {
    final HowMuchDrinkActivity activity;

    HomeRadioListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        Boolean value;
        // -1 means the selection was cleared
        if (n != -1) {
            if (n != R.id.radioButtonGoToHomeNo) {
                if (n != R.id.radioButtonGoToHomeYes) {
                    // Unknown ids are ignored, so the previous value survives.
                    return;
                }
                value = true;
            } else {
                value = false;
            }
        } else {
            value = null;
        }
        HowMuchDrinkActivity.setGoesHome(this.activity, value);
    }
}
