package com.elriro.alcometr;

import android.view.View;

/**
 * Forwards clicks to the first About action.
 */
final class AboutFirstClickListener implements android.view.View.OnClickListener {
    final AboutActivity activity;

    @Override
    public final void onClick(View it) {
        AboutActivity.handleFirstClick(this.activity);
    }

    AboutFirstClickListener(AboutActivity activity) {
        this.activity = activity;
    }
}
