/*
 * Click handler that finishes the main activity it was built with, which closes the menu screen.
 */
package com.elriro.alcometr;

import android.view.View;

/**
 * Closes the main screen.
 */
final class ExitClickListener implements View.OnClickListener {
    final MainActivity activity;

    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }
}
