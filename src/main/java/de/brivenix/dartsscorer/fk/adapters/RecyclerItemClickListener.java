/*
 * Turns touches on a RecyclerView into item-click callbacks. The RecyclerView passes every touch
 * to onInterceptTouchEvent. There, a GestureDetector is fed only the events that land on a row,
 * and it flags the up event that ends a single tap. Only on that event are nested clickable views
 * checked and the listener called. Returning true then claims the event, so the empty onTouchEvent
 * is all that follows.
 */
package de.brivenix.dartsscorer.fk.adapters;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a single tap on a RecyclerView row with the row's view and adapter position. A tap on a
 * clickable view inside the row (e.g. a delete button) is left to that view.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // True marks only the up event of a tap. Scrolls leave the tap region and long
                // presses skip this call, so neither reaches the listener.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        // Null when the touch is between rows or below the last one. The && chain then stops
        // before the detector sees the event.
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // The touch point is shifted into the row's own frame before the nested check. The
        // position may be RecyclerView.NO_POSITION while adapter changes are not yet laid out.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)
                && !isOnClickableChild(child, e.getX() - child.getLeft(), e.getY() - child.getTop())) {
            listener.onItemClick(child, view.getChildAdapterPosition(child));
            return true;
        }
        return false;
    }

    /**
     * Walks the visible descendants under the point, with x and y relative to view. A clickable
     * one at any depth means the tap is that view's. Example: a tap at x=100 in a row whose button
     * spans 80 to 120 returns true. The row itself is never tested for clickability.
     */
    private static boolean isOnClickableChild(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View c = group.getChildAt(i);
                // Right and bottom edges are exclusive, as with view bounds. Each recursion step
                // shifts the point into the child's frame.
                if (c.getVisibility() == View.VISIBLE && x >= c.getLeft() && x < c.getRight() && y >= c.getTop() && y < c.getBottom()
                        && (c.isClickable() || isOnClickableChild(c, x - c.getLeft(), y - c.getTop()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Left empty: interception happens only on the final up event of a tap, so no further events
     * of that gesture remain.
     */
    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
