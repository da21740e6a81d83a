/*
 * Main screen activity. onCreate sets the layout, attaches click listeners to two cards and two
 * buttons, and then requests updated ad consent information for the publisher ids. View lookups go
 * through getCachedView, which stores findViewById results in a lazily created map.
 */
package com.elriro.alcometr;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

public final class MainActivity extends AppCompatActivity {
    // Views already looked up, keyed by their id
    private HashMap viewCache;

    /**
     * Static entry point that reloads the banner through the private loadAdRequest.
     */
    public static final void refreshAds(MainActivity mainActivity) {
        mainActivity.loadAdRequest();
    }

    private final void requestConsent() {
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(AdsUtils.PUBLISHER_IDS, new ConsentCallback(this, this));
    }

    private final void loadAdRequest() {
        ((AdView) getCachedView(ViewIds.adView)).loadAd(AdsUtils.getPersonalizedAdRequest());
    }

    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        // An id whose lookup returned null is stored as null, so it reads as absent and is looked
        // up again on the next call.
        View view = (View) this.viewCache.get(i);

        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before any getCachedView call, or the lookups find no views.
        setContentView(R.layout.activity_main);

        getCachedView(ViewIds.cardHowMuchToDrink).setOnClickListener(new HowMuchClickListener(this, this));

        getCachedView(ViewIds.cardTimeSobering).setOnClickListener(new SoberingClickListener(this, this));

        getCachedView(ViewIds.buttonAbout).setOnClickListener(new AboutClickListener(this, this));

        getCachedView(ViewIds.buttonExit).setOnClickListener(new ExitClickListener(this));
        requestConsent();
    }
}
