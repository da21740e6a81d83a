/*
 * Ad listener that finishes the drink-amount result screen when that screen's interstitial ad is
 * closed.
 */
package com.elriro.alcometr;

import com.google.android.gms.ads.AdListener;

public final class HowMuchAdClosedListener extends AdListener {
    final HowMuchDrinkResultActivity activity;

    HowMuchAdClosedListener(HowMuchDrinkResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
