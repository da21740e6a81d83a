/*
 * Supplies the publisher ID array used for consent lookups and builds an ad request with no
 * options set.
 */
package com.elriro.alcometr;

import com.google.android.gms.ads.AdRequest;

public class AdsUtils {
    public static final String[] PUBLISHER_IDS = {"pub-0000000000000000"};

    public static AdRequest getPersonalizedAdRequest() {
        return new AdRequest.Builder().build();
    }
}
