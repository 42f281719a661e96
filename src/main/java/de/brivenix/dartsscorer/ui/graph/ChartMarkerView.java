/*
 * Draws a chart marker with two labels, one for the highlighted entry's x value and one for its y
 * value. Each value goes through an optional ValueFormatter supplied at construction. The chart
 * library calls refreshContent for each highlight to fill the labels, and getOffset to place the
 * marker relative to the point.
 */
package de.brivenix.dartsscorer.ui.graph;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import de.brivenix.dartsscorer.R;

public class ChartMarkerView extends MarkerView {

    private final String LOG_TAG = getClass().getSimpleName();


    private TextView textView1;
    private TextView textView2;

    private MPPointF mOffset;

    private ValueFormatter valueFormatterX;
    private ValueFormatter valueFormatterY;

    public ChartMarkerView(Context context, int layoutResource, ValueFormatter vfx, ValueFormatter vfy) {
        super(context, layoutResource);

        // Both ids are looked up in the layout passed to super, so that layout must contain them.
        textView1 = findViewById(R.id.charmarkerview_textView1);
        textView2 = findViewById(R.id.charmarkerview_textView2);

        this.valueFormatterX = vfx;
        this.valueFormatterY = vfy;

    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Log.d(LOG_TAG, "valueFormatterX: " + valueFormatterX);
        Log.d(LOG_TAG, "valueFormatterY: " + valueFormatterY);

        // With no formatter, the raw float is shown through string concatenation, for example
        // "12.0".
        String text1 = valueFormatterX != null ? valueFormatterX.getFormattedValue(e.getX()) : "" + e.getX();
        String text2 = valueFormatterY != null ? valueFormatterY.getFormattedValue(e.getY()) : "" + e.getY();

        textView1.setText(text1);
        textView2.setText(text2);

        // The base call comes after both labels hold their new text, so the marker is handled with
        // the updated content.
        super.refreshContent(e, highlight);
    }


    @Override
    public MPPointF getOffset() {
        // The offset is computed only on the first call and then cached. A marker 120 wide and 60
        // high gets (-60, -60), and later size changes do not update it.
        if (mOffset == null) {
            // center the marker horizontally, placed above the point
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }



        return mOffset;
    }

}
