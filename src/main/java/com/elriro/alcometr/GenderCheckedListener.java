/*
 * Turns the gender radio group's checked id into a three-state Boolean on OutputTimeActivity: -1
 * (selection cleared) becomes null, female false and male true.
 */
package com.elriro.alcometr;

import android.widget.RadioGroup;

final class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final OutputTimeActivity activity;

    
    GenderCheckedListener(OutputTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup it, int checkedId) {
        Boolean male;
        if (checkedId == -1) {
            male = null;
        } else if (checkedId == R.id.radioButtonFemale) {
            male = false;
        } else if (checkedId == R.id.radioButtonMale) {
            male = true;
        } else {
            // An unexpected id returns early, so the stored gender does not change.
            return;
        }
        OutputTimeActivity.setMale(activity, male);
    }
}
