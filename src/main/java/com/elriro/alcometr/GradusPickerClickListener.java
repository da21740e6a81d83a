/*
 * Click listener that opens the gradus picker of the AddDrinkDialog it was built with; the clicked
 * view is not used.
 */
package com.elriro.alcometr;

import android.view.View;

final class GradusPickerClickListener implements android.view.View.OnClickListener {
    final AddDrinkDialog activity;

    @Override
    public final void onClick(View it) {
        AddDrinkDialog.showGradusPicker(this.activity);
    }

    GradusPickerClickListener(AddDrinkDialog activity) {
        this.activity = activity;
    }
}
