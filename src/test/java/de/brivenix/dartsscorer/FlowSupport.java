/*
 * Lets the player, new game and open game tests move through the app as a device would.
 * Robolectric only records which activities are started and which results are set. follow and
 * returnResult turn those records into real screen changes, and tap and swipeLeft send touch
 * events through a root view. Each of these finishes by calling settle, which runs the looper, the
 * disk executor and background tasks. The next assertion therefore sees the screen after its
 * asynchronous updates.
 */
package de.brivenix.dartsscorer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the player, new game and open game tests: follow the app from screen to screen and
 * touch its views as a user would.
 */
final class FlowSupport {

    private FlowSupport() {
    }

    /** Opens the activity that {@code from} started last, as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with the starting screen's name if it started nothing, and fails again if the
        // intent names a different class.
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = TestSupport.launch(type, intent).get();
        settle();
        return activity;
    }

    /** Hands the result of the finished {@code screen} back to {@code caller}, as Android would. */
    static void returnResult(Activity caller, Activity screen) {
        // Only a finished screen has a result to hand back.
        assertTrue(screen.isFinishing());
        // The finished screen's own intent, result code and result data are passed to the caller's
        // onActivityResult.
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    /** Runs the main looper, the disk executor and the background tasks (AsyncTask, LiveData) for a while. */
    static void settle() {
        // Three rounds, because work done in one round, such as a database query, often posts more
        // work to the looper or executor.
        for (int i = 0; i < 3; i++) {
            TestSupport.idle();
            SystemClock.sleep(10);
            // Each round advances the main looper's clock by 300 ms, so delayed posts inside that
            // window run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    static void waitUntil(String what, BooleanSupplier condition) {
        // At most 100 rounds of settle; the condition is checked after each one and the test fails
        // with the given description if it never holds.
        for (int i = 0; i < 100; i++) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("timed out: " + what);
    }

    /** A finger tap on the middle of {@code view}, sent through {@code root} as the screen would. */
    static void tap(View root, View view) {
        float[] xy = centerIn(root, view);
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same point, 50 ms apart, count as a tap rather than a long press or a
        // drag.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, xy[0], xy[1], 0));
        settle();
    }

    /** A finger swipe to the left over {@code view} inside {@code root}. */
    static void swipeLeft(View root, View view) {
        float[] xy = centerIn(root, view);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, each a tenth of the root's width further left, so an item touch helper
            // sees a gradual drag.
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, xy[0] - i * root.getWidth() / 10f, xy[1], 0));
        }
        // Lifts the finger one full root width left of the start point.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, xy[0] - root.getWidth(), xy[1], 0));
        settle();
    }

    private static float[] centerIn(View root, View view) {
        int[] r = new int[2];
        int[] v = new int[2];
        root.getLocationInWindow(r);
        view.getLocationInWindow(v);
        // Gives the view's centre relative to the root, as dispatchTouchEvent on the root expects.
        // A 50x40 view at window (100, 200) inside a root at (0, 80) gives (125, 140).
        return new float[]{v[0] - r[0] + view.getWidth() / 2f, v[1] - r[1] + view.getHeight() / 2f};
    }
}
