/*
 * Captures the view's starting width or height once, at construction, and on every animation frame
 * moves it toward the target and requests a new layout.
 */
package de.brivenix.dartsscorer.ui.components;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates the width or height of a view from its current layout size to a target size.
 */
public class MyAnimator extends Animation {
    private View view;
    private final int fromDimension;
    private int toDimension;
    private Type type;

    public MyAnimator(View view, int toDimension, Type type, long duration) {
        this.view = view;
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        // Read from the layout params, not from the measured size, so a MATCH_PARENT or
        // WRAP_CONTENT start yields that constant (-1 or -2).
        this.fromDimension = type == Type.WIDTH ? layoutParams.width : layoutParams.height;
        this.toDimension = toDimension;
        this.type = type;
        setDuration(duration);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear step with truncation. For example, from 100 to 300 at interpolatedTime 0.5 gives
        // 100 + (int)(200 * 0.5) = 200.
        int dimension = fromDimension + (int) ((toDimension - fromDimension) * interpolatedTime);
        switch (type) {
            case WIDTH:
                this.view.getLayoutParams().width = dimension;
                break;
            case HEIGHT:
                this.view.getLayoutParams().height = dimension;
                break;
        }
        // Without this, the changed layout params would not be applied until something else
        // triggered a layout pass.
        this.view.requestLayout();
    }

    public static enum Type {
        WIDTH,
        HEIGHT
    }
}
