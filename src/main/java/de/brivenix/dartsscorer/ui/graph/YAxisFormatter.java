/*
 * Formats y-axis values with a DecimalFormat and optionally attaches a unit, either before or
 * after the number, separated by a space.
 */
package de.brivenix.dartsscorer.ui.graph;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class YAxisFormatter extends ValueFormatter {

    private DecimalFormat mFormat;
    private String unit;
    private boolean unitFirst;

    /**
     * This constructor leaves unitFirst false, so the unit is appended after the number.
     */
    public YAxisFormatter(DecimalFormat format, String unit) {
        super();
        this.mFormat = format;
        this.unit = unit;
    }

    public YAxisFormatter(DecimalFormat format, String unit, boolean unitFirst) {
        super();
        this.mFormat = format;
        this.unit = unit;
        this.unitFirst = unitFirst;
    }

    @Override
    public String getFormattedValue(float value) {
        // A null or empty unit gives just the number. With pattern "0" and unit "pts", 60 becomes
        // "60 pts", or "pts 60" when unitFirst is true.
        if (unit != null && unit.length() > 0) {
            if (unitFirst) {
                return unit + " " + mFormat.format(value);
            } else {
                return mFormat.format(value) + " " + unit;
            }
        } else {
            return mFormat.format(value);
        }
    }
}
