/*
 * Turns the checked button id of the company radio group into a Company value and hands it to the
 * activity's setCompany.
 */
package com.elriro.alcometr;

import android.widget.RadioGroup;

final class CompanyRadioListener implements RadioGroup.OnCheckedChangeListener {
    final HowMuchDrinkActivity activity;

    CompanyRadioListener(HowMuchDrinkActivity howMuchDrinkActivity) {
        this.activity = howMuchDrinkActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        HowMuchDrinkActivity howMuchDrinkActivity = this.activity;
        // The friends id maps to FRIENDS and the solo id to SOLO; any other id, including -1 for a
        // cleared group, yields null, which setCompany still receives.
        HowMuchDrinkActivity.Company company = n != R.id.radioButtonSKemFriends ? (n != R.id.radioButtonSKemSolo ? null : HowMuchDrinkActivity.Company.SOLO) : HowMuchDrinkActivity.Company.FRIENDS;
        HowMuchDrinkActivity.setCompany(howMuchDrinkActivity, company);
    }
}
