/*
 * Shows one-time guided tooltips over game screens using ShowcaseView. The X01 and fast-game tours
 * are chains: each step checks and clears its own preference flag before it is shown, and hiding
 * one showcase triggers the next step from its listener. show_GameHelp walks a caller-supplied
 * list of InteractiveHelpType entries the same way, one step at a time, without any preference
 * checks. Because flags are cleared before display, a shown step is skipped on later calls until
 * its flag is set again.
 */
package de.brivenix.dartsscorer.fk;

import android.app.Activity;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.PointTarget;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.R;

import java.util.List;

public class InteractiveHelp {

    /**
     * Entry point of the X01 tour. It does nothing when help is switched off globally, and
     * otherwise starts with the score view if the first flag is still set. If the first step was
     * already shown, this method does not reach the later steps.
     */
    public static void show_X01(final Activity activity){
        if(!App.getInstance().getPreferences().isHelpActive())
            return;

        if(App.getInstance().getPreferences().isHelpMsgX01_1()){
            // The flag is cleared before the showcase is built, so the step is not repeated on
            // later calls even if the tour is interrupted.
            App.getInstance().getPreferences().setHelpMsgX01_1(false);

            View myView = activity.findViewById(R.id.layoutGameX01_textViewScore1);
            // hideOnTouchOutside lets a tap anywhere dismiss the showcase, which fires
            // onShowcaseViewHide.
            ShowcaseView.Builder showCaseBuilder = new ShowcaseView.Builder(activity)
                    .hideOnTouchOutside()
                    .setStyle(R.style.ShowcaseViewRobert)
                    .setTarget(new ViewTarget(myView))
                    .setContentTitle(R.string.help_X01_1_title)
                    .setContentText(R.string.help_X01_1_msg);
            ShowcaseView showcaseView = showCaseBuilder.build();
            showcaseView.setOnShowcaseEventListener(new OnShowcaseEventListener() {
                @Override
                public void onShowcaseViewHide(ShowcaseView showcaseView) {
                    // Hiding this step is what starts the next one; the other callbacks are left
                    // empty.
                    show_X01_2(activity);
                }
                @Override
                public void onShowcaseViewDidHide(ShowcaseView showcaseView) { }
                @Override
                public void onShowcaseViewShow(ShowcaseView showcaseView) { }
                @Override
                public void onShowcaseViewTouchBlocked(MotionEvent motionEvent){ }
            });
        }
    }

    /**
     * Second X01 step, pointing at the keyboard layout. It is reached only from the first step's
     * hide callback and does not check the global help switch itself.
     */
    private static void show_X01_2(final Activity activity){
        if(App.getInstance().getPreferences().isHelpMsgX01_2()){
            App.getInstance().getPreferences().setHelpMsgX01_2(false);

            // Target views are looked up in the activity passed along the chain, so every step
            // runs against the same screen.
            View myView = activity.findViewById(R.id.game_layout_keyboard);
            ShowcaseView.Builder showCaseBuilder = new ShowcaseView.Builder(activity)
                    .hideOnTouchOutside()
                    .setStyle(R.style.ShowcaseViewRobert)
                    .setTarget(new ViewTarget(myView))
                    .setContentTitle(R.string.help_X01_2_title)
                    .setContentText(R.string.help_X01_2_msg);
            ShowcaseView showcaseView = showCaseBuilder.build();
            showcaseView.setOnShowcaseEventListener(new OnShowcaseEventListener() {
                @Override
                public void onShowcaseViewHide(ShowcaseView showcaseView) {
                    show_X01_3(activity);
                }
                @Override
                public void onShowcaseViewDidHide(ShowcaseView showcaseView) { }
                @Override
                public void onShowcaseViewShow(ShowcaseView showcaseView) { }
                @Override
                public void onShowcaseViewTouchBlocked(MotionEvent motionEvent){ }
            });
        }
    }

    /**
     * Last X01 step, on the undo action; its empty hide callback ends the chain.
     */
    private static void show_X01_3(final Activity activity){
        if(App.getInstance().getPreferences().isHelpMsgX01_3()){
            App.getInstance().getPreferences().setHelpMsgX01_3(false);

            View myView = activity.findViewById(R.id.action_game_undo);
            ShowcaseView.Builder showCaseBuilder = new ShowcaseView.Builder(activity)
                    .hideOnTouchOutside()
                    .setStyle(R.style.ShowcaseViewRobert)
                    .setTarget(new ViewTarget(myView))
                    .setContentTitle(R.string.help_X01_3_title)
                    .setContentText(R.string.help_X01_3_msg);
            ShowcaseView showcaseView = showCaseBuilder.build();
            showcaseView.setOnShowcaseEventListener(new OnShowcaseEventListener() {
                @Override
                public void onShowcaseViewHide(ShowcaseView showcaseView) {  }
                @Override
                public void onShowcaseViewDidHide(ShowcaseView showcaseView) { }
                @Override
                public void onShowcaseViewShow(ShowcaseView showcaseView) { }
                @Override
                public void onShowcaseViewTouchBlocked(MotionEvent motionEvent){ }
            });
        }
    }

