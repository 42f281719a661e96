/*
 * Runs on a second Display as a Presentation and shows the current match layout, an announcement
 * of the next match or default content. setMatch, setNextMatch and removeNextMatch only store
 * state and call initMatchLayout, which picks a layout from the match's mode and inflates it into
 * a ViewStub. If no layout applies, it shows the two player names or dashes instead. These setters
 * need the views found in onCreate, so they must be called after the presentation is created. The
 * chosen game layout is registered with App while a match is shown and cleared again in onStop.
 */
package de.brivenix.dartsscorer;

import android.app.Activity;
import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import de.brivenix.dartsscorer.fk.game.MatchManager;
import de.brivenix.dartsscorer.fk.ui.game.ILayoutGame;
import de.brivenix.dartsscorer.fk.ui.game.LayoutGameCricket;
import de.brivenix.dartsscorer.fk.ui.game.LayoutGameTraining;
import de.brivenix.dartsscorer.fk.ui.game.LayoutGameX01;

public class SecondaryGameDisplay extends Presentation {
    private final String LOG_TAG = this.getClass().getSimpleName();

    private MatchManager match;
    private ILayoutGame layoutGame;
    private Activity activity;
    private ViewStub stubMatch;
    private View includeGame;
    private View includeDefaultContent;
    private View includeNextGameContent;
    private View viewMatch;

    private String name1;
    private String name2;

    /**
     * scale halves resource dimensions in the sizing helpers, and density turns pixel values into
     * dp-based values.
     */
    private float scale = 0.5f;
    private float density;

    /**
     * The activity is kept only to read its resources, while the outer context and display go to
     * the Presentation.
     */
    public SecondaryGameDisplay(Activity activity, Context outerContext, Display display) {
        super(outerContext, display);
        this.activity = activity;

        // Read from this presentation's resources, which are built for the target display, so it
        // can differ from the activity's density.
        density = getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(LOG_TAG, "onCreate()");

        // A preference value of 1 selects the smaller layouts. initMatchLayout makes the same
        // check for X01.
        if (App.getInstance().getPreferences().getExternalMonitorView() == 1) {
            setContentView(R.layout.secondary_game_display_smaller);
        }
        else {
            setContentView(R.layout.secondary_game_display);
        }

        // The stub and the three include containers are looked up once here, and initMatchLayout
        // only toggles their visibility afterwards.
        stubMatch = (ViewStub) this.findViewById(R.id.game_layout_match);
        includeGame = this.findViewById(R.id.secondarygame_includeGame);
        includeDefaultContent = this.findViewById(R.id.secondarygame_includeDefaultContent);
        includeNextGameContent = this.findViewById(R.id.secondarygame_includeNextGameContent);

        // Logs the same dimension from both resource sets, which differ when the two displays have
        // different densities.
        Log.d(LOG_TAG, "DEBUG 1, DIMEN: " + getResources().getDimension(R.dimen._10sdp));
        Log.d(LOG_TAG, "DEBUG 1, DIMEN: " + activity.getResources().getDimension(R.dimen._10sdp));

    initDensity();

    }

    private void initDensity() {
    }

