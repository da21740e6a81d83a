/*
 * Removes its drink from the adapter's shared list when a row's cancel button is clicked.
 */
package com.elriro.alcometr.adapter;

import android.view.View;

import com.elriro.alcometr.model.Drink;

final class DrinkCancelListener implements View.OnClickListener {
    final DrinkAdapter adapter;
    final Drink drink;

    DrinkCancelListener(final DrinkAdapter drinkAdapter, final Drink drink) {
        this.adapter = drinkAdapter;
        this.drink = drink;
    }

    @Override
    public final void onClick(final View view) {
        // Looked up at click time because earlier removals shift positions; Drink defines no
        // equals, so matching is by identity.
        int position = DrinkAdapter.getDrinks(adapter).indexOf(this.drink);
        // -1 means the drink is already gone, as on a repeated click.
        if (position != -1) {
            DrinkAdapter.getDrinks(adapter).remove(position);
            adapter.notifyItemRemoved(position);
        }

    }
}
