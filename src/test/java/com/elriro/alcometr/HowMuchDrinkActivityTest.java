/*
 * Robolectric tests of the drink-amount questionnaire, entered from the main menu. Each test
 * answers radio questions, sets weight and strength, presses calculate and reads the result extra
 * from the intent that was started, or builds the result screen from an intent. With neutral
 * answers at 70 kg and 40 % the result is 375 ml. Most expected values match 375.375 times one
 * changed factor, cut to whole millilitres.
 */
package com.elriro.alcometr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HowMuchDrinkActivityTest {
    // Male, going home no, work no, smoking no, activity no, cold snack, at home, with friends,
    // level 3, rarely a hangover, medium pace: every factor is neutral.
    private static final int[] NEUTRAL_ANSWERS = {ViewIds.radioButtonMale, R.id.radioButtonGoToHomeNo,
            R.id.radioButtonGoToWorkNo, R.id.radioButtonSmokingNo, R.id.radioButtonActivityNo,
            R.id.radioButtonSnackCold, R.id.radioButtonPlaceHome, R.id.radioButtonSKemFriends,
            R.id.radioButtonLevel3, R.id.radioButtonBodunRarely, R.id.radioButtonResultMedium};

    /**
     * Called with no answers, it leaves every question unanswered.
     */
    private static HowMuchDrinkActivity answered(int... answers) {
        HowMuchDrinkActivity activity = MainActivityTest.openFromMenu(ViewIds.cardHowMuchToDrink, HowMuchDrinkActivity.class);
        click(activity, answers);
        return activity;
    }

    private static void click(HowMuchDrinkActivity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    private static Intent calculate(HowMuchDrinkActivity activity) {
        activity.findViewById(ViewIds.buttonCalculate).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A radio button replaces the earlier answer in its group, so each call changes one answer,
     * and that change stays in place for the calls that follow.
     */
    private static int resultAfter(HowMuchDrinkActivity activity, int... changes) {
        click(activity, changes);
        // -1 marks a started intent that has no result extra.
        return calculate(activity).getIntExtra("result", -1);
    }

    private static void pickStrength(HowMuchDrinkActivity activity, int index) {
        // The strength list opens from the card with id cardVolume. Item indexes are tenths of a
        // percent, so 99 is 9.9 % and 100 is 10.0 %.
        activity.findViewById(ViewIds.cardVolume).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(null, index, index);
        // Idling lets pending main-thread work from the list click run before the strength is
        // read.
        ShadowLooper.idleMainLooper();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void calculateShowsTheVolumeOfTheDrink() {
        HowMuchDrinkActivity activity = answered(NEUTRAL_ANSWERS);
        ((SeekBar) activity.findViewById(ViewIds.seekBarWeight)).setProgress(30);
        // The weight bar at progress 30 means 70 kg.
        Intent intent = calculate(activity);

        assertEquals(HowMuchDrinkResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(40.0, intent.getDoubleExtra("gradus", 0), 0);
        // 70 / 0.4 * 1.95 = 341.25, times 1.1 for the neutral answers
        assertEquals(375, intent.getIntExtra("result", 0));

        // The result screen rebuilds the name, volume, icon and tint from the two extras alone; 40
        // % lies in the vodka icon and accent colour band above 22.
        HowMuchDrinkResultActivity result = Robolectric.buildActivity(HowMuchDrinkResultActivity.class, intent).setup().get();
        assertEquals("Vodka 40.0 %", text(result, ViewIds.tvDrinkInfo));
        assertEquals("375 ml", text(result, ViewIds.tvResult));
        ImageView icon = result.findViewById(ViewIds.imageViewDrink);
        assertEquals(R.mipmap.ic_vodka, shadowOf(icon.getDrawable()).getCreatedFromResId());
        int color = ContextCompat.getColor(result, R.color.colorAccent);
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP), icon.getColorFilter());
    }

    @Test
    public void resultAbove100000ShowsInfinity() {
        // Only values strictly above 100000 show the infinity sign; 100000 itself is still printed
        // in millilitres.
        Intent intent = new Intent().putExtra("gradus", 0.0).putExtra("result", 100001);
        HowMuchDrinkResultActivity result = Robolectric.buildActivity(HowMuchDrinkResultActivity.class, intent).setup().get();
        assertEquals("\u221e", text(result, ViewIds.tvResult));
        intent.putExtra("result", 100000);
        result = Robolectric.buildActivity(HowMuchDrinkResultActivity.class, intent).setup().get();
        assertEquals("100000 ml", text(result, ViewIds.tvResult));
    }

    @Test
    public void unansweredQuestionShowsWarningAndStartsNothing() {
        // Dropping the last neutral answer leaves the pace question unanswered.
        HowMuchDrinkActivity activity = answered(java.util.Arrays.copyOf(NEUTRAL_ANSWERS, NEUTRAL_ANSWERS.length - 1));
        assertNull(calculate(activity));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.warn_empty_fields),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Weight is saved only once every answer is present.
        assertFalse(activity.getSharedPreferences("saves", Context.MODE_PRIVATE).contains("weight"));
    }

    @Test
    public void strengthFromTheListKeepsTheTenthAndTheBarSetsWholePercents() {
        HowMuchDrinkActivity activity = answered();
        activity.findViewById(ViewIds.cardVolume).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The 961 items run from 0.0 % to 96.0 % in tenths, and 400 (40.0 %) is preselected.
        assertEquals(961, list.getAdapter().getCount());
        assertEquals("96.0 %", list.getAdapter().getItem(960));
        assertEquals(400, list.getCheckedItemPosition());

        list.performItemClick(null, 125, 125);
        ShadowLooper.idleMainLooper();
        SeekBar bar = activity.findViewById(ViewIds.seekBarGradus);
        // The bar holds only whole percents and moves to 13, while the stored strength and its
        // label keep 12.5.
        assertEquals(12.5, activity.getGradus(), 0);
        assertEquals("12.5 %", text(activity, ViewIds.textViewGradus));
        assertEquals("Wine", text(activity, ViewIds.tvDrinkName));
        assertEquals(13, bar.getProgress());

        // A key press moves the bar by the user, as a drag does.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // Moving the bar by hand drops the tenth: 13 plus one step gives exactly 14.0.
        assertEquals(14.0, activity.getGradus(), 0);
        assertEquals("14.0 %", text(activity, ViewIds.textViewGradus));
    }

    @Test
    public void weightAndGenderAreSavedAndRestoredOnBothScreens() {
        HowMuchDrinkActivity activity = answered(NEUTRAL_ANSWERS);
        // Female replaces the male answer, and progress 45 below is 85 kg.
        click(activity, ViewIds.radioButtonFemale);
        ((SeekBar) activity.findViewById(ViewIds.seekBarWeight)).setProgress(45);
        // A calculate with every answer present is what saves the weight and gender.
        calculate(activity);

        HowMuchDrinkActivity again = MainActivityTest.openFromMenu(ViewIds.cardHowMuchToDrink, HowMuchDrinkActivity.class);
        OutputTimeActivity sobering = MainActivityTest.openFromMenu(ViewIds.cardTimeSobering, OutputTimeActivity.class);
        // Both questionnaire screens restore the same saved weight and gender.
        for (android.app.Activity screen : new android.app.Activity[]{again, sobering}) {
            assertEquals(45, ((SeekBar) screen.findViewById(ViewIds.seekBarWeight)).getProgress());
            assertEquals("85 kg", text(screen, ViewIds.textViewWeight));
            assertTrue(((RadioButton) screen.findViewById(ViewIds.radioButtonFemale)).isChecked());
            assertFalse(((RadioButton) screen.findViewById(ViewIds.radioButtonMale)).isChecked());
        }
        assertEquals(85, sobering.getWeight());
        // Female adds 0.2 to the term: 341.25 * 0.8 * 1.1 at 70 kg
        ((SeekBar) again.findViewById(ViewIds.seekBarWeight)).setProgress(30);
        // Index 0, the male answer, is skipped so that the restored female answer stays in effect.
        click(again, java.util.Arrays.copyOfRange(NEUTRAL_ANSWERS, 1, NEUTRAL_ANSWERS.length));
        assertEquals(300, calculate(again).getIntExtra("result", -1));
    }

    @Test
    public void snackCutDependsOnStrength() {
        HowMuchDrinkActivity activity = answered(NEUTRAL_ANSWERS);
        // No snack: 375.375 × 0.7 = 262.76, cut to 262. Hot snack: 375.375 × 1.1 = 412.9, cut to
        // 412.
        assertEquals(262, resultAfter(activity, R.id.radioButtonSnackNo));
        assertEquals(412, resultAfter(activity, R.id.radioButtonSnackHot));
        // At 9.9 % the base is 70 / 0.099 × 1.95 = 1378.79, and no snack gives 1378.79 × 1.1 × 0.9
        // = 1365. At 10.0 % the base is 1365, and 1365 × 1.1 × 0.7 = 1051. So the snack cut is
        // smaller below 10 %.
        pickStrength(activity, 99);
        assertEquals(1365, resultAfter(activity, R.id.radioButtonSnackNo));
        pickStrength(activity, 100);
        // Nothing is clicked here, because the no-snack answer from the previous call still holds.
        assertEquals(1051, resultAfter(activity));
    }

    @Test
    public void levelPlaceCompanyHangoverAndSpeedMoveTheResult() {
        HowMuchDrinkActivity activity = answered(NEUTRAL_ANSWERS);
        int[] levels = {R.id.radioButtonLevel1, R.id.radioButtonLevel2, R.id.radioButtonLevel3,
                R.id.radioButtonLevel4, R.id.radioButtonLevel5, R.id.radioButtonLevel6};
        // These match 375.375 times 0.7, 0.8, 1.0, 1.2, 1.35 and 1.45, each cut to whole
        // millilitres.
        int[] levelResults = {262, 300, 375, 450, 506, 544};
        for (int i = 0; i < levels.length; i++) {
            assertEquals(levelResults[i], resultAfter(activity, levels[i]));
        }
        // The loop leaves level 6 selected, so level 3 is restored before the other questions are
        // tested.
        click(activity, R.id.radioButtonLevel3);

        // Each group below ends by clicking its neutral answer again, so the next group starts
        // from 375.
        assertEquals(401, resultAfter(activity, R.id.radioButtonPlaceOutside));
        assertEquals(356, resultAfter(activity, R.id.radioButtonPlaceBar));
        assertEquals(412, resultAfter(activity, R.id.radioButtonPlaceGarage));
        assertEquals(375, resultAfter(activity, R.id.radioButtonPlaceHome));

        assertEquals(337, resultAfter(activity, R.id.radioButtonSKemSolo));
        assertEquals(375, resultAfter(activity, R.id.radioButtonSKemFriends));

        assertEquals(394, resultAfter(activity, R.id.radioButtonBodunNever));
        assertEquals(337, resultAfter(activity, R.id.radioButtonBodunOften));
        assertEquals(319, resultAfter(activity, R.id.radioButtonBodunVeryOften));
        assertEquals(375, resultAfter(activity, R.id.radioButtonBodunRarely));

        // These match 375.375 times 0.5, 0.75, 1.25 and 1.5, for example 187.7 cut to 187.
        assertEquals(187, resultAfter(activity, R.id.radioButtonResultVeryLow));
        assertEquals(281, resultAfter(activity, R.id.radioButtonResultLow));
        assertEquals(469, resultAfter(activity, R.id.radioButtonResultHard));
        assertEquals(563, resultAfter(activity, R.id.radioButtonResultVeryHard));
    }

    @Test
    public void yesNoAnswersAddTheirTerms() {
        HowMuchDrinkActivity activity = answered(NEUTRAL_ANSWERS);
        // Each step sets the previous yes back to no before clicking its own yes, so only one
        // answer differs from neutral.
        assertEquals(369, resultAfter(activity, R.id.radioButtonSmokingYes));
        assertEquals(360, resultAfter(activity, R.id.radioButtonSmokingNo, R.id.radioButtonGoToHomeYes));
        assertEquals(360, resultAfter(activity, R.id.radioButtonGoToHomeNo, R.id.radioButtonGoToWorkYes));
        assertEquals(394, resultAfter(activity, R.id.radioButtonGoToWorkNo, R.id.radioButtonActivityYes));
        // Female alone gives 300, the same value as in the saved-gender test.
        assertEquals(300, resultAfter(activity, R.id.radioButtonActivityNo, ViewIds.radioButtonFemale));
    }
}
