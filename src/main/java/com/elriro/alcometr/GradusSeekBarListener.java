/*
 * Keeps the AddDrinkDialog in step with its gradus seek bar while the user drags it. On each
 * change it rewrites the stored strength, the percent label, the drink name and the dialog title.
 */
package com.elriro.alcometr;

import android.widget.SeekBar;
import android.widget.TextView;

public final class GradusSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final AddDrinkDialog activity;
    final String title;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic setProgress calls, such as the one made after a pick in the gradus list,
        // arrive with fromUser false and change nothing here.
        if (fromUser) {
            // Progress is a whole number, so strengths set by dragging have no tenths.
            AddDrinkDialog.setGradus(this.activity, seekBar.getProgress());
            TextView gradusView = AddDrinkDialog.getGradusTextView(this.activity);
            gradusView.setText(this.activity.getString(R.string.volume_percent, AddDrinkDialog.getGradus(this.activity)));
            String drinkName = this.activity.getString(AlcoholCalculator.instance.getDrinkNameResId(AddDrinkDialog.getGradus(this.activity)));
            AddDrinkDialog.getDrinkNameTextView(this.activity).setText(drinkName);
            // The title joins the base title, a space, the volume_percent text, a comma and the
            // stored volume number.
            AddDrinkDialog.getDialogBuilder(this.activity).setTitle(this.title + " " + this.activity.getString(R.string.volume_percent, AddDrinkDialog.getGradus(this.activity)) + ", " + AddDrinkDialog.getVolume(this.activity));
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    GradusSeekBarListener(AddDrinkDialog activity, String title) {
        this.activity = activity;
        this.title = title;
    }
}
