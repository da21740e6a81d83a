/*
 * Plain unit tests of the shared calculator instance. They cover the band tables for drink names,
 * icons, colours and intoxication levels, the gram and volume sums, the blood-alcohol formula with
 * its strength factor, sobering hours and minute rounding. Most tables are checked on both sides
 * of each band edge.
 */
package com.elriro.alcometr;

import static org.junit.Assert.assertEquals;

import com.elriro.alcometr.model.Drink;
import com.elriro.alcometr.model.DrinkFactors;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AlcoholCalculatorTest {
    private final AlcoholCalculator calculator = AlcoholCalculator.instance;

    /**
     * Pairs each input with the resource at the same index, and the failure message names the
     * input. The expected array must be at least as long as the inputs.
     */
    private void assertBands(double[] values, int[] expected, java.util.function.DoubleToIntFunction rule) {
        for (int i = 0; i < values.length; i++) {
            assertEquals("at " + values[i], expected[i], rule.applyAsInt(values[i]));
        }
    }

    @Test
    public void drinkNameFollowsRangesAndExactStrengths() {
        // Values sit on both sides of each range edge: 3.5 is still a low-alcohol drink and 3.6 is
        // beer. Some exact strengths differ from their neighbours: 12.0 and 13.0 give champagne
        // around 12.5 wine, and 42.3 is unknown between 42.0 brandy and 43.0 whiskey. Gaps such as
        // 22.5, 37.5 and 85.0 also give unknown.
        double[] strengths = {0.0, 0.1, 0.3, 0.4, 0.5, 1.0, 1.1, 3.5, 3.6, 8.9, 9.0, 12.0, 12.5, 13.0, 22.0, 22.5,
                23.0, 37.0, 37.5, 38.0, 41.0, 42.0, 42.3, 43.0, 44.0, 45.0, 46.0, 47.0, 48.0, 49.0, 69.0, 70.0, 80.0,
                85.0, 90.0, 96.0};
        int[] names = {R.string.drink_water, R.string.drink_kefir, R.string.drink_kefir, R.string.drink_kvass,
                R.string.drink_nonalcoholic_beer, R.string.drink_kvass, R.string.drink_low_alcohol_drink,
                R.string.drink_low_alcohol_drink, R.string.drink_beer, R.string.drink_beer, R.string.drink_wine,
                R.string.drink_champagne, R.string.drink_wine, R.string.drink_champagne, R.string.drink_wine,
                R.string.drink_unknown, R.string.drink_liqueurs, R.string.drink_liqueurs, R.string.drink_unknown,
                R.string.drink_vodka, R.string.drink_vodka, R.string.drink_brandy, R.string.drink_unknown,
                R.string.drink_whiskey, R.string.drink_brandy, R.string.drink_gin, R.string.drink_whiskey,
                R.string.drink_gin, R.string.drink_gin, R.string.drink_moonshine, R.string.drink_moonshine,
                R.string.drink_absinthe, R.string.drink_absinthe, R.string.drink_unknown,
                R.string.drink_ethyl_alcohol, R.string.drink_ethyl_alcohol};
        assertBands(strengths, names, calculator::getDrinkNameResId);
    }

    @Test
    public void iconAndColourChangeAtNineAndTwentyTwo() {
        // Both edges belong to the wine band: 9.0 is already wine and 22.0 is still wine, while
        // 8.9 is beer and 22.1 is vodka.
        double[] strengths = {8.9, 9.0, 22.0, 22.1};
        assertBands(strengths, new int[]{R.mipmap.ic_beer, R.mipmap.ic_wine, R.mipmap.ic_wine, R.mipmap.ic_vodka},
                calculator::getDrinkIconRes);
        assertBands(strengths, new int[]{R.color.colorOrange, R.color.colorManyAlcohol, R.color.colorManyAlcohol,
                R.color.colorAccent}, calculator::getDrinkColorRes);
    }

    @Test
    public void sumsTruncatePureAlcoholPerDrink() {
        // Each 330 ml of 5 % holds 14.85 g, counted as 14.
        List<Drink> drinks = Arrays.asList(new Drink("Beer", 330, 5.0), new Drink("Beer", 330, 5.0),
                new Drink("Vodka", 50, 40.0));
        // Pure alcohol is volume × strength / 100 × 0.9, cut to whole grams per drink: 14 + 14 +
        // 18 (50 × 0.4 × 0.9) = 46. The average strength is the plain mean of the strengths, (5 +
        // 5 + 40) / 3, with no weighting by volume.
        assertEquals(46.0, calculator.sumPureAlcohol(drinks), 0);
        assertEquals(710, calculator.sumDrinkVolume(drinks));
        assertEquals(50.0 / 3, calculator.averageStrength(drinks), 1e-9);
    }

    @Test
    public void promilleFactorDependsOnEatenAndStrength() {
        // The base is grams over (water ratio × body weight), times 0.912: 80 / 80 × 0.912 =
        // 0.912, before the strength factor is applied.
        double base = 80 / (0.8 * 100) * 0.912;
        DrinkFactors eaten = new DrinkFactors(100, true, true);
        double[] strengths = {14.9, 15.0, 15.9, 16.0, 29.9, 30.0};
        // With food, strengths below 15 get 0.7, 15 up to 16 get 0.9, 16 up to 30 get 0.8, and 30
        // or more get 0.9.
        double[] factors = {0.7, 0.9, 0.9, 0.8, 0.8, 0.9};
        for (int i = 0; i < strengths.length; i++) {
            assertEquals("at " + strengths[i], base * factors[i],
                    calculator.calculateBloodAlcoholPromille(80, eaten, strengths[i]), 1e-6);
        }
        // With the third argument false, strength 20 gets 0.7 where the eaten table gives 0.8.
        assertEquals(base * 0.7, calculator.calculateBloodAlcoholPromille(80, new DrinkFactors(100, true, false), 20), 1e-6);
        // A woman's water ratio is 0.7.
        assertEquals(70 / (0.7 * 100) * 0.7 * 0.912, calculator.calculateBloodAlcoholPromille(70, new DrinkFactors(100, false, false), 20), 1e-6);
    }

    @Test
    public void soberingHoursDropOrHalveTheExtra() {
        // The first term is the first argument over the second, so 0.4 / 0.2 = 2.0. The third
        // argument, 2, is then added whole at 0.5, halved to 1.0 at 0.4 and dropped at 0.2.
        assertEquals(1.0, calculator.calculateSoberingHours(0.2, 0.2, 2), 1e-9);
        assertEquals(2.0 + 1.0, calculator.calculateSoberingHours(0.4, 0.2, 2), 1e-9);
        assertEquals(2.5 + 2.0, calculator.calculateSoberingHours(0.5, 0.2, 2), 1e-9);
    }

    @Test
    public void intoxicationTextAndColourChangeAtEachBandEdge() {
        // The text changes at each of 0.3, 0.5, 1.5, 2.5, 3.0, 4.0 and 5.0. The colour ignores 0.3
        // and 4.0, which leaves six colours against eight texts.
        double[] promille = {0.29, 0.3, 0.49, 0.5, 1.49, 1.5, 2.49, 2.5, 2.99, 3.0, 3.99, 4.0, 4.99, 5.0};
        assertBands(promille, new int[]{R.string.intoxication_0, R.string.intoxication_1, R.string.intoxication_1,
                R.string.intoxication_2, R.string.intoxication_2, R.string.intoxication_3, R.string.intoxication_3,
                R.string.intoxication_4, R.string.intoxication_4, R.string.intoxication_5, R.string.intoxication_5,
                R.string.intoxication_6, R.string.intoxication_6, R.string.intoxication_7},
                calculator::getIntoxicationTextRes);
        assertBands(promille, new int[]{R.color.colorNoAlcohol, R.color.colorNoAlcohol, R.color.colorNoAlcohol,
                R.color.colorFewAlcohol, R.color.colorFewAlcohol, R.color.colorNormalAlcohol,
                R.color.colorNormalAlcohol, R.color.colorManyAlcohol, R.color.colorManyAlcohol,
                R.color.colorVeryManyAlcohol, R.color.colorVeryManyAlcohol, R.color.colorVeryManyAlcohol,
                R.color.colorVeryManyAlcohol, R.color.colorDeadAlcohol}, calculator::getPromileColor);
    }

    @Test
    public void fractionOfAnHourRoundsUpToMinutes() {
        // Only the fraction of the hour counts, and it rounds up: 0.01 h is 0.6 min, shown as 1.
        assertEquals(30, calculator.fractionToMinutes(2.5));
        assertEquals(1, calculator.fractionToMinutes(2.01));
        assertEquals(0, calculator.fractionToMinutes(3.0));
    }

    @Test
    public void drinkFactorsDoubleWhenNothingWasEaten() {
        DrinkFactors eaten = new DrinkFactors(80, true, true);
        DrinkFactors notEaten = new DrinkFactors(80, false, false);
        // Without food each factor doubles. The water ratio follows the second argument, as the
        // promille test shows.
        assertEquals(0.5, eaten.getSmallFactor(), 0);
        assertEquals(0.75, eaten.getMediumFactor(), 0);
        assertEquals(1.0, eaten.getLargeFactor(), 0);
        assertEquals(1.0, notEaten.getSmallFactor(), 0);
        assertEquals(1.5, notEaten.getMediumFactor(), 0);
        assertEquals(2.0, notEaten.getLargeFactor(), 0);
        assertEquals(0.8, eaten.getWaterRatio(), 1e-6);
        assertEquals(0.7, notEaten.getWaterRatio(), 1e-6);
    }
}
