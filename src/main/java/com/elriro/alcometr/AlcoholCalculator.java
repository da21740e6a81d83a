package com.elriro.alcometr;

import android.graphics.Color;

import com.elriro.alcometr.model.Drink;
import com.elriro.alcometr.model.DrinkFactors;

import java.util.Iterator;
import java.util.List;

public final class AlcoholCalculator {
    public static final AlcoholCalculator instance = new AlcoholCalculator();

    private AlcoholCalculator() {
    }

    // Each drink's pure alcohol is truncated to a whole number before summing
    public final double sumPureAlcohol(List<Drink> list) {
        int i = 0;
        for (Drink drink : list) {
            i += (int) drink.getPureAlcohol();
        }
        return i;
    }

    /**
     * Returns pureAlcohol divided by (water ratio times weight), times a factor, times 0.912. The
     * factor is 0.7 unless hasEaten() and strength >= 15. In that case it is 0.8 for strength in
     * [16, 30) and 0.9 otherwise, including strength in [15, 16). Example: pureAlcohol=70, ratio
     * 0.7, weight 100, factor 0.7 gives 0.7 * 0.912 ≈ 0.638. A zero ratio or weight divides by zero.
     */
    public final double calculateBloodAlcoholPromille(double pureAlcohol, DrinkFactors drinkFactors, double strength) {
        // 0.912 is a float literal, so the value used is only close to 0.912.
        return pureAlcohol / (drinkFactors.getWaterRatio() * drinkFactors.getWeight()) * (drinkFactors.hasEaten() && !(strength < 15) ? (strength >= 16 && strength < 30) ? 0.8d : 0.9d : 0.7d) * 0.912f;
    }

    /**
     * Returns promille / eliminationRate plus extraHours. The extra is dropped at promille <= 0.2
     * and halved below 0.5. Example: 0.4 promille, rate 0.1 and 2 extra hours give 4 + 1 = 5.
     */
    public final double calculateSoberingHours(double promille, double eliminationRate, double extraHours) {
        if (promille <= 0.2d) {
            extraHours = 0.0d;
        } else if (promille > 0.2d && promille < 0.5d) {
            extraHours /= 2.0d;
        }
        return (promille / eliminationRate) + extraHours;
    }

    public final int getIntoxicationTextRes(double d) {
        // Bands: <0.3, [0.3,0.5), [0.5,1.5), [1.5,2.5), [2.5,3), [3,4), [4,5), >=5. Only NaN
        // reaches R.string.error.
        return d < 0.3d ? R.string.intoxication_0 : (d < 0.3d || d >= 0.5d) ? (d < 0.5d || d >= 1.5d) ? (d < 1.5d || d >= 2.5d) ? (d < 2.5d || d >= 3) ? (d < 3 || d >= 4) ? (d < 4 || d >= 5) ? d >= 5 ? R.string.intoxication_7 : R.string.error : R.string.intoxication_6 : R.string.intoxication_5 : R.string.intoxication_4 : R.string.intoxication_3 : R.string.intoxication_2 : R.string.intoxication_1;
    }

    public final int getPromileColor(double d) {
        // Same bands as getIntoxicationTextRes. NaN falls through to Color.BLACK, a colour value
        // and not a resource id.
        return d < 0.3d ? R.color.colorNoAlcohol : (d < 0.3d || d >= 0.5d) ? (d < 0.5d || d >= 1.5d) ? (d < 1.5d || d >= 2.5d) ? (d < 2.5d || d >= 3) ? (d < 3 || d >= 4) ? (d < 4 || d >= 5) ? d >= 5 ? R.color.colorDeadAlcohol : Color.BLACK : R.color.colorVeryManyAlcohol : R.color.colorVeryManyAlcohol : R.color.colorManyAlcohol : R.color.colorNormalAlcohol : R.color.colorFewAlcohol : R.color.colorNoAlcohol;
    }

    public final int sumDrinkVolume(List<Drink> list) {
        Iterator<Drink> it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            i += it.next().getVolume();
        }
        return i;
    }

    public final double averageStrength(List<Drink> list) {
        double d = 0.0d;
        for (Drink drink : list) {
            d += drink.getStrength();
        }
        double size = list.size();
        // An empty list gives 0/0, which is NaN.
        return d / size;
    }

    // Picks a typical drink name for the given strength
    public final int getDrinkNameResId(double d) {
        // Check order matters. The 0.5 test must come before the kefir and kvass ranges, and the
        // champagne test before the wine range. Values in gaps such as (22, 23), (37, 38) or (80,
        // 90) end as unknown.
        if (d < 0.1d) {
            return R.string.drink_water;
        }
        if (d == 0.5d) {
            return R.string.drink_nonalcoholic_beer;
        }
        if (d >= 0.1d && d <= 0.3d) {
            return R.string.drink_kefir;
        }
        if (d >= 0.3d && d <= 1.0d) {
            return R.string.drink_kvass;
        }
        if (d >= 1.0d && d <= 3.5d) {
            return R.string.drink_low_alcohol_drink;
        }
        // Only values between 3.5 and 9 get here.
        if (d < 9) {
            return R.string.drink_beer;
        }
        if (d == 12.0d || d == 13.0d) {
            return R.string.drink_champagne;
        }
        if (9.0d <= d && d <= 22.0d) {
            return R.string.drink_wine;
        }
        if (23.0d <= d && d <= 37.0d) {
            return R.string.drink_liqueurs;
        }
        if (38.0d <= d && d <= 41.0d) {
            return R.string.drink_vodka;
        }
        if (d == 42.0d || d == 44.0d) {
            return R.string.drink_brandy;
        }
        if (d == 43.0d || d == 46.0d) {
            return R.string.drink_whiskey;
        }
        if (d == 45.0d || d == 47.0d || d == 48.0d) {
            return R.string.drink_gin;
        }
        return 49.0d <= d && d <= 69.0d ? R.string.drink_moonshine : (70.0d <= d && d <= 80.0d ? R.string.drink_absinthe : d >= 90 ? R.string.drink_ethyl_alcohol : R.string.drink_unknown);
    }

    public final int getDrinkColorRes(double d) {
        if (d < 9) {
            return R.color.colorOrange;
        }
        return (9.0d <= d && d <= 22.0d) ? R.color.colorManyAlcohol : R.color.colorAccent;
    }

    public final int getDrinkIconRes(double d) {
        if (d < 9) {
            return R.mipmap.ic_beer;
        }
        return (9.0d <= d && d <= 22.0d) ? R.mipmap.ic_wine : R.mipmap.ic_vodka;
    }

    public final int truncateToInt(double d) {
        return (int) d;
    }

    // Fractional part of an hour value, rounded up to whole minutes
    public final int fractionToMinutes(double d) {
        return (int) Math.ceil((d % 1) * 60);
    }
}
