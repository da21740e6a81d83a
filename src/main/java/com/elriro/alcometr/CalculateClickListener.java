/*
 * Checks the input form of OutputTimeActivity, then works out a blood alcohol level and six
 * sobering times and opens OutputTimeResultActivity with them as extras. Every read and write of
 * the form goes through static accessors on the activity. The drink list is summed and averaged by
 * the shared AlcoholCalculator instance.
 */
package com.elriro.alcometr;

import android.content.Intent;
import android.view.View;

import com.elriro.alcometr.model.DrinkFactors;

final class CalculateClickListener implements View.OnClickListener {
    final OutputTimeActivity activity;


    CalculateClickListener(OutputTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The checks run in the order gender, eaten, drinks. The first one that fails shows its
        // message and returns, so save and the calculation run only when all three are present.
        if (OutputTimeActivity.getMale(activity) == null) {
            OutputTimeActivity.showInfo(activity, activity.getString(R.string.warn_pick_gender));
            return;
        }

        if (OutputTimeActivity.getEaten(activity) == null) {
            OutputTimeActivity.showInfo(activity, activity.getString(R.string.an_empty_stomach));
            return;
        }

        if (OutputTimeActivity.getDrinks(activity).isEmpty()) {
            OutputTimeActivity.showInfo(activity, activity.getString(R.string.that_you_drank));
            return;
        }

        OutputTimeActivity.save(activity);

        // getMale and getEaten cannot return null here because of the early returns above.
        DrinkFactors factors = new DrinkFactors(
                this.activity.getWeight(),
                OutputTimeActivity.getMale(this.activity),
                OutputTimeActivity.getEaten(this.activity)
        );

        double sumAlcohol = AlcoholCalculator.instance.sumPureAlcohol(OutputTimeActivity.getDrinks(activity));
        int allAlcohol = AlcoholCalculator.instance.sumDrinkVolume(OutputTimeActivity.getDrinks(activity));

        double strength = AlcoholCalculator.instance.averageStrength(OutputTimeActivity.getDrinks(this.activity));
        double promile = AlcoholCalculator.instance.calculateBloodAlcoholPromille(sumAlcohol, factors, strength);

        // Each limit is paired with its own factor: .2 with the small factor, .15 with the medium
        // one and .1 with the large one.
        double time = AlcoholCalculator.instance.calculateSoberingHours(promile, .2, factors.getSmallFactor());
        double time2 = AlcoholCalculator.instance.calculateSoberingHours(promile, .15, factors.getMediumFactor());
        double time3 = AlcoholCalculator.instance.calculateSoberingHours(promile, .1, factors.getLargeFactor());

        // 0.3f is a float widened to double, so temp is promile minus about 0.30000001. The next
        // three times repeat the same three pairs, starting from that lowered level.
        final double labelFactor = 0.3f;
        double temp = promile - labelFactor;

        double time4 = AlcoholCalculator.instance.calculateSoberingHours(temp, .2, factors.getSmallFactor());
        double time5 = AlcoholCalculator.instance.calculateSoberingHours(temp, .15, factors.getMediumFactor());
        double time6 = AlcoholCalculator.instance.calculateSoberingHours(temp, .1, factors.getLargeFactor());

        // These extra keys are what OutputTimeResultActivity reads. all_alcohol is an int and the
        // other eight values are doubles.
        Intent intent = new Intent(this.activity, OutputTimeResultActivity.class);
        intent.putExtra("all_alcohol", allAlcohol);
        intent.putExtra("clean_alcohol", sumAlcohol);
        intent.putExtra("promile", promile);
        intent.putExtra("time_min", time);
        intent.putExtra("time_medium", time2);
        intent.putExtra("time_max", time3);
        intent.putExtra("time_min03", time4);
        intent.putExtra("time_medium03", time5);
        intent.putExtra("time_max03", time6);
        this.activity.startActivity(intent);
    }
}
