/*
 * Each click creates a fresh add-drink dialog and shows it under the tag add_drink, through the
 * sobering screen's support fragment manager.
 */
package com.elriro.alcometr;

import android.view.View;

/**
 * Opens the add-drink dialog.
 */
final class AddDrinkClickListener implements View.OnClickListener {
    final OutputTimeActivity activity;

    AddDrinkClickListener(OutputTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        new AddDrinkDialog().show(this.activity.getSupportFragmentManager(), "add_drink");
    }
}
