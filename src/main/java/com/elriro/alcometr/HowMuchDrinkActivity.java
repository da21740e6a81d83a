/*
 * Collects a body weight, a drink strength and eleven questionnaire answers, then estimates a
 * drink volume and opens HowMuchDrinkResultActivity with the strength and that volume as extras.
 * onCreate attaches listener objects that write the answers back through the static setters,
 * restores the saved weight and gender, and connects the strength card to a single-choice dialog.
 * calculateResult, reached through the static calculate hook, refuses to continue until every
 * answer is set. It then saves weight and gender and multiplies a volume based on weight and
 * strength by a factor built from the answers. Loading and saving share the "saves" preferences
 * file.
 */
package com.elriro.alcometr;

import android.content.Intent;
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
import androidx.cardview.widget.CardView;

import java.util.HashMap;

public final class HowMuchDrinkActivity extends AppCompatActivity {

    public enum DrinkingSpeed {
        VERY_LOW, LOW, MEDIUM, HARD, VERY_HARD
    }

    public enum Company {
        SOLO, FRIENDS
    }

    public enum DrinkLevel {
        LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5, LEVEL_6
    }

    public enum HangoverFrequency {
        NEVER_HANGOVER, RARELY_HANGOVER, OFTEN_HANGOVER, VERY_OFTEN_HANGOVER
    }

    public enum Place {
        HOUSE, OUTDOOR, BAR, GARAGE
    }

    public enum SnackType {
        NO_SNACK, COLD_SNACK, HOT_SNACK
    }

    public static final Companion companion = new Companion();

    /**
     * Strength in percent by volume. The default of 40.0 preselects entry 400 of volumeOptions and
     * feeds into both factors.
     */
    private double gradus = 40.0d;
    /**
     * Body weight in kilograms. onCreate first sets it to the seek bar progress plus 40, and a
     * saved value may then replace it.
     */
    private Integer weight;

    /**
     * Each answer starts as null and stays null until its static setter is called. hasAllInputs
     * requires all eleven before anything is computed, which lets computeBloodAlcoholFactor unbox
     * the Boolean answers directly.
     */
    private Boolean isActive;
    private Boolean isMale;
    private Boolean goesHome;
    private Boolean goesToWork;
    private Boolean isSmoker;

    private SnackType snack;
    private DrinkLevel drinkLevel;
    private HangoverFrequency hangover;
    private Place place;
    private Company company;

    private DrinkingSpeed drinkingSpeed;

    private SharedPreferences preferences;
    /**
     * Created lazily by findViewCached; maps a view id to the view found for it.
     */
    private HashMap viewCache;
    /**
     * Labels for the strength dialog. The index of the chosen label equals the strength times ten.
     */
    private final String[] volumeOptions;

    /**
     * Holds no state. Its private constructor means the static companion field is its only
     * instance here.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    public HowMuchDrinkActivity() {
        final int options = 961;
        String[] arr = new String[options];
        // Builds one label per tenth of a percent: index i reads i / 10 followed by " %". So index
        // 0 is "0.0 %", 400 is "40.0 %" and 960 is "96.0 %".
        for (int i = 0; i < options; i++) {
            arr[i] = ((float) i / 10) + " %";
        }
        this.volumeOptions = arr;
    }

    /**
     * Static hooks like this one give the separate listener classes access to the private methods
     * and fields of the activity.
     */
    public static final void calculate(HowMuchDrinkActivity activity) {
        activity.calculateResult();
    }

    public static final void setDrinkLevel(HowMuchDrinkActivity activity, DrinkLevel level) {
        activity.drinkLevel = level;
    }

    public static final void setHangover(HowMuchDrinkActivity activity, HangoverFrequency frequency) {
        activity.hangover = frequency;
    }

    public static final void setPlace(HowMuchDrinkActivity activity, Place place) {
        activity.place = place;
    }

    public static final void setDrinkingSpeed(HowMuchDrinkActivity activity, DrinkingSpeed speed) {
        activity.drinkingSpeed = speed;
    }

    public static final void setCompany(HowMuchDrinkActivity activity, Company company) {
        activity.company = company;
    }

    public static final void setSnack(HowMuchDrinkActivity activity, SnackType snackType) {
        activity.snack = snackType;
    }

    public static final void setActive(HowMuchDrinkActivity activity, Boolean bool) {
        activity.isActive = bool;
    }

