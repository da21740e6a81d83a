/*
 * Handles a pick in the strength dialog by storing the chosen strength on the activity, refreshing
 * the percent label, drink name and seek bar to match, and then closing the dialog.
 */
package com.elriro.alcometr;

import android.content.DialogInterface;
import android.widget.SeekBar;
import android.widget.TextView;

final class GradusDialogClickListener implements DialogInterface.OnClickListener {
    final HowMuchDrinkActivity activity;

    GradusDialogClickListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked index i is read as tenths of a percent, so index 125 gives 12.5.
        this.activity.setGradus(((double) i) / 10);
        TextView textView = (TextView) this.activity.findViewCached(ViewIds.textViewGradus);
        textView.setText(this.activity.getString(R.string.volume_percent, this.activity.getGradus()));
        String string = this.activity.getString(AlcoholCalculator.instance.getDrinkNameResId(this.activity.getGradus()));
        TextView textView2 = (TextView) this.activity.findViewCached(ViewIds.tvDrinkName);
        textView2.setText(string);
        SeekBar seekBar = (SeekBar) this.activity.findViewCached(ViewIds.seekBarGradus);
        // The bar holds whole percents, so 12.5 becomes 13; because this change does not come from
        // the user, the seek bar listener skips its own update.
        seekBar.setProgress(kotlin.math.MathKt.roundToInt(this.activity.getGradus()));
        dialogInterface.cancel();
    }
}
