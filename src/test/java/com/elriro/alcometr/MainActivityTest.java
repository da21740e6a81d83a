package com.elriro.alcometr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsAndShowsTheMenuThenLoadsTheBanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getCachedView(ViewIds.cardHowMuchToDrink) instanceof CardView);
        assertTrue(activity.getCachedView(ViewIds.cardTimeSobering) instanceof CardView);
        assertEquals("About", ((TextView) activity.getCachedView(ViewIds.buttonAbout)).getText().toString());
        assertEquals("Exit", ((TextView) activity.getCachedView(ViewIds.buttonExit)).getText().toString());
        assertEquals(View.VISIBLE, activity.getCachedView(ViewIds.cardHowMuchToDrink).getVisibility());
        // The consent stand-in answers at once, so ConsentCallback has handed the banner a request.
        assertNotNull(((AdView) activity.getCachedView(ViewIds.adView)).request);
    }
}
