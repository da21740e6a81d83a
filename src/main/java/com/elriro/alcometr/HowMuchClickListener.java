/*
 * Main-menu click handler that starts the drink-amount question screen; the main activity launches
 * it and the stored context only builds the explicit intent.
 */
package com.elriro.alcometr;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Opens HowMuchDrinkActivity from the main menu card.
 */
final class HowMuchClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Context context;

    HowMuchClickListener(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(View it) {
        this.activity.startActivity(new Intent(this.context, HowMuchDrinkActivity.class));
    }
}