    /**
     * Starts the fast-game tour on the player name view, following the same check, clear and show
     * pattern as show_X01.
     */
    public static void show_X01FastGame(final Activity activity){
        if(!App.getInstance().getPreferences().isHelpActive())
            return;

        if(App.getInstance().getPreferences().isHelpMsgX01FastGame1()){
            App.getInstance().getPreferences().setHelpMsgX01FastGame1(false);

            View myView = activity.findViewById(R.id.layoutGameX01_textViewPlayer1);
            ShowcaseView.Builder showCaseBuilder = new ShowcaseView.Builder(activity)
                    .hideOnTouchOutside()
                    .setStyle(R.style.ShowcaseViewRobert)
                    .setTarget(new ViewTarget(myView))
                    .setContentTitle(R.string.help_X01FastGame_1_title)
                    .setContentText(R.string.help_X01FastGame_1_msg);
            ShowcaseView showcaseView = showCaseBuilder.build();
            showcaseView.setOnShowcaseEventListener(new OnShowcaseEventListener() {
                @Override
                public void onShowcaseViewHide(ShowcaseView showcaseView) {
                    // Hiding the first fast-game step calls show_X01FastGame2, which checks the
                    // global switch again.
                    show_X01FastGame2(activity);
                }
                @Override
                public void onShowcaseViewDidHide(ShowcaseView showcaseView) { }
                @Override
                public void onShowcaseViewShow(ShowcaseView showcaseView) { }
                @Override
                public void onShowcaseViewTouchBlocked(MotionEvent motionEvent){ }
            });
        }
    }

    /**
     * Unlike show_X01_2, this step is public and checks the global help switch itself, so it can
     * be called directly to show the sets/legs view once.
     */
    public static void show_X01FastGame2(final Activity activity){
        if(!App.getInstance().getPreferences().isHelpActive())
            return;

        if(App.getInstance().getPreferences().isHelpMsgX01FastGame2()){
            App.getInstance().getPreferences().setHelpMsgX01FastGame2(false);

            View myView = activity.findViewById(R.id.layoutGameX01_layoutSetsLegs);
            ShowcaseView.Builder showCaseBuilder = new ShowcaseView.Builder(activity)
                    .hideOnTouchOutside()
                    .setStyle(R.style.ShowcaseViewRobert)
                    .setTarget(new ViewTarget(myView))
                    .setContentTitle(R.string.help_X01FastGame_2_title)
                    .setContentText(R.string.help_X01FastGame_2_msg);
            ShowcaseView showcaseView = showCaseBuilder.build();
            showcaseView.setOnShowcaseEventListener(new OnShowcaseEventListener() {
                @Override
                public void onShowcaseViewHide(ShowcaseView showcaseView) { }
                @Override
                public void onShowcaseViewDidHide(ShowcaseView showcaseView) { }
                @Override
                public void onShowcaseViewShow(ShowcaseView showcaseView) { }
                @Override
                public void onShowcaseViewTouchBlocked(MotionEvent motionEvent){ }
            });
        }
    }

    /**
     * Starts the list-driven tour at index 0; an empty list shows nothing.
     */
    public static void show_GameHelp(final Activity activity, List<InteractiveHelpType> helpList){
        show_GameHelp(activity, 0, helpList);
    }

    private static void show_GameHelp(final Activity activity, final int helpIndex, final List<InteractiveHelpType> helpList){
        // The recursion stops past the last entry, which ends the tour.
        if(helpIndex >= helpList.size())
            return;

        // The entry's title and message are string resource ids that are passed to the builder.
        final InteractiveHelpType theHelp = helpList.get(helpIndex);

        ShowcaseView.Builder showCaseBuilder = new ShowcaseView.Builder(activity);
        // Entries without a view are anchored at the fixed point (50, 50) instead.
        if(theHelp.view != null)
            showCaseBuilder.setTarget(new ViewTarget(theHelp.view));
        else
            showCaseBuilder.setTarget(new PointTarget(new Point(50, 50)));

        // A hidden button replaces the showcase's end button, leaving a tap outside as the way to
        // dismiss each step.
        Button myNullButton = new Button(activity.getApplicationContext());
        myNullButton.setVisibility(View.GONE);

        showCaseBuilder.hideOnTouchOutside()
                .replaceEndButton(myNullButton)
                .setStyle(R.style.ShowcaseViewRobert)
                .setContentTitle(theHelp.title)
                .setContentText(theHelp.message);
        ShowcaseView showcaseView = showCaseBuilder.build();
        showcaseView.setOnShowcaseEventListener(new OnShowcaseEventListener() {
            @Override
            public void onShowcaseViewHide(ShowcaseView showcaseView) {
                // Each hide moves on to the next list index; helpIndex and helpList are final so
                // that the anonymous listener can capture them.
                show_GameHelp(activity, helpIndex+1, helpList);
            }
            @Override
            public void onShowcaseViewDidHide(ShowcaseView showcaseView) { }
            @Override
            public void onShowcaseViewShow(ShowcaseView showcaseView) { }
            @Override
            public void onShowcaseViewTouchBlocked(MotionEvent motionEvent){ }
        });
    }
}
