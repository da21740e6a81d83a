/*
 * Shows the volume estimate from HowMuchDrinkActivity together with the drink name, icon and
 * colour for the passed strength, then starts a consent info update that can lead to an
 * interstitial ad being loaded. Leaving through back or the up arrow goes through showAdOrFinish,
 * which shows the ad if it has loaded and otherwise finishes at once.
 */
package com.elriro.alcometr;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;

public final class HowMuchDrinkResultActivity extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    private HashMap viewCache;

    /**
     * Creates a new InterstitialAd on each call and starts loading it. The close listener is
     * attached right after loading begins.
     */
    private final void loadAd(AdRequest request) {
        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        interstitialAd.loadAd(request);
        interstitialAd.setAdListener(new HowMuchAdClosedListener(this));
    }


    public static final void requestAd(HowMuchDrinkResultActivity activity) {
        activity.requestPersonalizedAd();
    }

    /**
     * Passes this activity both as the listener's target and as its context.
     */
    private final void requestConsent() {
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(AdsUtils.PUBLISHER_IDS, new HowMuchConsentUpdateListener(this, this));
    }

    private final void requestPersonalizedAd() {
        AdRequest adRequest = AdsUtils.getPersonalizedAdRequest();
        loadAd(adRequest);
    }

    /**
     * A missing or not yet loaded ad does not keep the user here; the activity finishes
     * immediately.
     */
    private final void showAdOrFinish() {
        if (interstitialAd != null) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                return;
            }
        }
        finish();
    }

    // Caches looked-up views by their id.
    public View findViewCached(int i) {
        // The map is created on first use. A stored null reads back as null, so that id is
        // searched again on the next call.
        if (this.viewCache == null)
            viewCache = new HashMap();

        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        showAdOrFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_much_drink_result);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
        // -1 marks a missing extra; these values go straight to the AlcoholCalculator lookups and the labels.
        double gradus = getIntent().getDoubleExtra("gradus", -1.0d);
        int result = getIntent().getIntExtra("result", -1);

        String name = getString(AlcoholCalculator.instance.getDrinkNameResId(gradus));

        TextView tvDrinkInfo = (TextView) findViewCached(ViewIds.tvDrinkInfo);
        tvDrinkInfo.setText(getString(R.string.drink_name_and_gradus, name, gradus));

        TextView tvResult = (TextView) findViewCached(ViewIds.tvResult);

        // Results above 100000 show the infinity sign. For example, strength 0.1 and 80 kg give 80
        // / 0.001 * 1.95 = 156000 before the answer factor. A strength of 0 gives an infinite
        // double, which the sender's int cast turns into Integer.MAX_VALUE.
        tvResult.setText(result > 100000 ? "\u221e" : getString(R.string.ml, result));

        ((ImageView) findViewCached(ViewIds.imageViewDrink)).setImageResource(AlcoholCalculator.instance.getDrinkIconRes(gradus));
        // The colour resource is resolved to a colour value and applied as a tint over the drink
        // icon.
        int color = ContextCompat.getColor(this, AlcoholCalculator.instance.getDrinkColorRes(gradus));
        ((ImageView) findViewCached(ViewIds.imageViewDrink)).setColorFilter(color);
        requestConsent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        showAdOrFinish();
        return true;
    }
}
