package com.elriro.alcometr;

import android.view.View;

/**
 * Forwards clicks to the second About action.
 */
final class AboutSecondClickListener implements android.view.View.OnClickListener {
    final AboutActivity activity;

    @Override
    public final void onClick(View it) {
        AboutActivity.handleSecondClick(this.activity);
    }

    AboutSecondClickListener(AboutActivity activity) {
        this.activity = activity;
    }
}
