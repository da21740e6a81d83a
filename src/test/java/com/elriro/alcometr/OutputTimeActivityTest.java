/*
 * Robolectric tests of the sobering-time screen, entered through the main menu. They cover the
 * add-drink dialog and its strength list, the drink rows and their cancel button, and the order in
 * which calculate checks answers. They also cover the extras calculate sends and how the result
 * screen formats them and hides its time cards. Drinks are added either through the dialog or
 * directly with addDrink.
 */
package com.elriro.alcometr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elriro.alcometr.model.Drink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OutputTimeActivityTest {

    private static OutputTimeActivity open() {
        return MainActivityTest.openFromMenu(ViewIds.cardTimeSobering, OutputTimeActivity.class);
    }

    private static AlertDialog openAddDrink(OutputTimeActivity activity) {
        activity.findViewById(ViewIds.buttonAddDrink).performClick();
        // The dialog fragment is shown through a transaction that commits later, so the looper is
        // idled before the dialog is looked up.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the confirm handling and the list update run before the test reads them.
        ShadowLooper.idleMainLooper();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(OutputTimeActivity activity) {
        // Idling first lets pending adapter changes be laid out before any rows are read.
        ShadowLooper.idleMainLooper();
        return activity.findViewById(ViewIds.recyclerViewListDrinks);
    }

    private static String messageOfLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The tall screen lets both rows fit, because RecyclerView only creates child views for the
     * rows it lays out.
     */
    @Test
    @Config(qualifiers = "h800dp")
    public void addedDrinksShowAsRows() {
        OutputTimeActivity activity = open();
        AlertDialog dialog = openAddDrink(activity);
        ((SeekBar) dialog.findViewById(ViewIds.seekBarGradus)).setProgress(10);
        ((SeekBar) dialog.findViewById(ViewIds.seekBarVolume)).setProgress(49);
        // 5.0 % falls in the beer band, so the drink name follows the bar as it moves.
        assertEquals("5.0 %", text(dialog.getWindow().getDecorView(), ViewIds.textViewGradus));
        assertEquals("Beer", text(dialog.getWindow().getDecorView(), ViewIds.tvDrinkName));
        assertEquals("500 ml", text(dialog.getWindow().getDecorView(), ViewIds.textViewVolume));
        ok(dialog);

        // Confirmed without changes, the dialog adds its starting values, 40.0 % and 250 ml, which
        // show as vodka in the second row.
        dialog = openAddDrink(activity);
        ok(dialog);

        RecyclerView rows = list(activity);
        // Rows appear in the order the drinks were added.
        assertEquals(2, rows.getChildCount());
        View first = rows.getChildAt(0);
        assertEquals("Beer 5.0 %", text(first, ViewIds.tvName));
        assertEquals("500 ml", text(first, ViewIds.tvCount));
        assertEquals(R.mipmap.ic_beer, shadowOf(((ImageView) first.findViewById(ViewIds.imageIconDrink)).getDrawable()).getCreatedFromResId());
        View second = rows.getChildAt(1);
        assertEquals("Vodka 40.0 %", text(second, ViewIds.tvName));
        assertEquals("250 ml", text(second, ViewIds.tvCount));
        assertEquals(R.mipmap.ic_vodka, shadowOf(((ImageView) second.findViewById(ViewIds.imageIconDrink)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void strengthPickedFromTheListKeepsItsTenth() {
        OutputTimeActivity activity = open();
        AlertDialog dialog = openAddDrink(activity);
        View form = dialog.getWindow().getDecorView();
        form.findViewById(R.id.cardGradus).performClick();
        ListView picker = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The picker opens on 40.0 %, the dialog's starting strength.
        assertEquals(400, picker.getCheckedItemPosition());
        picker.performItemClick(null, 423, 423);
        ShadowLooper.idleMainLooper();

        // The bar is set to 84, while the label, and after confirming the saved drink and its row,
        // keep exactly 42.3.
        assertEquals(84, ((SeekBar) form.findViewById(ViewIds.seekBarGradus)).getProgress());
        assertEquals("42.3 %", text(form, ViewIds.textViewGradus));
        // 42.3 is one of the unknown strengths in the calculator's name table.
        assertEquals("Unknown drink", text(form, ViewIds.tvDrinkName));
        ok(dialog);
        assertEquals(42.3, ((Drink) OutputTimeActivity.getDrinks(activity).get(0)).getStrength(), 0);
        assertEquals("Unknown drink 42.3 %", text(list(activity).getChildAt(0), ViewIds.tvName));
    }

    @Test
    public void cancelRemovesOnlyThatDrink() {
        OutputTimeActivity activity = open();
        activity.addDrink("Beer", 5.0, 500);
        activity.addDrink("Wine", 12.5, 150);
        list(activity).getChildAt(0).findViewById(ViewIds.imageButtonCancel).performClick();

        RecyclerView rows = list(activity);
        assertEquals(1, OutputTimeActivity.getDrinks(activity).size());
        // The model list and the shown rows both shrink to one, and the remaining row is bound to
        // the wine.
        assertEquals(1, rows.getChildCount());
        assertEquals("Wine 12.5 %", text(rows.getChildAt(0), ViewIds.tvName));
    }

    @Test
    public void calculateShowsPromilleAndSoberingTimes() {
        OutputTimeActivity activity = open();
        activity.findViewById(ViewIds.radioButtonMale).performClick();
        activity.findViewById(R.id.radioButtonEatenYes).performClick();
        ((SeekBar) activity.findViewById(ViewIds.seekBarWeight)).setProgress(40);
        // With the bar at progress 40, the weight is 80 kg.
        activity.addDrink("Vodka", 40.0, 200);
        activity.addDrink("Beer", 5.0, 500);
        activity.findViewById(ViewIds.buttonCalculate).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OutputTimeResultActivity.class.getName(), intent.getComponent().getClassName());
        // 200 + 500 ml were drunk in total.
        assertEquals(700, intent.getIntExtra("all_alcohol", 0));
        // 72 + 22 g of pure alcohol in 80 kg at 0.8, times 0.8 for an average strength of 22.5 %
        assertEquals(94.0, intent.getDoubleExtra("clean_alcohol", 0), 0);
        // 94 / (0.8 × 80) × 0.912 × 0.8 = 1.0716.
        assertEquals(1.0716, intent.getDoubleExtra("promile", 0), 1e-4);
        // The times are hours with a fraction, and the result screen shows the fraction rounded up
        // to minutes.
        assertEquals(5.858, intent.getDoubleExtra("time_min", 0), 1e-3);
        assertEquals(8.716, intent.getDoubleExtra("time_max03", 0), 1e-3);

        OutputTimeResultActivity result = Robolectric.buildActivity(OutputTimeResultActivity.class, intent).setup().get();
        View root = result.getWindow().getDecorView();
        // 1.07 lies in the band from 0.5 to 1.49, so the status text and colour are the mild ones.
        assertEquals("1.07 ‰", text(root, ViewIds.tvPromile));
        assertEquals("0.49 ‰", text(root, ViewIds.tvPromileAir));
        assertEquals("Mild intoxication", text(root, ViewIds.tvStatus));
        assertEquals(ContextCompat.getColor(result, R.color.colorFewAlcohol), ((TextView) root.findViewById(ViewIds.tvPromile)).getCurrentTextColor());
        // 5.858 h gives 5 h, and 0.858 × 60 = 51.5 min rounds up to 52. In the same way 8.716 h
        // gives 8 h 43 min.
        assertEquals("5 h 52 min", text(root, ViewIds.tvTimeMin));
        assertEquals("7 h 54 min", text(root, ViewIds.tvTimeMedium));
        assertEquals("11 h 43 min", text(root, ViewIds.tvTimeMax));
        assertEquals("4 h 22 min", text(root, ViewIds.tvTimeMin03));
        assertEquals("5 h 54 min", text(root, ViewIds.tvTimeMedium03));
        assertEquals("8 h 43 min", text(root, ViewIds.tvTimeMax03));
        assertEquals("Drunk in all: 700 ml", text(root, ViewIds.tvAllAlcohol));
        assertEquals("Pure alcohol: 94 g", text(root, ViewIds.tvCleanAlcohol));
    }

    @Test
    public void timeCardsHideAtOrBelowTheirThresholds() {
        Intent intent = new Intent().putExtra("promile", 0.35);
        View root = Robolectric.buildActivity(OutputTimeResultActivity.class, intent).setup().get().getWindow().getDecorView();
        // At 0.35 only the second card is hidden, and at 0.1 both are, so the two cards hide at
        // different promille levels.
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.cardOutput).getVisibility());
        assertEquals(View.GONE, root.findViewById(ViewIds.cardOutput03).getVisibility());

        intent.putExtra("promile", 0.1);
        root = Robolectric.buildActivity(OutputTimeResultActivity.class, intent).setup().get().getWindow().getDecorView();
        assertEquals(View.GONE, root.findViewById(ViewIds.cardOutput).getVisibility());
        assertEquals(View.GONE, root.findViewById(ViewIds.cardOutput03).getVisibility());
    }

    @Test
    public void eachMissingAnswerStopsCalculateInOrder() {
        OutputTimeActivity activity = open();
        View calculate = activity.findViewById(ViewIds.buttonCalculate);
        // This is the same saves preferences file that the questionnaire uses.
        SharedPreferences saves = activity.getSharedPreferences("saves", Context.MODE_PRIVATE);

        calculate.performClick();
        // The checks run gender, then food, then drinks; each warning appears only once the
        // earlier answer has been given.
        assertEquals(activity.getString(R.string.warn_pick_gender), messageOfLatestDialog());
        activity.findViewById(ViewIds.radioButtonFemale).performClick();
        calculate.performClick();
        assertEquals(activity.getString(R.string.an_empty_stomach), messageOfLatestDialog());
        activity.findViewById(R.id.radioButtonEatenNo).performClick();
        calculate.performClick();
        assertEquals(activity.getString(R.string.that_you_drank), messageOfLatestDialog());
        // None of the failed presses started a screen or saved the weight.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(saves.contains("weight"));

        activity.addDrink("Beer", 5.0, 500);
        calculate.performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        // The untouched bar saves the default 70 kg. Female is stored as false, and since the
        // default passed to getBoolean is true, reading false proves the value was written.
        assertEquals(70, saves.getInt("weight", 0));
        assertFalse(saves.getBoolean("gender", true));
    }
}
