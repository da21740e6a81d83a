/*
 * Receives the result of a consent-status refresh for the result screen and asks that screen to
 * load an ad only when the request is known to come from outside the EEA.
 */
package com.elriro.alcometr;

import android.content.Context;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public final class HowMuchConsentUpdateListener implements ConsentInfoUpdateListener {
    final HowMuchDrinkResultActivity activity;
    final Context context;

    HowMuchConsentUpdateListener(HowMuchDrinkResultActivity howMuchDrinkResultActivity, Context context) {
        this.activity = howMuchDrinkResultActivity;
        this.context = context;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this.context);
        // An unknown location is grouped with the EEA, so no ad is requested then; the
        // consentStatus argument is not read.
        if (!consentInformation.isRequestLocationInEeaOrUnknown()) {
            HowMuchDrinkResultActivity.requestAd(this.activity);
        }
    }

    /**
     * A failed update is ignored, so no ad is requested.
     */
    @Override
    public void onFailedToUpdateConsentInfo(String str) {
    }
}
