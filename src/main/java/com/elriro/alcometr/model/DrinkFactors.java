package com.elriro.alcometr.model;

public final class DrinkFactors {
    private final int weight;
    private final boolean isMale;
    private final boolean hasEaten;

    /**
     * Each factor is doubled when nothing was eaten. Large goes from 1.0 to 2.0, medium from 0.75
     * to 1.5, and small from 0.5 to 1.0.
     */
    public final double getLargeFactor() {
        double coeff = 1.0;
        if (!this.hasEaten) {
            coeff *= 2;
        }

        return coeff;
    }

    public final double getMediumFactor() {
        double coeff = 0.75;
        if (!this.hasEaten) {
            coeff *= 2;
        }

        return coeff;
    }

    public final double getSmallFactor() {
        double coeff = 0.5;
        if (!this.hasEaten) {
            coeff *= 2;
        }

        return coeff;
    }

    /**
     * Returns the body water ratio: 0.8 when isMale is set, otherwise 0.7.
     */
    public final double getWaterRatio() {
        // These are float literals widened to double, so the result is not exactly 0.8 or 0.7.
        return this.isMale ? 0.8F : 0.7F;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final boolean hasEaten() {
        return this.hasEaten;
    }

    public DrinkFactors(final int weight, final boolean isMale, final boolean hasEaten) {
        super();
        this.weight = weight;
        this.isMale = isMale;
        this.hasEaten = hasEaten;
    }
}
