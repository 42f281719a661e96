package de.brivenix.dartsscorer.ui;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.ui.graph.ChartMarkerView;
import de.brivenix.dartsscorer.ui.graph.XAxisDateFormatter;
import de.brivenix.dartsscorer.ui.graph.XAxisMonthFormatter;
import de.brivenix.dartsscorer.ui.graph.YAxisFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Instances of this class are used to create and use graphs.
 * It shows the performance per month or per match.
 */
public class StatisticsGraphLoader {

    private final String LOG_TAG = this.getClass().getSimpleName();

    private Context context;
    private LinearLayout baseLayout;
    private Match.MATCH_MODE gameMode;
    private int gameSubmode;
    private Chart chart;

    private int textColor;
    private int colorAccent;
    private int colorLimitLine;
    private float textSizeNormal;
    private float textSizeSmall1;
    private float textSizeSmall2;

    private ValueFormatter valueFormatterX;
    private ValueFormatter valueFormatterY;

    private Date firstDate;


    /**
     * Constructor.
     * @param context The application context to get resources.
     * @param baseLayout The parent LinearLayout as base container for the graph.
     * @param gameMode The Match.MATCH_MODE of the game (X01, BIGROUND, TRAINING_...).
     * @param gameSubmode An additional number for the game mode.
     */
    public StatisticsGraphLoader(Context context, LinearLayout baseLayout, Match.MATCH_MODE gameMode, int gameSubmode) {
        this.context = context;
        this.baseLayout = baseLayout;
        this.gameMode = gameMode;
        this.gameSubmode = gameSubmode;
        valueFormatterX = null;
        valueFormatterY = null;
    }


    /**
     * Create the empty chart with the correct axis and colors.
     */
    private void initGraphFirst() {

        // Colors and text sizes are read here, so they must be set before any axis, limit line or
        // data set uses them.
        textColor = context.getResources().getColor(R.color.colorText);
        colorAccent = context.getResources().getColor(R.color.colorAccent);
        colorLimitLine = context.getResources().getColor(R.color.colorFinish);

        textSizeNormal = 14f;
        textSizeSmall1 = 12f;
        textSizeSmall2 = 11f;

        chart.setNoDataText(context.getResources().getString(R.string.no_data_available));
        chart.getDescription().setText("");
        chart.getDescription().setTextColor(textColor);

        if(chart instanceof LineChart) {
            LineChart lineChart = (LineChart) chart;
            lineChart.setBorderColor(textColor);
            lineChart.setDrawBorders(true);
            lineChart.setScaleEnabled(false);
        } else if(chart instanceof BarChart) {
            BarChart barChart = (BarChart) chart;
            barChart.setBorderColor(textColor);
            barChart.setDrawBorders(true);
            barChart.setScaleEnabled(false);
            barChart.setDrawValueAboveBar(false);
        }

        YAxis yLeft = getAxisLeft();
        yLeft.setAxisMinimum(0f);
        yLeft.setTextColor(textColor);
        yLeft.setTextSize(textSizeNormal);

        // Only the left axis carries values. getAxisRight returns null for other chart types, so
        // this relies on chart being a LineChart or BarChart.
        getAxisRight().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(textColor);
        xAxis.setTextSize(textSizeNormal);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        Legend legend = chart.getLegend();
        legend.setTextColor(textColor);
        legend.setTextSize(textSizeNormal);
    }


    /**
     * Helper function to get the left y-axis.
     * @return The left y-axis of the chart (depends on type of graph).
     */
    private YAxis getAxisLeft() {
        // Returns null when chart is neither a LineChart nor a BarChart.
        YAxis axis = null;
        if(chart instanceof LineChart) {
            axis = ((LineChart) chart).getAxisLeft();
       } else if(chart instanceof BarChart) {
            axis = ((BarChart) chart).getAxisLeft();
        }
        return axis;
    }


    /**
     * Helper function to get the right y-axis.
     * @return The right y-axis of the chart (depends on type of graph).
     */
    private YAxis getAxisRight() {
        YAxis axis = null;
        if(chart instanceof LineChart) {
            axis = ((LineChart) chart).getAxisRight();
        } else if(chart instanceof BarChart) {
            axis = ((BarChart) chart).getAxisRight();
        }
        return axis;
    }


