/*
 * Holds one drink's name, volume and strength, plus its pure-alcohol amount.
 */
package com.elriro.alcometr.model;

public final class Drink {
    private String name;
    private int volume;
    private double strength;

    /**
     * Example: strength 40, volume 500 gives 40 / 100 * 500 * 0.9 = 180.
     */
    public final double getPureAlcohol() {
        return (float)this.strength / 100 * this.volume * 0.9F;
    }

    public final int getVolume() {
        return this.volume;
    }

    public final double getStrength() {
        return this.strength;
    }

    public final String getName() {
        return this.name;
    }

    public Drink(String name, int volume, double strength) {
        super();
        this.name = name;
        this.volume = volume;
        this.strength = strength;
    }
}
