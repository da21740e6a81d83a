/*
 * Listener for the consent-information update. After a successful update, it asks the main screen
 * to refresh its banner only when the request location is known and outside the EEA. When the
 * location is inside the EEA or unknown, or when the update fails, no banner request is made from
 * here.
 */
package com.elriro.alcometr;

import android.content.Context;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * Loads the main screen's banner once consent information has been updated.
 */
public final class ConsentCallback implements ConsentInfoUpdateListener {
    final MainActivity activity;
    final Context context;

    ConsentCallback(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        ConsentInformation information = ConsentInformation.getInstance(this.context);
        if (!information.isRequestLocationInEeaOrUnknown()) {
            MainActivity.refreshAds(this.activity);
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
    }
}
