/*
 * Main-menu click handler that starts the sobering-time screen; the main activity launches it and
 * the stored context only builds the explicit intent.
 */
package com.elriro.alcometr;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Opens OutputTimeActivity from the main menu card.
 */
final class SoberingClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Context context;

    SoberingClickListener(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(View it) {
        this.activity.startActivity(new Intent(this.context, OutputTimeActivity.class));
    }
}
