/*
 * Click handler for the about screen's rate button; it forwards to the static helper that opens
 * the store page.
 */
package com.elriro.alcometr;

import android.view.View;

final class RateAppClickListener implements android.view.View.OnClickListener {
    final AboutActivity activity;

    @Override
    public final void onClick(View it) {
        AboutActivity.openStorePage(this.activity);
    }

    RateAppClickListener(AboutActivity activity) {
        this.activity = activity;
    }
}
