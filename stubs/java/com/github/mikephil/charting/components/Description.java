// Stand-in for MPAndroidChart's Description: holds the chart's description text; not the real library.
package com.github.mikephil.charting.components;

/**
 * The text size stays at the inherited 10 here; MPAndroidChart's Description defaults to 8 dp.
 */
public class Description extends ComponentBase {

    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
