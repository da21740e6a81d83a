/*
 * Handles a choice in the gradus list dialog. It stores the chosen strength on the AddDrinkDialog,
 * then refreshes the percent label, the drink name that AlcoholCalculator gives for that strength,
 * and the gradus seek bar, and finally cancels the dialog.
 */
package com.elriro.alcometr;

import android.content.DialogInterface;
import android.widget.TextView;

final class GradusDialogListener implements android.content.DialogInterface.OnClickListener {
    final AddDrinkDialog activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The picker item index is the gradus value in tenths
        AddDrinkDialog.setGradus(this.activity, (double) which / 10);
        TextView gradusView = AddDrinkDialog.getGradusTextView(this.activity);
        gradusView.setText(this.activity.getString(R.string.volume_percent, AddDrinkDialog.getGradus(this.activity)));
        String drinkName = this.activity.getString(AlcoholCalculator.instance.getDrinkNameResId(AddDrinkDialog.getGradus(this.activity)));
        AddDrinkDialog.getDrinkNameTextView(this.activity).setText(drinkName);
        // The bar holds only whole percents, so the value is rounded; for example, item 123 gives
        // 12.3 and progress 12.
        AddDrinkDialog.getGradusSeekBar(this.activity).setProgress(kotlin.math.MathKt.roundToInt(AddDrinkDialog.getGradus(this.activity)));
        dialog.cancel();
    }

    GradusDialogListener(AddDrinkDialog activity) {
        this.activity = activity;
    }
}
