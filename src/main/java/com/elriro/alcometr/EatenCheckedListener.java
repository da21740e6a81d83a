/*
 * Turns the eaten radio group's checked id into a three-state Boolean on OutputTimeActivity: -1
 * (selection cleared) becomes null, the no button false and the yes button true.
 */
package com.elriro.alcometr;

import android.widget.RadioGroup;

final class EatenCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final OutputTimeActivity activity;

    EatenCheckedListener(OutputTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Boolean eaten;
        if (checkedId == -1) {
            eaten = null;
        } else if (checkedId == R.id.radioButtonEatenNo) {
            eaten = false;
        } else if (checkedId == R.id.radioButtonEatenYes) {
            eaten = true;
        } else {
            // An id from any other button is ignored, and the stored value is kept.
            return;
        }
        OutputTimeActivity.setEaten(activity, eaten);
    }
}
