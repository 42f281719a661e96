// Stand-in for MPAndroidChart's BarLineChartBase: the shared y axes, border settings and value-to-pixel scaling of line and bar charts; not the real library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private int borderColor = Color.BLACK;
    private boolean drawBorders = false;
    private boolean scaleEnabled = true;

    // Content area and value ranges, computed at the start of each draw.
    private float left, top, right, bottom;
    private float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public boolean isDrawBordersEnabled() {
        return drawBorders;
    }

    /**
     * The flag is only stored: this stub handles no touch, so no pinch or drag zoom ever happens,
     * unlike MPAndroidChart.
     */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    /** Half the extra x room each side needs when not set on the axis (bars use half their width). */
    protected float getXPadding() {
        return 0f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        left = getPaddingLeft();
        top = getPaddingTop();
        right = getWidth() - getPaddingRight();
        bottom = getHeight() - getPaddingBottom() - getExtraBottomOffset() * density;

        XAxis xAxis = getXAxis();
        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : mData.getXMin() - getXPadding();
        xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : mData.getXMax() + getXPadding();
        // The y range comes from the left axis alone, with no extra room above or below.
        // MPAndroidChart scales each y axis on its own and by default adds ten percent space above
        // and below the data.
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin());
        yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : mData.getYMax();
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }

        // Clip so values outside the axis range (e.g. bars below a raised minimum) stay inside.
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        drawDataSets(canvas);
        canvas.restore();

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1f);
            paint.setColor(borderColor);
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    /** Draws every data set, using toPixelX / toPixelY for the positions. */
    protected abstract void drawDataSets(Canvas canvas);

    protected float toPixelX(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    protected float toPixelY(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }
}
