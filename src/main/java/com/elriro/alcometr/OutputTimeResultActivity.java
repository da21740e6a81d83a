/*
 * Shows the result of a sobering-time calculation passed in the starting Intent. It displays blood
 * and breath promille coloured by intoxication level, a status text, total and pure alcohol, and
 * two cards of min, medium and max times, each card hidden when promille is too low. After the
 * views are filled it requests consent information, and requestAd is the public path to loading an
 * interstitial ad. Leaving by back or by the up arrow goes through closeScreen, which shows that
 * ad if it has loaded.
 */
package com.elriro.alcometr;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;

public final class OutputTimeResultActivity extends AppCompatActivity {

    private HashMap viewCache;

    /**
     * Static entry point so code holding the activity can trigger ad loading; it always uses the
     * personalized request.
     */
    public static final void requestAd(OutputTimeResultActivity activity) {
        activity.requestPersonalizedAd();
    }

    /**
     * Passes the whole hours from truncateToInt and the fractionToMinutes result for the same time
     * to the output_time string.
     */
    private String formatTime(double time) {
        return this.getString(R.string.output_time, AlcoholCalculator.instance.truncateToInt(time), AlcoholCalculator.instance.fractionToMinutes(time));
    }

    /**
     * Null until loadAd runs; each loadAd call replaces it with a new object.
     */
    private InterstitialAd interstitialAd;

    /**
     * The listener is attached to the new ad object only after its load has started.
     */
    private void loadAd(AdRequest adRequest) {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        this.interstitialAd.loadAd(adRequest);
        this.interstitialAd.setAdListener(new AdClosedListener(this));
    }

    private void requestConsent() {
        // The update result goes to a ConsentUpdateListener that gets this activity as both of its
        // arguments.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(AdsUtils.PUBLISHER_IDS, new ConsentUpdateListener(this, this));
    }

    private void requestPersonalizedAd() {
        AdRequest adRequest = AdsUtils.getPersonalizedAdRequest();
        this.loadAd(adRequest);
    }

    // Shows the loaded interstitial ad, otherwise closes the screen
    private void closeScreen() {
        // With no ad object yet, or one still loading, the activity finishes at once; showing an
        // ad returns without finishing.
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            if (ad.isLoaded()) {
                ad.show();
                return;
            }
        }

        this.finish();
    }

    /**
     * A lookup that finds nothing is stored as null and is searched again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        this.closeScreen();
        return true;
    }

    @Override
    public void onBackPressed() {
        this.closeScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_output_time_result);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Any extra missing from the Intent falls back to -1.
        int allAlcohol = this.getIntent().getIntExtra("all_alcohol", -1);
        double cleanAlcohol = this.getIntent().getDoubleExtra("clean_alcohol", -1.0D);
        double promile = this.getIntent().getDoubleExtra("promile", -1.0D);
        double min = this.getIntent().getDoubleExtra("time_min", -1.0D);
        double medium = this.getIntent().getDoubleExtra("time_medium", -1.0D);
        double max = this.getIntent().getDoubleExtra("time_max", -1.0D);
        double min03 = this.getIntent().getDoubleExtra("time_min03", -1.0D);
        double medium03 = this.getIntent().getDoubleExtra("time_medium03", -1.0D);
        double max03 = this.getIntent().getDoubleExtra("time_max03", -1.0D);
        // One colour, chosen from the promille level, is applied to the blood, breath and status
        // texts.
        int promileColor = ContextCompat.getColor(this, AlcoholCalculator.instance.getPromileColor(promile));
        TextView textView = (TextView)this.findCachedViewById(ViewIds.tvPromile);
        textView.setText(this.getString(R.string.promile_value, Double.valueOf(promile)));
        ((TextView)this.findCachedViewById(ViewIds.tvPromile)).setTextColor(promileColor);
        textView = (TextView)this.findCachedViewById(ViewIds.tvPromileAir);
        // The breath value is promille times 0.457; for example, 2.0 gives 0.914.
        textView.setText(this.getString(R.string.promile_value, Double.valueOf(0.457 * promile)));
        ((TextView)this.findCachedViewById(ViewIds.tvPromileAir)).setTextColor(promileColor);
        textView = (TextView)this.findCachedViewById(ViewIds.tvStatus);
        textView.setText(this.getString(AlcoholCalculator.instance.getIntoxicationTextRes(promile)));
        ((TextView)this.findCachedViewById(ViewIds.tvStatus)).setTextColor(promileColor);
        // Time to sober is shown only above 0.1 promille. Otherwise the card is hidden with
        // View.GONE.
        if (promile > 0.1) {
            textView = (TextView)this.findCachedViewById(ViewIds.tvTimeMin);
            textView.setText(this.formatTime(min));
            textView = (TextView)this.findCachedViewById(ViewIds.tvTimeMedium);
            textView.setText(this.formatTime(medium));
            textView = (TextView)this.findCachedViewById(ViewIds.tvTimeMax);
            textView.setText(this.formatTime(max));
        } else {
            CardView card = (CardView)this.findCachedViewById(ViewIds.cardOutput);
            card.setVisibility(View.GONE);
        }

        // For example, 0.2 fills the first card and hides this one, while 0.5 fills both.
        if (promile > 0.35) {
            textView = (TextView)this.findCachedViewById(ViewIds.tvTimeMin03);
            textView.setText(this.formatTime(min03));
            textView = (TextView)this.findCachedViewById(ViewIds.tvTimeMedium03);
            textView.setText(this.formatTime(medium03));
            textView = (TextView)this.findCachedViewById(ViewIds.tvTimeMax03);
            textView.setText(this.formatTime(max03));
        } else {
            CardView card03 = (CardView)this.findCachedViewById(ViewIds.cardOutput03);
            card03.setVisibility(View.GONE);
        }

        textView = (TextView)this.findCachedViewById(ViewIds.tvAllAlcohol);
        textView.setText(this.getString(R.string.all_alcohol_value, Integer.valueOf(allAlcohol)));
        textView = (TextView)this.findCachedViewById(ViewIds.tvCleanAlcohol);
        // Pure alcohol is cut down to a whole number by the cast; for example, 45.9 shows as 45.
        textView.setText(this.getString(R.string.clean_alcohol_value, Integer.valueOf((int)cleanAlcohol)));
        // Runs last, after every view has been filled.
        this.requestConsent();
    }
}
