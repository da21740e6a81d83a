/*
 * About screen whose two buttons each send a view intent: one carries the privacy-policy address
 * from string resources, the other the store page built from the running package name. The click
 * listeners reach the private opener only through the two static helpers. Any options item, the up
 * arrow included, finishes the screen.
 */
package com.elriro.alcometr;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * About screen: opens the privacy policy and the app's store page.
 */
public final class AboutActivity extends AppCompatActivity {

    public static final void openPrivacyPolicy(AboutActivity activity) {
        activity.openUri(activity.getString(R.string.privacy_policy_url));
    }

    public static final void openStorePage(AboutActivity activity) {
        activity.openUri("market://details?id=" + activity.getPackageName());
    }

    private final void openUri(String uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
        findViewById(ViewIds.buttonPrivacyPolicy).setOnClickListener(new PrivacyPolicyClickListener(this));
        findViewById(ViewIds.buttonRateApp).setOnClickListener(new RateAppClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }
}
