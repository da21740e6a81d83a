/*
 * Robolectric tests of the main menu, plus the openFromMenu helper that the other screen tests
 * use. Through that helper, every screen under test is entered by a real click, using the intent
 * the menu built.
 */
package com.elriro.alcometr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

    /** Starts MainActivity, clicks one of its menu controls and starts the screen it asked for. */
    static <T extends android.app.Activity> T openFromMenu(int controlId, Class<T> screen) {
        // setup runs the whole start-up lifecycle, so the menu's start-up work is done before any
        // click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getCachedView(controlId).performClick();
        // The intent is removed once it is read, so each click is matched by exactly one read.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The target is built with the menu's own intent, so any extras it carries reach the new
        // screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void startsAndShowsTheMenuThenLoadsTheBanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getCachedView(ViewIds.cardHowMuchToDrink) instanceof CardView);
        assertTrue(activity.getCachedView(ViewIds.cardTimeSobering) instanceof CardView);
        // These texts match the default English strings.
        assertEquals("About", ((TextView) activity.getCachedView(ViewIds.buttonAbout)).getText().toString());
        assertEquals("Exit", ((TextView) activity.getCachedView(ViewIds.buttonExit)).getText().toString());
        assertEquals(View.VISIBLE, activity.getCachedView(ViewIds.cardHowMuchToDrink).getVisibility());
        // The consent stand-in answers at once, so ConsentCallback has handed the banner a request.
        assertNotNull(((AdView) activity.getCachedView(ViewIds.adView)).request);
    }

    @Test
    public void menuOpensEachScreenAndExitFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Controls and screens are paired by index, and each click must start exactly its own
        // screen.
        int[] controls = {ViewIds.cardHowMuchToDrink, ViewIds.cardTimeSobering, ViewIds.buttonAbout};
        Class<?>[] screens = {HowMuchDrinkActivity.class, OutputTimeActivity.class, AboutActivity.class};
        for (int i = 0; i < controls.length; i++) {
            activity.getCachedView(controls[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Opening the three screens leaves the menu running; only Exit finishes it.
        assertFalse(activity.isFinishing());
        activity.getCachedView(ViewIds.buttonExit).performClick();
        assertTrue(activity.isFinishing());
    }
}
