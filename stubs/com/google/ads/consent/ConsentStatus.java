/*
 * Stand-in for the ad consent SDK's ConsentStatus, which is not rebuilt here.
 */
package com.google.ads.consent;

public enum ConsentStatus {
    /**
     * The SDK also has PERSONALIZED and NON_PERSONALIZED.
     */
    UNKNOWN
}
