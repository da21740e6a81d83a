/*
 * Maps the checked id of the hangover radio group onto a HangoverFrequency and stores it through
 * setHangover.
 */
package com.elriro.alcometr;

import android.widget.RadioGroup;

final class HangoverRadioListener implements RadioGroup.OnCheckedChangeListener {
    final HowMuchDrinkActivity activity;

    HangoverRadioListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        HowMuchDrinkActivity howMuchDrinkActivity = this.activity;
        // Each of the four button ids picks its matching frequency, never, rarely, often or very
        // often; any other id, such as -1 when the group is cleared, gives null.
        HowMuchDrinkActivity.HangoverFrequency hangoverFrequency = n != R.id.radioButtonBodunNever ? (n != R.id.radioButtonBodunOften ? (n != R.id.radioButtonBodunRarely ? (n != R.id.radioButtonBodunVeryOften ? null : HowMuchDrinkActivity.HangoverFrequency.VERY_OFTEN_HANGOVER) : HowMuchDrinkActivity.HangoverFrequency.RARELY_HANGOVER) : HowMuchDrinkActivity.HangoverFrequency.OFTEN_HANGOVER) : HowMuchDrinkActivity.HangoverFrequency.NEVER_HANGOVER;
        HowMuchDrinkActivity.setHangover(howMuchDrinkActivity, hangoverFrequency);
    }
}