    /**
     * Creates the graph with the saved view matches data. Either all matches are split into
     * months and the averages per month are displayed, or every match is displayed.
     * @param statisticsList Saved view matches data.
     * @param showWholeYear If true, a bar chart with the averages per month is shown, otherwise
     *                      a line chart with every match.
     * @param selectedYear The selected year (only logged).
     * @param selectedMonth The selected month (only logged).
     * @param startMillis The start date in milliseconds, or a negative value to use the earliest
     *                    date of the data.
     * @param endMillis The end date in milliseconds, or a negative value to use the latest
     *                  date of the data.
     * @return Returns true if the graph contains any data.
     */
    public boolean initGraph(List<Statistic> statisticsList, boolean showWholeYear,
                             int selectedYear, int selectedMonth, long startMillis, long endMillis) {
        Log.d(LOG_TAG, "initGraph, selectedYear: "+selectedYear+", selectedMonth: "+selectedMonth+", startMs: "+startMillis+", endMs: "+endMillis);
        if(showWholeYear) {
            chart = new BarChart(context);
        } else {
            chart = new LineChart(context);
        }
        // A new chart is built on every call. The old one is replaced in baseLayout further down,
        // so axis limit lines never pile up across calls.
        chart.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        initGraphFirst();

        List<Entry> values = null;
        String labelYAxisValue = "";

        // A negative bound is replaced by the earliest or latest date in the list. With an empty
        // list it stays negative.
        if(startMillis < 0 || endMillis < 0) {
            for (Statistic v : statisticsList) {
                // The "startMillis < 0" check makes the first statistic seed the bound. After that
                // the comparison keeps the minimum.
                if (v.date.getTime() < startMillis || startMillis < 0) {
                    startMillis = v.date.getTime();
                }
                if (v.date.getTime() > endMillis || endMillis < 0) {
                    endMillis = v.date.getTime();
                }
            }
        }
        Log.d(LOG_TAG, "startMs: "+startMillis+" ("+(new Date(startMillis)).toString()+")");
        Log.d(LOG_TAG, "endMs: "+endMillis+" ("+(new Date(endMillis)).toString()+")");

        XAxis xAxis = chart.getXAxis();
        int countMonths = -1;
        YAxis yLeft = getAxisLeft();
        if(showWholeYear) { // Budget (average points etc.) per month
            // This call also stores startMillis as firstDate, which the month formatter below and
            // getMonthIndex rely on. It must therefore run before XAxisMonthFormatter is created.
            countMonths = countMonthsBetweenToDates(new Date(startMillis), new Date(endMillis));
            Log.d(LOG_TAG, "monthly, countMonths: "+countMonths);
            xAxis.setAxisMinimum(0f);
            // One unit per month. Bars sit at index + 0.5, so each bar lies between two label
            // positions, and the labels are centered.
            xAxis.setAxisMaximum(countMonths);
            xAxis.setCenterAxisLabels(true);
            xAxis.setLabelCount(countMonths+1, true);
            xAxis.setLabelRotationAngle(270f);
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);
            valueFormatterX = new XAxisMonthFormatter(firstDate);
            xAxis.setValueFormatter(valueFormatterX);
        } else { // Displays every match
            // The range is padded by one day (24*3600*1000 = 86,400,000 ms) on each side, so the
            // first and last points are not drawn on the border.
            xAxis.setAxisMinimum(startMillis-24*3600*1000);
            xAxis.setAxisMaximum(endMillis+24*3600*1000);
            xAxis.setLabelCount(4);
            // A granularity of one day keeps the date labels from repeating within a single day.
            xAxis.setGranularity(24*3600*1000f);
            valueFormatterX = new XAxisDateFormatter();
            xAxis.setValueFormatter(valueFormatterX);
        }
        chart.setExtraBottomOffset(6f);


