/*
 * Stand-in for the ad consent SDK's ConsentInformation, which is not rebuilt here. There is no
 * consent server: an update is answered at once with UNKNOWN, and this machine counts as outside
 * the EEA, so the app goes on to request ads.
 */
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static ConsentInformation instance;

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // Answers at once, without the SDK's server request.
        listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN);
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return false;
    }
}
