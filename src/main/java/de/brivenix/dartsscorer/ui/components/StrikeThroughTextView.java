/*
 * Adds the strike-through flag to whatever paint flags the view already has, so every text this
 * view draws has a line through it.
 */
package de.brivenix.dartsscorer.ui.components;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

/**
 * A TextView whose text is drawn struck through: on the X01 scoreboard, a remaining score that a
 * later throw has already passed.
 */
public class StrikeThroughTextView extends TextView {

    public StrikeThroughTextView(Context context) {
        super(context);
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
