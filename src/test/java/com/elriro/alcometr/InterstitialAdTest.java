/*
 * Robolectric tests checking that both result screens have a loaded interstitial ad after setup
 * and do not finish until the user leaves. The user leaves with back on the drink-amount result
 * and with the up arrow on the sobering result.
 */
package com.elriro.alcometr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {

    /**
     * getDeclaredField looks only at the runtime class, so the field must be declared on that
     * result class itself. setAccessible allows a private field to be read.
     */
    private static InterstitialAd interstitialOf(Activity activity) throws Exception {
        java.lang.reflect.Field field = activity.getClass().getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(activity);
    }

    @Test
    public void backOnHowMuchResultShowsTheAdThenFinishes() throws Exception {
        Intent intent = new Intent().putExtra("gradus", 5.0).putExtra("result", 500);
        HowMuchDrinkResultActivity activity = Robolectric.buildActivity(HowMuchDrinkResultActivity.class, intent).setup().get();
        assertTrue(interstitialOf(activity).isLoaded());
        // The screen is not finishing yet, so setup alone does not close it; finishing follows
        // only from the back press.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upArrowOnSoberingResultShowsTheAdThenFinishes() throws Exception {
        Intent intent = new Intent().putExtra("promile", 0.5);
        OutputTimeResultActivity activity = Robolectric.buildActivity(OutputTimeResultActivity.class, intent).setup().get();
        assertTrue(interstitialOf(activity).isLoaded());
        assertFalse(activity.isFinishing());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
