/*
 * Holds lookup tables that turn a constant of six of the activity's enums into a small case
 * number, so a switch over that enum can run as a switch on an int. Each table is indexed by the
 * constant's ordinal() and sized to values().length, so every ordinal is in range. The numbers
 * follow the order the entries are written here, starting at 1, and a slot that is never written
 * stays 0. All tables are filled once, when this class is first loaded.
 */
package com.elriro.alcometr;

public final class HowMuchDrinkActivitySwitchMaps {
    /**
     * Unlike the other five, this table is created at its declaration, but it still exists before
     * the static block writes into it, because field initializers and the static block run in
     * textual order.
     */
    public static final int[] $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$SnackType = new int[HowMuchDrinkActivity.SnackType.values().length];
    /**
     * The remaining five tables are created inside the static block, each just before its own
     * entries are written.
     */
    public static final int[] $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$DrinkLevel;
    public static final int[] $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$Place;
    public static final int[] $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$Company;
    public static final int[] $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$HangoverFrequency;
    public static final int[] $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$DrinkingSpeed;

    static {
        // NO_SNACK gets case 1, COLD_SNACK 2 and HOT_SNACK 3 whatever their ordinals are, so a
        // switch reading this table for COLD_SNACK lands on case 2.
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$SnackType[HowMuchDrinkActivity.SnackType.NO_SNACK.ordinal()] = 1;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$SnackType[HowMuchDrinkActivity.SnackType.COLD_SNACK.ordinal()] = 2;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$SnackType[HowMuchDrinkActivity.SnackType.HOT_SNACK.ordinal()] = 3;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$DrinkLevel = new int[HowMuchDrinkActivity.DrinkLevel.values().length];
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$DrinkLevel[HowMuchDrinkActivity.DrinkLevel.LEVEL_1.ordinal()] = 1;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$DrinkLevel[HowMuchDrinkActivity.DrinkLevel.LEVEL_2.ordinal()] = 2;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$DrinkLevel[HowMuchDrinkActivity.DrinkLevel.LEVEL_3.ordinal()] = 3;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$DrinkLevel[HowMuchDrinkActivity.DrinkLevel.LEVEL_4.ordinal()] = 4;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$DrinkLevel[HowMuchDrinkActivity.DrinkLevel.LEVEL_5.ordinal()] = 5;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$DrinkLevel[HowMuchDrinkActivity.DrinkLevel.LEVEL_6.ordinal()] = 6;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$Place = new int[HowMuchDrinkActivity.Place.values().length];
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$Place[HowMuchDrinkActivity.Place.HOUSE.ordinal()] = 1;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$Place[HowMuchDrinkActivity.Place.BAR.ordinal()] = 2;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$Place[HowMuchDrinkActivity.Place.OUTDOOR.ordinal()] = 3;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$Place[HowMuchDrinkActivity.Place.GARAGE.ordinal()] = 4;
        // Company has two entries; a null Company, which the radio listeners can pass, would make
        // ordinal() throw NullPointerException before any lookup.
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$Company = new int[HowMuchDrinkActivity.Company.values().length];
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$Company[HowMuchDrinkActivity.Company.SOLO.ordinal()] = 1;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$Company[HowMuchDrinkActivity.Company.FRIENDS.ordinal()] = 2;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$HangoverFrequency = new int[HowMuchDrinkActivity.HangoverFrequency.values().length];
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$HangoverFrequency[HowMuchDrinkActivity.HangoverFrequency.VERY_OFTEN_HANGOVER.ordinal()] = 1;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$HangoverFrequency[HowMuchDrinkActivity.HangoverFrequency.OFTEN_HANGOVER.ordinal()] = 2;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$HangoverFrequency[HowMuchDrinkActivity.HangoverFrequency.RARELY_HANGOVER.ordinal()] = 3;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$HangoverFrequency[HowMuchDrinkActivity.HangoverFrequency.NEVER_HANGOVER.ordinal()] = 4;
        // DrinkingSpeed entries run from VERY_LOW as 1 to VERY_HARD as 5; a constant added to the
        // enum without an entry here keeps slot value 0 and matches no numbered case.
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$DrinkingSpeed = new int[HowMuchDrinkActivity.DrinkingSpeed.values().length];
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$DrinkingSpeed[HowMuchDrinkActivity.DrinkingSpeed.VERY_LOW.ordinal()] = 1;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$DrinkingSpeed[HowMuchDrinkActivity.DrinkingSpeed.LOW.ordinal()] = 2;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$DrinkingSpeed[HowMuchDrinkActivity.DrinkingSpeed.MEDIUM.ordinal()] = 3;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$DrinkingSpeed[HowMuchDrinkActivity.DrinkingSpeed.HARD.ordinal()] = 4;
        $SwitchMap$com$elriro$alcometr$HowMuchDrinkActivity$DrinkingSpeed[HowMuchDrinkActivity.DrinkingSpeed.VERY_HARD.ordinal()] = 5;
    }
}