    /**
     * Dimension pixels divided by density, then scaled. For example, 20px at density 2 gives 10,
     * and times 0.5 gives 5sp.
     */
    private void setTextSize(int viewId, int dimensionValue) {
        TextView textView = (TextView) this.findViewById(viewId);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (getResources().getDimension(dimensionValue)/density) * (scale));
    }

    private void setLayoutHeight(int viewId, int dimenValue) {
        View view = this.findViewById(viewId);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = getSizeFromDimesion(dimenValue);
        Log.d(LOG_TAG, "height: " + params.height);
        view.setLayoutParams(params);
    }

    /**
     * The cast truncates, so 25px times 0.5 becomes 12.
     */
    private int getSizeFromDimesion(int resourceId) {
        return (int) (getResources().getDimension(resourceId) * scale);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the app-wide reference so nothing keeps updating a layout that is no longer
        // shown.
        App.getInstance().setLayoutGameSecondDisplay(null);
    }

    /**
     * Leaves name1 and name2 as they are. A non-null match always wins in initMatchLayout.
     */
    public void setMatch(MatchManager match) {
        this.match = match;
        initMatchLayout();
    }

    /**
     * Blanks the names. If a match is still set, its layout is simply rebuilt. Otherwise the
     * default content appears.
     */
    public void removeNextMatch() {
        this.name1 = "";
        this.name2 = "";
        initMatchLayout();
    }

    public void setNextMatch(String name1, String name2) {
        // The match must be cleared, because a set match would hide the next-match names.
        this.match = null;
        this.name1 = name1;
        this.name2 = name2;
        initMatchLayout();
    }

    private void initMatchLayout() {
        // Zero means no match layout. Any mode not listed below also leaves it at zero, so the
        // name view is shown.
        int layoutId = 0;

        if(match != null) {
            Log.d(LOG_TAG, "initMatchLayout(), match mode: " + match.getMatch().getMode());

            switch (match.getMatch().getMode()) {
                case X01:
                    if (App.getInstance().getPreferences().getExternalMonitorView() == 1) {
                        layoutId = R.layout.layout_game_x01_smaller;
                    } else {
                        layoutId = R.layout.layout_game_x01;
                    }
                    layoutGame = new LayoutGameX01(match, true);
                    break;
                // Every one of these modes shares the training layout and its controller.
                case SPLITSCORE:
                case BIGROUND:
                case ROUND_THE_CLOCK:
                case TRAINING_SCORE:
                case TRAINING_HIGHSCORE:
                case TRAINING_DOUBLE_SCORE:
                case TRAINING_BOBS_27:
                case TRAINING_CATCH40:
                case TRAINING_RTC:
                case TRAINING_JDC:
                case TRAINING_121:
                    layoutId = R.layout.layout_game_training;
                    layoutGame = new LayoutGameTraining(match);
                    break;
                case CRICKET:
                    layoutId = R.layout.layout_game_cricket;
                    layoutGame = new LayoutGameCricket(match);
                    break;
            }
        }

        if(layoutId > 0) {
            // Registers the layout app-wide before inflating it. A layout inflated earlier is
            // swapped back for the stub first, so the stub can be inflated again.
            App.getInstance().setLayoutGameSecondDisplay(layoutGame);
            if (viewMatch != null) {
                ViewGroup parent = (ViewGroup) viewMatch.getParent();
                // Reinserting the stub at the same index keeps its place among its siblings.
                int index = parent.indexOfChild(viewMatch);
                parent.removeView(viewMatch);
                parent.addView(stubMatch, index);
            }
            stubMatch.setLayoutResource(layoutId);
            viewMatch = stubMatch.inflate();
            // Components are bound only after inflation, because the views must exist first. The
            // presentation is passed instead of an activity.
            layoutGame.initializeComponents(null, this);
            layoutGame.initMatch(match.getMatch());

            // Only the game container stays visible while a match is shown.
            includeDefaultContent.setVisibility(View.GONE);
            includeNextGameContent.setVisibility(View.GONE);
            includeGame.setVisibility(View.VISIBLE);
        }
        else {
            //view default content...
            includeGame.setVisibility(View.GONE);

            // The next-match panel needs both names to be non-empty. Otherwise both fields show
            // dashes and the default content appears.
            if (this.name1 != null && this.name1.length() > 0 && this.name2 != null && this.name2.length() > 0) {
                TextView textViewPlayer1 = (TextView) findViewById(R.id.secondaryscreen_textViewMatchPlayer1);
                textViewPlayer1.setText(this.name1);
                TextView textViewPlayer2 = (TextView) findViewById(R.id.secondaryscreen_textViewMatchPlayer2);
                textViewPlayer2.setText(this.name2);
                includeDefaultContent.setVisibility(View.GONE);
                includeNextGameContent.setVisibility(View.VISIBLE);
            }
            else {
                TextView textViewPlayer1 = (TextView) findViewById(R.id.secondaryscreen_textViewMatchPlayer1);
                textViewPlayer1.setText("-");
                TextView textViewPlayer2 = (TextView) findViewById(R.id.secondaryscreen_textViewMatchPlayer2);
                textViewPlayer2.setText("-");
                includeNextGameContent.setVisibility(View.GONE);
                includeDefaultContent.setVisibility(View.VISIBLE);
            }
        }
    }
}
