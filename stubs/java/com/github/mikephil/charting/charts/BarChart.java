// Stand-in for MPAndroidChart's BarChart: holds the data it is given and draws each entry as a plain filled bar; not the real library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The flag is only stored: this stub draws no value labels at all, unlike MPAndroidChart,
     * which places them above or inside the bars according to it.
     */
    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    /**
     * Always pads by half a bar; MPAndroidChart does so only after setFitBars(true).
     */
    @Override
    protected float getXPadding() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawDataSets(Canvas canvas) {
        float halfWidth = mData.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : mData.getDataSets()) {
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float barLeft = toPixelX(e.getX() - halfWidth);
                float barRight = toPixelX(e.getX() + halfWidth);
                float barTop = toPixelY(Math.max(e.getY(), 0f));
                float barBottom = toPixelY(Math.min(e.getY(), 0f));
                canvas.drawRect(barLeft, barTop, barRight, barBottom, paint);
            }
        }
    }
}
