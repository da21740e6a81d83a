package com.elriro.alcometr;

import android.view.View;

/**
 * Opens the privacy policy from the About screen.
 */
final class PrivacyPolicyClickListener implements android.view.View.OnClickListener {
    final AboutActivity activity;

    @Override
    public final void onClick(View it) {
        AboutActivity.openPrivacyPolicy(this.activity);
    }

    PrivacyPolicyClickListener(AboutActivity activity) {
        this.activity = activity;
    }
}
