/*
 * Robolectric test that reaches the about screen through the main menu. It checks that both
 * buttons fire view intents carrying the expected data, and that the up arrow finishes the screen.
 */
package com.elriro.alcometr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void buttonsOpenPolicyAndStorePageAndUpArrowFinishes() {
        AboutActivity activity = MainActivityTest.openFromMenu(ViewIds.buttonAbout, AboutActivity.class);

        activity.findViewById(ViewIds.buttonPrivacyPolicy).performClick();
        // getNextStartedActivity removes the intent it returns, so the store click below is read
        // on its own.
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(activity.getString(R.string.privacy_policy_url), policy.getDataString());

        activity.findViewById(ViewIds.buttonRateApp).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.elriro.alcometr", store.getDataString());

        // Clicking the home id goes through onOptionsItemSelected, which finishes for any item.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
