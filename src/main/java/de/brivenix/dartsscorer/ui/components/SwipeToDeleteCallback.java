/*
 * Makes RecyclerView rows swipeable to either side. They can't be dragged. While a row moves, the
 * strip it uncovers is painted with one red paint. onChildDraw paints that strip first and then
 * hands over to the default drawing, which moves the row itself. What a finished swipe does is
 * left to the subclass's onSwiped.
 */
package de.brivenix.dartsscorer.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import de.brivenix.dartsscorer.R;

/**
 * Lets a row be swiped left or right and paints the uncovered area red while it moves; what a
 * swipe does is left to onSwiped of the user.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Created once and reused for every frame of every swipe; its colour is set only in the
     * constructor.
     */
    private final Paint background = new Paint();

    public SwipeToDeleteCallback(Context context) {
        // Drag flags are zero, so rows can never be reordered; left and right are the only swipe
        // directions.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        background.setColor(context.getResources().getColor(R.color.colorRed));
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Refusing every move keeps the order fixed, which matches the zero drag flags.
        return false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        android.view.View item = viewHolder.itemView;
        // dX is the row's current offset; at exactly 0 nothing is painted.
        if (dX > 0) {
            // A swipe to the right by dX = 120 uncovers the strip from the row's left edge to left
            // + 120.
            c.drawRect(item.getLeft(), item.getTop(), item.getLeft() + dX, item.getBottom(), background);
        } else if (dX < 0) {
            // dX is negative here, so right + dX lies left of the right edge; dX = -120 paints the
            // last 120 pixels of the row.
            c.drawRect(item.getRight() + dX, item.getTop(), item.getRight(), item.getBottom(), background);
        }
        // Runs after the rectangle so the default implementation draws the row, shifted by dX,
        // over the red strip.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
