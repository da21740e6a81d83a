/*
 * Converts the place radio group's checked id into a Place and stores it with setPlace.
 */
package com.elriro.alcometr;

import android.widget.RadioGroup;

final class PlaceRadioListener implements RadioGroup.OnCheckedChangeListener {
    final HowMuchDrinkActivity activity;

    PlaceRadioListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        HowMuchDrinkActivity howMuchDrinkActivity = this.activity;
        // Home maps to HOUSE and outside to OUTDOOR, while bar and garage map to BAR and GARAGE;
        // any other id yields null.
        HowMuchDrinkActivity.Place place = n != R.id.radioButtonPlaceBar ? (n != R.id.radioButtonPlaceGarage ? (n != R.id.radioButtonPlaceHome ? (n != R.id.radioButtonPlaceOutside ? null : HowMuchDrinkActivity.Place.OUTDOOR) : HowMuchDrinkActivity.Place.HOUSE) : HowMuchDrinkActivity.Place.GARAGE) : HowMuchDrinkActivity.Place.BAR;
        HowMuchDrinkActivity.setPlace(howMuchDrinkActivity, place);
    }
}
