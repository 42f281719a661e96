// Stand-in for MPAndroidChart's LineData: the data sets of a LineChart; not the real library.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
