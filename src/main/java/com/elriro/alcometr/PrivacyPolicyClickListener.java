/*
 * Click handler for the about screen's privacy-policy button; it forwards to the static helper
 * that opens the policy address.
 */
package com.elriro.alcometr;

import android.view.View;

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
