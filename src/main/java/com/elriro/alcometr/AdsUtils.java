package com.elriro.alcometr;

import com.google.android.gms.ads.d_2;

/**
 * Publisher ids and the ad request used for the consent check and for ads.
 */
public class AdsUtils {
    public static final String[] PUBLISHER_IDS = {"pub-0000000000000000"};

    public static d_2 getPersonalizedAdRequest() {
        d_2 adRequest = (new d_2.a_2()).a();
        return adRequest;
    }
}
