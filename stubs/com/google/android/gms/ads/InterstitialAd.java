/*
 * Stand-in for the mobile ads SDK's InterstitialAd, which is not rebuilt here. With no ad server to
 * wait for, a loaded request counts as a loaded ad, and showing it closes it at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Closes even if never loaded, unlike the SDK.
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
