/*
 * Main-menu click handler that starts the about screen: the stored main activity launches it, and
 * the stored context builds the explicit intent.
 */
package com.elriro.alcometr;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Opens AboutActivity from the main menu button.
 */
final class AboutClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Context context;

    AboutClickListener(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(View it) {
        this.activity.startActivity(new Intent(this.context, AboutActivity.class));
    }
}
