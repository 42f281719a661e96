/*
 * Static helpers for showing the game on an external display and for shrinking view trees.
 * initSecondScreen hides any presentation that is already showing, asks getSecondScreen for a
 * display other than the built-in one (honouring the external-monitor preference) and shows a new
 * SecondaryGameDisplay there. The next-match methods forward to that one static instance and do
 * nothing when no second screen is shown. scaleAllViews walks a view hierarchy and multiplies
 * fixed sizes and text sizes by one factor.
 */
package de.brivenix.dartsscorer.fk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.SecondaryGameDisplay;

public class ScreenHelper {

    private static final String LOG_TAG = ScreenHelper.class.getName();

    public static final double  smallerScale = 0.75;
    /**
     * The single presentation shared by all calls; it keeps a reference to the activity that
     * created it until initSecondScreen replaces it.
     */
    private static de.brivenix.dartsscorer.SecondaryGameDisplay secondaryGameDisplay;

    public static void initSecondScreen(Activity activity) {
        Log.d(LOG_TAG, "initSecondScreen, name: " +activity.getPackageName());
        // The old presentation is hidden and dropped before a new one is created, so only one is
        // showing at a time.
        if(secondaryGameDisplay != null) {
            secondaryGameDisplay.hide();
            secondaryGameDisplay = null;
        }
        Display display = getSecondScreen(activity);
        if(display != null) {
            secondaryGameDisplay = new SecondaryGameDisplay(activity, activity.getApplicationContext(), display);
            secondaryGameDisplay.show();
        }
    }

    public static void removeTwoKNextGame() {
        if(secondaryGameDisplay != null) {
            secondaryGameDisplay.removeNextMatch();
        }
    }

    public static void setTwoKNextGame(String player1, String player2) {
        if(secondaryGameDisplay != null) {
            secondaryGameDisplay.setNextMatch(player1, player2);
        }
    }

    /**
     * Returns null when the preference turns the feature off, when no DisplayManager is available,
     * or when only the built-in display exists.
     */
    public static Display getSecondScreen(Activity activity) {
        Display secondDisplay = null;
        int externalMonitorView = App.getInstance().getPreferences().getExternalMonitorView();
        // 2: no external monitor view wanted
        if(externalMonitorView == 2) {
            return null;
        }
        DisplayManager displayManager = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
        if(displayManager != null) {
            Log.d(LOG_TAG, "displayManager != null");
            // The presentation-category list is only logged; the choice below is made from all
            // displays.
            Display[] presentationDisplays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
            Log.d(LOG_TAG, "presentationDisplays.length: " + presentationDisplays.length);
            Display[] displays = displayManager.getDisplays();
            Log.d(LOG_TAG, "displays.length: " + displays.length);
            for (Display display: displays) {
                Log.d(LOG_TAG, "display, getName: " + display.getName());
                Log.d(LOG_TAG, "display, getDisplayId: " + display.getDisplayId());
                DisplayMetrics dm = new DisplayMetrics();
                display.getMetrics(dm);
                Log.d(LOG_TAG, "display, densityDpi: " + dm.densityDpi + " (x" + dm.scaledDensity + ")");

                // Id 0 is Display.DEFAULT_DISPLAY, the built-in screen, so the first display with
                // any other id is chosen and the loop stops.
                if(display.getDisplayId() != 0) {
                    secondDisplay = display;
                    break;
                }
            }


            if(secondDisplay != null) {
                Point mDisplaySize = new Point();
                secondDisplay.getSize(mDisplaySize);

                DisplayMetrics displaysMetrics = new DisplayMetrics();
                secondDisplay.getMetrics(displaysMetrics);

                Log.d(LOG_TAG, "display, size (x:y): " + mDisplaySize.x + ":" + mDisplaySize.y);
                Log.d(LOG_TAG, "display, densityDpi: " + displaysMetrics.densityDpi);
                Log.d(LOG_TAG, "display, scaledDensity: " + displaysMetrics.scaledDensity);
                Log.d(LOG_TAG, "display, width/height: " + displaysMetrics.widthPixels + "/" + displaysMetrics.heightPixels);

            }
        }
        return secondDisplay;
    }

    /**
     * The tag "PROTECTED" stops the walk at that view, so neither it nor any of its children is
     * scaled.
     */
    public static void scaleAllViews(View view, float scale, float scaledDensity) {
        Log.d(LOG_TAG, "scaleAllViews, view: " + view.getId());
        if(view.getTag() != null && view.getTag().toString().equals("PROTECTED")) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only fixed pixel sizes are scaled; MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 are kept
        // as they are. For example, a height of 101 at scale 0.75 becomes 75 after the cast
        // truncates.
        if(params.height > 0) {
            params.height = (int) (params.height * scale);
        }
        if(params.width > 0) {
            params.width = (int) (params.width * scale);
        }
        // Params are set again only when at least one size was scaled.
        if(params.height > 0 || params.width > 0) {
            view.setLayoutParams(params);
        }
        if (view instanceof TextView) {
            // getTextSize returns pixels; dividing by scaledDensity gives sp, the unit
            // setTextSize(float) expects. For example, 48 px at density 2 is 24 sp, and at scale
            // 0.75 that becomes 18 sp.
            Log.d(LOG_TAG, "scaleAllViews, view is TextView");
            ((TextView) view).setTextSize((((TextView)view).getTextSize() / scaledDensity) * scale);
        }
        // The walk goes into LinearLayout children only; children of other ViewGroups keep their
        // sizes.
        if(view instanceof LinearLayout) {
            Log.d(LOG_TAG, "scaleAllViews, view is LinearLayout");
            LinearLayout layout = ((LinearLayout)view);
            for (int index = 0; index < layout.getChildCount(); index++) {
                View child = layout.getChildAt(index);
                scaleAllViews(child, scale, scaledDensity );
            }
        }
    }
}
