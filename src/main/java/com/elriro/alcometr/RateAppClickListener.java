package com.elriro.alcometr;

import android.view.View;

/**
 * Opens the app's store page from the About screen.
 */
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
