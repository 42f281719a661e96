/*
 * Formats chart values as dates in every label callback. Each callback passes the x value, as a
 * float, to the app-wide date format returned by App.getInstance().getDateFormat().
 */
package de.brivenix.dartsscorer.ui.graph;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import de.brivenix.dartsscorer.App;

public class XAxisDateFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        // The float is boxed before formatting. If this is a java.text.DateFormat, a Number
        // argument is read as epoch milliseconds.
        return App.getInstance().getDateFormat().format(value);
    }

    @Override
    public String getBarLabel(BarEntry barEntry) {
        return App.getInstance().getDateFormat().format(barEntry.getX());
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return App.getInstance().getDateFormat().format(value);
    }

    @Override
    public String getPointLabel(Entry entry) {
        return App.getInstance().getDateFormat().format(entry.getX());
    }
}