    /**
     * The OK button has no listener, so pressing it only dismisses the dialog.
     */
    private final void showInfoDialog(String body) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.info);
        builder.setMessage(body);
        builder.setIcon(R.drawable.ic_info_outline_black_48dp);
        builder.setPositiveButton(android.R.string.ok, null);
        builder
                .show();
    }

    public static final void showVolumePicker(HowMuchDrinkActivity activity) {
        activity.showVolumeDialog();
    }

    public static final void setGoesHome(HowMuchDrinkActivity activity, Boolean bool) {
        activity.goesHome = bool;
    }

    public static final void setGoesToWork(HowMuchDrinkActivity activity, Boolean bool) {
        activity.goesToWork = bool;
    }

    public static final void setMale(HowMuchDrinkActivity activity, Boolean bool) {
        activity.isMale = bool;
    }

    public static final void setSmoker(HowMuchDrinkActivity activity, Boolean bool) {
        activity.isSmoker = bool;
    }

    /**
     * If any answer is missing, a warning dialog is shown and the method returns, so nothing is
     * saved and no screen is started.
     */
    private final void calculateResult() {
        if (!hasAllInputs()) {
            String errorMessage = getString(R.string.warn_empty_fields);
            showInfoDialog(errorMessage);
            return;
        }

        // Needs weight and isMale to be non-null. isMale is guaranteed by the check above, and
        // weight by onCreate.
        savePreferences();

        double drinkingVolumeFactor = computeWeightFactor();
        double factor = computeBloodAlcoholFactor();

        Intent intent = new Intent(this, HowMuchDrinkResultActivity.class);
        intent.putExtra("gradus", gradus);
        // Example: 80 kg at 40.0 gives 80 / 0.4 * 1.95 = 390. With the neutral answers the factor
        // is 1.1, so the extra is (int) 429.00000000000006 = 429. The cast truncates toward zero.
        intent.putExtra("result", (int) (drinkingVolumeFactor * factor));
        startActivity(intent);
    }

    /**
     * Covers the eleven questionnaire answers only. weight and gradus are left out because
     * onCreate and the field initializer give them values.
     */
    private final boolean hasAllInputs() {
        return isMale != null && goesHome != null && goesToWork != null && isSmoker != null &&
                snack != null && drinkLevel != null && hangover != null && place != null &&
                company != null && isActive != null && drinkingSpeed != null;
    }

    // Combines the answers into a multiplier for the weight based volume.
    private final double computeBloodAlcoholFactor() {
        // COLD_SNACK keeps this default of 1.0.
        double snackFactor = 1.0;
        final double baseFactor = 1.1;

        // Signed offsets from the answers are added up here. The sum is used as (1 -
        // intoxicationFactor), so a positive offset shrinks the volume and a negative one enlarges
        // it.
        double intoxicationFactor = 0.0;
        double speedFactor = 1.0;

        if (snack != null) {
            switch (snack) {
                case NO_SNACK: {
                    // Without a snack, drinks under 10 percent are cut less: 0.9 instead of 0.7.
                    snackFactor = gradus < 10 ? 0.9 : 0.7;
                    break;
                }
                case HOT_SNACK: {
                    snackFactor = 1.1;
                    break;
                }
                default:
                    break;
            }
        }

        if (drinkLevel != null) {
            switch (drinkLevel) {
                // LEVEL_3 falls to the default and adds nothing.
                case LEVEL_1: {
                    intoxicationFactor = 0.3;
                    break;
                }
                case LEVEL_2: {
                    intoxicationFactor = 0.2;
                    break;
                }
                case LEVEL_4: {
                    intoxicationFactor = -0.2;
                    break;
                }
                case LEVEL_5: {
                    intoxicationFactor = -0.35;
                    break;
                }
                case LEVEL_6: {
                    intoxicationFactor = -0.45;
                    break;
                }
                default:
                    break;
            }
        }

        // HOUSE adds no offset.
        if (place != null) {
            switch (place) {
                case BAR:
                    intoxicationFactor += 0.05;
                    break;
                case OUTDOOR:
                    intoxicationFactor -= 0.07;
                    break;
                case GARAGE:
                    intoxicationFactor -= 0.1;
                    break;
                default:
                    break;
            }
        }

        // Only SOLO changes the offset; FRIENDS adds nothing.
        if (company != null) {
            switch (company) {
                case SOLO:
                    intoxicationFactor += 0.10;
                    break;
                default:
                    break;
            }
        }

        // RARELY_HANGOVER adds no offset.
        if (hangover != null) {
            switch (hangover) {
                case VERY_OFTEN_HANGOVER: {
                    intoxicationFactor += 0.15;
                    break;
                }
                case OFTEN_HANGOVER: {
                    intoxicationFactor += 0.1;
                    break;
                }
                case NEVER_HANGOVER: {
                    intoxicationFactor -= 0.05;
                    break;
                }
                default:
                    break;
            }
        }

        // These answers are unboxed without a null check, which depends on calculateResult having
        // passed hasAllInputs. A female answer adds 0.2.
        intoxicationFactor += isSmoker ? 0.015 : 0.0;
        intoxicationFactor += goesHome ? 0.04 : 0.00;
        intoxicationFactor += goesToWork ? 0.04 : 0.00;
        intoxicationFactor += isActive ? -0.05d : 0.00d;
        intoxicationFactor += isMale ? 0.00 : 0.20;

        // MEDIUM keeps the speed factor at 1.0.
        if (drinkingSpeed != null) {
            switch (drinkingSpeed) {
                case VERY_LOW:
                    speedFactor = 0.5;
                    break;
                case LOW:
                    speedFactor = 0.75;
                    break;
                case HARD:
                    speedFactor = 1.25;
                    break;
                case VERY_HARD:
                    speedFactor = 1.5;
                    break;
                default:
                    break;
            }
        }

        // The offsets range from -0.65 (LEVEL_6, GARAGE, NEVER_HANGOVER, active, male) to 0.895
        // (LEVEL_1, BAR, SOLO, VERY_OFTEN_HANGOVER, smoker, going home and to work, female). The
        // first term therefore lies between 0.105 and 1.65, and the product stays positive. With
        // COLD_SNACK, LEVEL_3, HOUSE, FRIENDS, RARELY_HANGOVER, MEDIUM speed, male and every other
        // answer no, the result is 1 * 1 * 1 * 1.1 = 1.1.
        return (1 - intoxicationFactor) * speedFactor * snackFactor * baseFactor;
    }

    /**
     * Reads back the two values that savePreferences writes.
     */
    private final void loadPreferences() {
        preferences = getSharedPreferences("saves", MODE_PRIVATE);
        if (preferences.contains("weight")) {
            // The default of 110 is never returned, because the key is checked first. Without a
            // saved weight, the seek bar value from onCreate is kept.
            weight = preferences.getInt("weight", 110);
        }
        if (preferences.contains("gender")) {
            isMale = preferences.getBoolean("gender", true);
        } else {
            // With no saved gender the answer is cleared, so onCreate leaves both gender buttons
            // as they are.
            isMale = null;
        }
    }

    /**
     * Each group gets its own listener object bound to this activity. The listeners store the
     * choices through the static setters.
     */
    private final void setupYesNoListeners() {
        ((RadioGroup) findViewCached(ViewIds.radioGroupGender)).setOnCheckedChangeListener(new GenderRadioListener(this));
        ((RadioGroup) findViewCached(ViewIds.radioGroupGoToHome)).setOnCheckedChangeListener(new HomeRadioListener(this));
        ((RadioGroup) findViewCached(ViewIds.radioGroupGoToWork)).setOnCheckedChangeListener(new WorkRadioListener(this));
        ((RadioGroup) findViewCached(ViewIds.radioGroupSmoking)).setOnCheckedChangeListener(new SmokingRadioListener(this));
        ((RadioGroup) findViewCached(ViewIds.radioGroupActivity)).setOnCheckedChangeListener(new ActivityRadioListener(this));
    }

    /**
     * Same scheme for the multi-choice questions. Every group needs a listener, or hasAllInputs
     * stays false.
     */
    private final void setupChoiceListeners() {
        ((RadioGroup) findViewCached(ViewIds.radioGroupSnack)).setOnCheckedChangeListener(new SnackRadioListener(this));
        ((RadioGroup) findViewCached(ViewIds.radioGroupPlace)).setOnCheckedChangeListener(new PlaceRadioListener(this));
        ((RadioGroup) findViewCached(ViewIds.radioGroupSKem)).setOnCheckedChangeListener(new CompanyRadioListener(this));
        ((RadioGroup) findViewCached(ViewIds.radioGroupLevel)).setOnCheckedChangeListener(new LevelRadioListener(this));
        ((RadioGroup) findViewCached(ViewIds.radioGroupBodun)).setOnCheckedChangeListener(new HangoverRadioListener(this));
        ((RadioGroup) findViewCached(ViewIds.radioGroupResult)).setOnCheckedChangeListener(new ResultRadioListener(this));
    }

    /**
     * The weight and strength seek bars report their changes through listener objects bound to
     * this activity.
     */
    private final void setupSeekBars() {
        ((SeekBar) findViewCached(ViewIds.seekBarWeight)).setOnSeekBarChangeListener(new HowMuchWeightSeekBarListener(this));
        ((SeekBar) findViewCached(ViewIds.seekBarGradus)).setOnSeekBarChangeListener(new HowMuchGradusSeekBarListener(this));
    }

    /**
     * Example: 80 kg at 40.0 gives 80 / 0.4 * 1.95 = 390. A strength of 0 divides by zero and
     * gives an infinite double.
     */
    private final double computeWeightFactor() {
        double weight = this.weight;
        return weight / (gradus / 100) * 1.95d;
    }

    /**
     * Unboxes weight and isMale, so both must be set before this call.
     */
    private final void savePreferences() {
        preferences = getSharedPreferences("saves", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("weight", weight);
        editor.putBoolean("gender", isMale);
        editor.apply();
    }

    private final void showVolumeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.alcohol_by_volume);
        // The preselected row is (int)(gradus * 10); for example, 40.0 selects row 400.
        builder.setSingleChoiceItems(volumeOptions, (int) (this.gradus * 10), new GradusDialogClickListener(this));
        builder.create().show();
    }

    public final void setGradus(double value) {
        this.gradus = value;
    }

    public final void setWeight(Integer num) {
        this.weight = num;
    }

    // Caches looked-up views by their id.
    public View findViewCached(int i) {
        // The map is created on first use.
        if (this.viewCache == null)
            viewCache = new HashMap();

        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            // A null lookup result is stored, but it reads back as null, so the next call searches
            // the layout again.
            viewCache.put(i, view);
        }
        return view;
    }

    public final double getGradus() {
        return this.gradus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_much_drink);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        // Listeners are attached before the saved values are applied below, so restoring the seek
        // bar and radio buttons happens with them already in place.
        setupSeekBars();
        setupYesNoListeners();
        setupChoiceListeners();

        SeekBar seekBarWeight = (SeekBar) findViewCached(ViewIds.seekBarWeight);
        // The weight seek bar starts at 40 kg: a progress of 0 means 40 kg, and weight - 40
        // converts back.
        weight = seekBarWeight.getProgress() + 40;

        TextView textViewWeight = (TextView) findViewCached(ViewIds.textViewWeight);
        textViewWeight.setText(getString(R.string.kg, weight));

        TextView textViewGradus = (TextView) findViewCached(ViewIds.textViewGradus);
        textViewGradus.setText(getString(R.string.volume_percent, gradus));

        // The drink name shown follows from the current strength.
        AlcoholCalculator utility = AlcoholCalculator.instance;
        String name = getString(utility.getDrinkNameResId(gradus));
        TextView tvDrinkName = (TextView) findViewCached(ViewIds.tvDrinkName);
        tvDrinkName.setText(name);

        ((AppCompatButton) findViewCached(ViewIds.buttonCalculate)).setOnClickListener(new CalculateVolumeClickListener(this));

        // Runs after the seek bar read, so a saved weight replaces the one read from the seek bar.
        loadPreferences();

        SeekBar seekBarWeight2 = (SeekBar) findViewCached(ViewIds.seekBarWeight);
        seekBarWeight2.setProgress(weight - 40);
        // Gender is applied only when it was saved. Checking one button and unchecking the other
        // keeps the pair consistent.
        if (isMale != null) {
            if (isMale) {
                RadioButton radioButtonMale = (RadioButton) findViewCached(ViewIds.radioButtonMale);
                radioButtonMale.setChecked(true);
                RadioButton radioButtonFemale = (RadioButton) findViewCached(ViewIds.radioButtonFemale);
                radioButtonFemale.setChecked(false);
            } else {
                RadioButton radioButtonFemale2 = (RadioButton) findViewCached(ViewIds.radioButtonFemale);
                radioButtonFemale2.setChecked(true);
                RadioButton radioButtonMale2 = (RadioButton) findViewCached(ViewIds.radioButtonMale);
                radioButtonMale2.setChecked(false);
            }
        }
        SeekBar seekBarWeight3 = (SeekBar) findViewCached(ViewIds.seekBarWeight);
        seekBarWeight3.setProgress(weight - 40);
        ((CardView) findViewCached(ViewIds.cardVolume)).setOnClickListener(new VolumePickerClickListener(this));
    }

    /**
     * Any menu item, including the home-as-up arrow, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }
}
