/*
 * Receives the result of a consent info update and then decides whether the result screen should
 * request its ad. The decision comes from the EEA location flag of the ConsentInformation
 * singleton for the stored context. The activity is used only to call its static requestAd hook.
 */
package com.elriro.alcometr;

import android.content.Context;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public final class ConsentUpdateListener implements ConsentInfoUpdateListener {
    final OutputTimeResultActivity activity;
    final Context context;

    ConsentUpdateListener(OutputTimeResultActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Requests the ad only when the location check is false; when it is true, no ad is loaded.
     */
    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        ConsentInformation information = ConsentInformation.getInstance(this.context);
        if (!information.isRequestLocationInEeaOrUnknown()) {

            OutputTimeResultActivity.requestAd(this.activity);
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
    }
}
