/*
 * Input screen for a sobering-time calculation that collects body weight, gender and a list of
 * drinks, and keeps weight and gender in the "saves" preferences. onCreate restores the saved
 * values into the weight bar and the gender radio buttons, builds a DrinkAdapter over the drinks
 * list and hooks a listener object to each control. The public static accessors let code that
 * holds only an activity reference read or change eaten, male and drinks, show an info dialog or
 * save. addDrink appends to the shared list and tells the adapter about the new row.
 */
package com.elriro.alcometr;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elriro.alcometr.adapter.DrinkAdapter;
import com.elriro.alcometr.model.Drink;

import java.util.ArrayList;
import java.util.HashMap;

public final class OutputTimeActivity extends AppCompatActivity {

    /**
     * Single instance of an empty nested class that carries no state.
     */
    public static final Companion companion = new Companion(null);
    private SharedPreferences prefs;
    /**
     * Shared with the DrinkAdapter built in onCreate, so a drink appended here shows up once the
     * adapter is notified.
     */
    private ArrayList<Drink> drinks;
    private DrinkAdapter adapter;
    /**
     * Null until setEaten is called; inside this class only getEaten reads it.
     */
    private Boolean eaten;
    /**
     * Null means no gender has been saved or chosen yet; true checks the male button in onCreate.
     */
    private Boolean male;
    /**
     * Kilograms, equal to the weight seek bar progress plus 40.
     */
    private int weight;
    /**
     * Created on the first lookup; it maps view ids to the views found for them.
     */
    private HashMap viewCache;

    public static final ArrayList getDrinks(OutputTimeActivity ac) {
        return ac.drinks;
    }

    public static final void setEaten(OutputTimeActivity ac, Boolean eaten) {
        ac.eaten = eaten;
    }

    public static final void showInfo(OutputTimeActivity ac, String text) {
        ac.showInfoDialog(text);
    }

    public static final Boolean getEaten(OutputTimeActivity ac) {
        return ac.eaten;
    }

    public static final void setMale(OutputTimeActivity ac, Boolean male) {
        ac.male = male;
    }

    public static final Boolean getMale(OutputTimeActivity ac) {
        return ac.male;
    }

    public static final void save(OutputTimeActivity ac) {
        ac.savePreferences();
    }

    /**
     * Weight is overwritten only when the key exists, so without a save it keeps the value read
     * from the seek bar, and a missing gender leaves male null. The defaults passed to the getters
     * are never used, because each read follows a contains check.
     */
    private final void loadPreferences() {
        SharedPreferences prefs = this.prefs = this.getSharedPreferences("saves", MODE_PRIVATE);
        if (prefs.contains("weight")) {
            this.weight = prefs.getInt("weight", 110);
        }

        if (prefs.contains("gender")) {
            this.male = prefs.getBoolean("gender", true);
        } else {
            this.male = null;
        }

    }

    /**
     * Both keys are written in one editor and committed with apply, which writes to disk
     * asynchronously.
     */
    private final void savePreferences() {
        this.prefs = this.getSharedPreferences("saves", MODE_PRIVATE);
        SharedPreferences.Editor e = this.prefs.edit();
        e.putInt("weight", this.weight);
        Boolean male = this.male;
        e.putBoolean("gender", male);
        e.apply();
    }

    /**
     * The Drink constructor takes volume before gradus, the reverse of this method's parameter
     * order.
     */
    public final void addDrink(String name, double gradus, int volume) {
        Drink drink = new Drink(name, volume, gradus);
        this.drinks.add(drink);
        // Notify the adapter about the item appended at the last index
        this.adapter.notifyItemInserted(this.drinks.size() - 1);
    }

    /**
     * A lookup that finds nothing stores null, so that id is searched again on the next call
     * instead of being served from the cache.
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

    public final void setWeight(int weight) {
        this.weight = weight;
    }

    public final int getWeight() {
        return this.weight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_output_time);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        this.drinks = new ArrayList<>();
        // The weight seek bar starts at 40 kg
        this.weight = ((SeekBar)this.findCachedViewById(ViewIds.seekBarWeight)).getProgress() + 40;
        TextView weightView = (TextView)this.findCachedViewById(ViewIds.textViewWeight);
        weightView.setText(this.getString(R.string.kg, Integer.valueOf(this.weight)));
        // Runs after the first read of the bar, so a saved weight replaces the bar's default.
        this.loadPreferences();
        ((SeekBar)this.findCachedViewById(ViewIds.seekBarWeight)).setProgress(this.weight - 40);
        Boolean male = this.male;
        RadioButton button;
        // With no saved gender neither button is touched; otherwise the saved button is checked
        // and the other is cleared.
        if (male != null) {
            if (male) {
                button = (RadioButton)this.findCachedViewById(ViewIds.radioButtonMale);
                button.setChecked(true);
                button = (RadioButton)this.findCachedViewById(ViewIds.radioButtonFemale);
            } else {
                button = (RadioButton)this.findCachedViewById(ViewIds.radioButtonFemale);
                button.setChecked(true);
                button = (RadioButton)this.findCachedViewById(ViewIds.radioButtonMale);
            }

            button.setChecked(false);
        }

        // The adapter must exist before the list view receives it below and before addDrink can
        // notify it.
        this.adapter = new DrinkAdapter(this.drinks, this);
        // Weight is read back from the bar after setProgress, so the field and the label match
        // what the bar shows.
        this.weight = ((SeekBar)this.findCachedViewById(ViewIds.seekBarWeight)).getProgress() + 40;
        weightView = (TextView)this.findCachedViewById(ViewIds.textViewWeight);
        weightView.setText(this.getString(R.string.kg, Integer.valueOf(this.weight)));
        ((SeekBar)this.findCachedViewById(ViewIds.seekBarWeight)).setOnSeekBarChangeListener(new WeightSeekBarListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView listView = (RecyclerView)this.findCachedViewById(ViewIds.recyclerViewListDrinks);
        listView.setLayoutManager(layoutManager);
        listView = (RecyclerView)this.findCachedViewById(ViewIds.recyclerViewListDrinks);
        DrinkAdapter adapter = this.adapter;
        listView.setAdapter(adapter);
        ((AppCompatButton)this.findCachedViewById(ViewIds.buttonAddDrink)).setOnClickListener(new AddDrinkClickListener(this));
        ((AppCompatButton)this.findCachedViewById(ViewIds.buttonCalculate)).setOnClickListener(new CalculateClickListener(this));
        ((RadioGroup)this.findCachedViewById(ViewIds.radioGroupGender)).setOnCheckedChangeListener(new GenderCheckedListener(this));
        ((RadioGroup)this.findCachedViewById(ViewIds.radioGroupEaten)).setOnCheckedChangeListener(new EatenCheckedListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow enabled in onCreate, just closes the screen.
        this.finish();
        return true;
    }

    /**
     * The OK button has no listener, so it only dismisses the dialog.
     */
    private void showInfoDialog(String text) {
        AlertDialog.Builder info = new AlertDialog.Builder(this);
        info.setTitle(R.string.info);
        info.setMessage(text);
        info.setIcon(R.drawable.ic_info_outline_black_48dp);
        info.setPositiveButton(android.R.string.ok, null);
        info.show();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes an unused marker argument and delegates to the private constructor; companion
         * holds the only instance created here.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