        if(gameMode == Match.MATCH_MODE.X01) {
            values = initGraphX01(statisticsList, yLeft, showWholeYear, countMonths);
            labelYAxisValue = "3D "+context.getResources().getString(R.string.average); // Y axis value for average 3 Darts
        } else if(gameMode == Match.MATCH_MODE.TRAINING_SCORE || gameMode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE || gameMode == Match.MATCH_MODE.TRAINING_HIGHSCORE || gameMode == Match.MATCH_MODE.TRAINING_RTC || gameMode == Match.MATCH_MODE.TRAINING_JDC || gameMode == Match.MATCH_MODE.ROUND_THE_CLOCK || gameMode == Match.MATCH_MODE.BIGROUND || gameMode == Match.MATCH_MODE.SPLITSCORE || gameMode == Match.MATCH_MODE.TRAINING_CATCH40) {
            boolean isDartsPerHit = false;
            boolean isDartsCount = false;
            // -1 means no limit line is drawn.
            int limitLine = -1;
            String labelPrefix = "";
            if(showWholeYear) {
                labelPrefix = "Ø";
            }
            if(gameMode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE || gameMode == Match.MATCH_MODE.TRAINING_SCORE || gameMode == Match.MATCH_MODE.TRAINING_HIGHSCORE) {
                isDartsPerHit = true;
            }
            if(gameMode == Match.MATCH_MODE.ROUND_THE_CLOCK) {
                isDartsCount = true;
            }
            if(gameMode == Match.MATCH_MODE.TRAINING_SCORE || gameMode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE) {
                limitLine = 100;
            } else if(gameMode == Match.MATCH_MODE.TRAINING_RTC) {
                limitLine = 63;
            }
            values = initGraphScores(statisticsList, yLeft, showWholeYear, countMonths, limitLine, isDartsPerHit, isDartsCount, labelPrefix);
            labelYAxisValue = context.getResources().getString(R.string.average);
            if(!showWholeYear) {
                labelYAxisValue = context.getResources().getString(R.string.points_plural);
            }
        } else if(gameMode == Match.MATCH_MODE.TRAINING_121) {
            // The label prefix "Ø" is used only for monthly averages.
            values = initGraphScores(statisticsList, yLeft, showWholeYear, countMonths, 121, false, false, showWholeYear ? "Ø":"");
            labelYAxisValue = context.getResources().getString(R.string.average);
            if(!showWholeYear) {
                labelYAxisValue = context.getResources().getString(R.string.points_plural);
            }
            // The y axis starts at 121 for this mode instead of the 0 set in initGraphFirst.
            yLeft.setAxisMinimum(121f);
            yLeft.setGranularity(1f);
            yLeft.setGranularityEnabled(true);
        }
        // Modes not handled above yield an empty data set instead of null.
        if(values == null) {
            values = new LinkedList<>();
        }

        if(showWholeYear) {
            applyData_BarType(values, labelYAxisValue);
        } else {
            applyData_LineType(values, labelYAxisValue);
        }

        chart.invalidate();
        chart.setTouchEnabled(true);
        ChartMarkerView mv = new ChartMarkerView(context, R.layout.chart_marker_view, valueFormatterX, valueFormatterY);
        chart.setMarker(mv);

        Log.d(LOG_TAG, "limit lines: "+xAxis.getLimitLines().size());

        // The chart is added only after data, marker and axes are set. Any earlier graph is
        // removed first.
        baseLayout.removeAllViews();
        baseLayout.addView(chart);

