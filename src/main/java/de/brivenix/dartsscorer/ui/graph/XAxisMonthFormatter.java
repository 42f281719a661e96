/*
 * Labels chart x values as months counted from firstDate, formatted as "MMM yy". Every label
 * callback routes through formatMonth, so bars, points and axis ticks all get the same text.
 */
package de.brivenix.dartsscorer.ui.graph;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class XAxisMonthFormatter extends ValueFormatter {

    private SimpleDateFormat sdf;
    private Date firstDate;

    public XAxisMonthFormatter(Date firstDate) {
        super();

        // No locale is given, so month abbreviations follow the device's default locale.
        sdf = new SimpleDateFormat("MMM yy");
        this.firstDate = firstDate;
    }

    @Override
    public String getFormattedValue(float value) {
        return formatMonth(value);
    }

    @Override
    public String getBarLabel(BarEntry barEntry) {
        return formatMonth(barEntry.getX());
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return formatMonth(value);
    }

    @Override
    public String getPointLabel(Entry entry) {
        return formatMonth(entry.getX());
    }


    private String formatMonth(float x) {

        // A fresh Calendar per call keeps firstDate itself unchanged across labels.
        Calendar cal = Calendar.getInstance();
        cal.setTime(firstDate);
        // The cast truncates, so x = 2.7 adds 2 months. Calendar.add carries into the year, so
        // adding 3 months to a November date gives February of the following year.
        cal.add(Calendar.MONTH, (int) x);

        return sdf.format(cal.getTime());
    }

}
