/*
 * Shows a list of Drink objects in a RecyclerView, one inflated item_drink row per entry. Each
 * bind writes the name, strength and volume through string resources, picks the icon from
 * AlcoholCalculator by strength, tints it with a fresh random color, and attaches a
 * DrinkCancelListener for that drink. The list is held by reference, so any outside change to it
 * needs a matching notify call.
 */
package com.elriro.alcometr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elriro.alcometr.AlcoholCalculator;
import com.elriro.alcometr.R;
import com.elriro.alcometr.ViewIds;
import com.elriro.alcometr.model.Drink;

import java.util.List;
import java.util.Random;

public final class DrinkAdapter extends RecyclerView.Adapter<DrinkAdapter.DrinkViewHolder> {
    private final List<Drink> drinks;
    private final Context context;

    /**
     * Returns the live list, not a copy, so DrinkCancelListener's removals change what
     * getItemCount reports.
     */
    public static final List<Drink> getDrinks(final DrinkAdapter adapter) {
        return adapter.drinks;
    }

    @Override
    public final int getItemCount() {
        return this.drinks.size();
    }

    @Override
    public final DrinkViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int type) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is still
        // passed so its layout params apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_drink, viewGroup, false);
        return new DrinkViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final DrinkViewHolder holder, final int position) {
        // Rows are rebound on scroll, so every view is set again here on each call.
        Drink drink = drinks.get(position);
        TextView tvName = (TextView) holder.itemView.findViewById(ViewIds.tvName);
        tvName.setText(context.getString(R.string.drink_info, drink.getName(), drink.getStrength()));
        TextView tvCount = (TextView) holder.itemView.findViewById(ViewIds.tvCount);
        tvCount.setText(context.getString(R.string.ml, drink.getVolume()));
        ((ImageView) holder.itemView.findViewById(ViewIds.imageIconDrink)).setImageResource(AlcoholCalculator.instance.getDrinkIconRes(drink.getStrength()));
        ((ImageView) holder.itemView.findViewById(ViewIds.imageIconDrink)).setColorFilter(new Random().nextInt());
        ((ImageView) holder.itemView.findViewById(ViewIds.imageButtonCancel)).setOnClickListener(new DrinkCancelListener(this, drink));
    }

    public DrinkAdapter(final List<Drink> drinks, final Context context) {
        super();
        this.drinks = drinks;
        this.context = context;
    }

    public final class DrinkViewHolder extends RecyclerView.ViewHolder {
        public DrinkViewHolder(final View view) {
            super(view);
        }
    }
}