        // True only if at least one match or month produced a point.
        return values.size() > 0;
    }


    /**
     * Creates the graph data instance for the line type graph (every match).
     * @param graphValues The values to display. For x axis usually the date and for the Y axis the points/average.
     * @param keyForYAxis The key for the entries.
     */
    private void applyData_LineType(List<Entry> graphValues, String keyForYAxis) {

        LineDataSet lineDataSet = new LineDataSet(graphValues, keyForYAxis);
        lineDataSet.setColor(colorAccent);
        lineDataSet.setValueTextColor(textColor);

        LineData lineData = new LineData(lineDataSet);
        lineData.setDrawValues(false);
        lineData.setValueTextColor(context.getResources().getColor(R.color.colorText));

        chart.setData(lineData);
    }


    /**
     * Creates the graph data instance for the bar type graph (per month).
     * @param graphValues The values to display. For x axis usually the month index and for the Y axis the points/average.
     * @param keyForYAxis The key for the entries.
     */
    private void applyData_BarType(List<Entry> graphValues, String keyForYAxis) {

        // The line-style entries are converted to BarEntry, keeping x, y and the attached data.
        List<BarEntry> values = new LinkedList<>();
        for(Entry x : graphValues) {
            values.add(new BarEntry(x.getX(), x.getY(), x.getData()));
        }

        BarDataSet dataSet = new BarDataSet(values, keyForYAxis);
        dataSet.setColor(colorAccent);
        dataSet.setValueTextColor(textColor);

        BarData data = new BarData(dataSet);
        data.setDrawValues(true);
        data.setValueTextSize(textSizeSmall1);
        data.setValueTextColor(context.getResources().getColor(R.color.colorText));
        // Bar width is in x units: 0.6 of a month leaves a gap of 0.4 between bars.
        data.setBarWidth(0.6f);

        chart.setData(data);
    }


    /**
     * Called within initGraph() for initialize the graph to display X01 game averages.
     * @param statisticsList Saved view matches data.
     * @param yAxisLeft The y axis as value to display.
     * @param showWholeYear If true, the average per month is displayed, otherwise every match.
     * @param countMonths If showWholeYear, the number of months to build averages for. Otherwise ignored.
     *
     * @return The values to display as List<Entry> for each match or month as point entry.
     */
    private List<Entry> initGraphX01(List<Statistic> statisticsList, YAxis yAxisLeft, boolean showWholeYear, int countMonths) {
        List<Entry> values = new ArrayList<>();
        float highestGraphValue = 0f;
        if(showWholeYear) {
            // The array has one slot per month from firstDate. It relies on firstDate having been
            // set by countMonthsBetweenToDates in initGraph.
            float[] totalPoints = new float[countMonths];
            float[] countDarts = new float[countMonths];
            for(int i=0; i<countMonths;i++) {
                totalPoints[i] = 0f;
                countDarts[i] = 0;
            }

            // Collect all sum of points and number of darts per month...
            for (Statistic v : statisticsList) {
                // Index 0 is the month of firstDate. A statistic dated outside the counted range
                // would fall outside the array.
                int monthIndex = getMonthIndex(firstDate, v.date);
                Log.d(LOG_TAG, "monthIndex: "+monthIndex+", date: "+v.date.toString());
                totalPoints[monthIndex] += v.statTotalPoints;
                countDarts[monthIndex] += v.statDartCount;
            }

            // Build averages...
            for(int i=0; i<countMonths;i++) {
                if(countDarts[i] > 0) {
                    // 3-dart average per month. For example, 501 points in 18 darts gives 501 / 18
                    // * 3 = 83.5.
                    float avg = totalPoints[i] / countDarts[i] * 3f;
                    // Months without darts get no entry, so they leave a gap instead of a zero
                    // bar.
                    values.add(new Entry(i + 0.5f, avg)); // x axis values starts at 0 not at the first date !
                    if(avg > highestGraphValue) {
                        highestGraphValue = avg;
                    }
                    Log.d(LOG_TAG, "add value: " + avg + ", month index: " + i);
                } else {
                    Log.d(LOG_TAG, "no values!, month index: " + i);
                }
            }
        } else {
            for (Statistic v : statisticsList) {
                float x = (float) v.date.getTime();
                float y = (float) v.get3DartAverage();
                values.add(new Entry(x, y, v));
                if(y > highestGraphValue) {
                    highestGraphValue = y;
                }
                Log.d(LOG_TAG, "add value: " + y + ", date: " + v.date.toString());
            }
        }

        // 83.5 is the average for 501 points in 18 darts. The line is drawn only when some value
        // exceeds 83.
        if(highestGraphValue > 83) {
            LimitLine llLargest = new LimitLine(83.5f, "18 Darts");
            llLargest.setLineColor(colorLimitLine);
            llLargest.setLineWidth(1f);
            llLargest.setTextColor(colorLimitLine);
            llLargest.setTextSize(textSizeSmall2);
            yAxisLeft.addLimitLine(llLargest);
        }
        // 50.1 is the average for 501 points in 30 darts (501 / 30 * 3).
        if(highestGraphValue > 50) {
            LimitLine ll2 = new LimitLine(50.1f, "30 Darts");
            ll2.setLineColor(colorLimitLine);
            ll2.setLineWidth(1f);
            ll2.setTextColor(colorLimitLine);
            ll2.setTextSize(textSizeSmall2);
            yAxisLeft.addLimitLine(ll2);
        }

        valueFormatterY = new YAxisFormatter(new DecimalFormat("0.0"), "Ø", true);
        yAxisLeft.setValueFormatter(valueFormatterY);

        return values;
    }


    /**
     * Called within initGraph() for initialize the graph to display scores/hit-line game averages.
     * @param statisticsList Saved view matches data.
     * @param yAxisLeft The y axis as value to display.
     * @param showWholeYear If true, the average per month is displayed, otherwise every match.
     * @param countMonths If showWholeYear, the number of months to build averages for. Otherwise not important/used.
     * @param dartLimit A number to display as horizontal limit line (typically 100f for 100 hitscore).
     * @param isDartsPerHit Used for TRAINING_SCORE / TRAINING_DOUBLE_SCORE / TRAINING_HIGHSCORE: the monthly
     *                      average is built per 100 darts instead of per match.
     * @param isDartsCount Displays the number of darts instead of points.
     * @param labelPrefix The prefix for the label (typically "Ø" for averages).
     *
     * @return The values to display as List<Entry> for each match or month as point entry.
     */
    private List<Entry> initGraphScores(List<Statistic> statisticsList, YAxis yAxisLeft, boolean showWholeYear, int countMonths, int dartLimit, boolean isDartsPerHit, boolean isDartsCount, String labelPrefix) {
        List<Entry> values = new ArrayList<>();
        float highestGraphValue = 0f;
        if(showWholeYear) {
            float[] totalPoints = new float[countMonths];
            float[] countDarts = new float[countMonths];
            for (int i = 0; i < countMonths; i++) {
                totalPoints[i] = 0f;
                countDarts[i] = 0;
            }

            // Collect all sum of points and number of darts per month...
            for (Statistic v : statisticsList) {
                // The monthly sum holds points, or darts when isDartsCount is set. The divisor
                // holds darts for per-hit modes, otherwise the number of matches.
                int monthIndex = getMonthIndex(firstDate, v.date);
                if(isDartsCount) {
                    totalPoints[monthIndex] += v.statDartCount;
                } else {
                    totalPoints[monthIndex] += v.statTotalPoints;
                }
                if(isDartsPerHit) {
                    countDarts[monthIndex] += v.statDartCount;
                } else {
                    countDarts[monthIndex] += 1;
                }
            }

            // Build averages...
            for(int i=0; i<countMonths; i++) {
                if(countDarts[i] > 0) {
                    float avg = 0f;
                    if (isDartsPerHit) {
                        // Points per 100 darts. For example, 40 points over 200 darts gives 40 /
                        // 200 * 100 = 20.
                        avg = totalPoints[i] / countDarts[i] * 100f;
                    } else {
                        // Average per match: the monthly sum divided by the number of matches.
                        avg = totalPoints[i] / countDarts[i];
                    }
                    values.add(new Entry(i + 0.5f, avg)); // x axis values starts at 0 not at the first date !
                    if (avg > highestGraphValue) {
                        highestGraphValue = avg;
                    }
                }
            }
        } else {
            for (Statistic v : statisticsList) {
                float x = (float) v.date.getTime();
                float y = (float) v.statTotalPoints;
                if(isDartsCount) {
                    y = (float) v.statDartCount;
                }
                values.add(new Entry(x, y, v));
                if(y > highestGraphValue) {
                    highestGraphValue = y;
                }
                Log.d(LOG_TAG, "add value: " + y + ", date: " + v.date.toString());
            }
        }

        // Draw the limit line:
        if(dartLimit > 0) {
            LimitLine llLargest = new LimitLine(dartLimit, dartLimit + " Darts");
            llLargest.setLineColor(colorLimitLine);
            llLargest.setLineWidth(1f);
            llLargest.setTextColor(colorLimitLine);
            llLargest.setTextSize(textSizeSmall2);
            yAxisLeft.addLimitLine(llLargest);
        }

        valueFormatterY = new YAxisFormatter(new DecimalFormat("0.0"), labelPrefix, true);
        yAxisLeft.setValueFormatter(valueFormatterY);

        return values;
    }


    /**
     * Get the month index for difference to the first date.
     * @param firstDate The first date to count from.
     * @param date The date to check offset to the first date.
     * @return Returns the index of the month since the first date.
     *  E.g. if both dates are in the same month, then the return value is 0!
     */
    private int getMonthIndex(Date firstDate, Date date) {
        // Same month gives 1 - 1 = 0, the neighbouring month gives 1.
        int count = countMonthsBetweenToDates(firstDate, date);
        return (count-1);
    }


    /**
     * Get the number of months covered by two dates. Also stores the first date.
     * @param firstDate The first date.
     * @param lastDate The date to compare.
     * @return Returns 1 if both dates are in the same month, 2 for neighbouring months etc.,
     *  or -1 if a date is null.
     */
    private int countMonthsBetweenToDates(Date firstDate, Date lastDate) {
        if(lastDate != null && firstDate != null) {
            // Side effect: every call overwrites this.firstDate with the first argument.
            this.firstDate = firstDate;
            Calendar c = Calendar.getInstance();
            c.setTime(firstDate);
            // Converts each date to a running month count (year * 12 + month), so the difference
            // crosses year boundaries correctly. For example, November to February of the next
            // year: (Y+1)*12+1 - (Y*12+10) = 3, plus 1 gives 4 months.
            int mes1 = (c.get(Calendar.YEAR) * 12) + c.get(Calendar.MONTH);
            c.setTime(lastDate);
            int mes2 = (c.get(Calendar.YEAR) * 12) + c.get(Calendar.MONTH);
            // Math.abs makes the order of the arguments irrelevant to the count.
            return Math.abs(mes2 - mes1) + 1;
        }
        return -1;
    }

}
