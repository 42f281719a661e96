// Stand-in for MPAndroidChart's YAxis: a plain AxisBase for the left or right value axis; not the real library.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
