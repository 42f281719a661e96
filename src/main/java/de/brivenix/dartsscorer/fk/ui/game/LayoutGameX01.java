/*
 * Drives the on-screen board for an X01 darts match, bound either to an Activity or to a Dialog
 * that shows the board on a second display. initializeComponents must run first. It resolves the
 * context and pixel factor and fills the per-team view arrays, using XML views for up to two teams
 * and generated table rows for more; later methods read those arrays. initMatch writes names and
 * flags and then calls updateMatch. updateMatch redraws scores, statistics, checkout routes and
 * the current leg's scoreboard from the Match, or switches to the completed view and loads
 * after-game tables off the UI thread. Throw edits, start-player swaps and computer throws go to
 * the MatchManager, and the primary instance forwards each update to the second-display layout.
 */
package de.brivenix.dartsscorer.fk.ui.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.AppExecutors;
import de.brivenix.dartsscorer.GameActivity;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Match2Player;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.db.entities.Throw;
import de.brivenix.dartsscorer.fk.InteractiveHelp;
import de.brivenix.dartsscorer.fk.InteractiveHelpType;
import de.brivenix.dartsscorer.fk.ThreeDart;
import de.brivenix.dartsscorer.fk.ThreeDartFinish;
import de.brivenix.dartsscorer.fk.game.Caller;
import de.brivenix.dartsscorer.fk.game.MatchManager;
import de.brivenix.dartsscorer.fk.network.NetworkTransfer;
import de.brivenix.dartsscorer.fk.statistics.AfterGameStatistics;
import de.brivenix.dartsscorer.fk.statistics.AfterGameStatisticsType;
import de.brivenix.dartsscorer.fk.statistics.InGameStatistics;
import de.brivenix.dartsscorer.fk.statistics.InGameStatisticsType;
import de.brivenix.dartsscorer.ui.components.ComputerThrow;
import de.brivenix.dartsscorer.ui.components.StrikeThroughTextView;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

public class LayoutGameX01 implements ILayoutGame {

    /**
     * Tag for every log call in this class, taken from the runtime class's simple name.
     */
    private final String LOG_TAG = this.getClass().getSimpleName();

    /**
     * True when the match has at most two teams. It selects the XML two-column views over the
     * generated multi-player table and decides whether score size and the one-line statistics
     * summary apply.
     */
    private boolean twoPlayerView;

    /**
     * Set from the activity's application context when an activity is given, otherwise from the
     * dialog; all views built at runtime use it.
     */
    private Context context;
    /**
     * Exactly one of activity and dialog is expected to be set. The private findViewById searches
     * the activity first and falls back to the dialog.
     */
    private Activity activity;
    private Dialog dialog;
    private LinearLayout layoutCompleted, layoutMatch;
    /**
     * Every per-team array is indexed by team position and sized to countTeams, with a minimum of
     * two. In the multi-player layout some of these entries are detached views that are never
     * added to the screen.
     */
    private TextView[] textViewPlayers, textViewScores, textViewStat100, textViewStat140, textViewStat180,
            textViewStatLegAverage, textViewStatSetAverage, textViewMultipleRow2, textViewStatLegCountDarts,
            textViewStat80, textViewStatCheckoutQuote, textViewStatSetBest, textViewCheckout;
    /**
     * Holds the start arrow shown next to the player who opens the current leg.
     */
    private ImageView imageViewStart[];
    private ImageView imageViewFlag[];
    private TextView textViewLegs[], textViewLegsLabel, textViewSetsLabel, textViewSets[], textViewLegsOnlyHeader, textViewStatLabel100[], textViewStatLabel140[], textViewStatLabel180[];
    private TableLayout tableMultiplePlayers;
    private LinearLayout layoutMatchMultiplePlayers;
    private ScrollView scrollViewScoreboard;

    private LinearLayout layoutScoreboardThrows, layoutCheckoutAll;
    private LinearLayout layoutSetsLegs, layoutLegsOnly;
    private TextView textViewLegsOnly;
    /**
     * layoutScoreboard1 holds each player's column of throw scores and layoutScoreboard2 the
     * matching column of remaining points, as filled by fillScorebaord.
     */
    private LinearLayout[] layoutScoreboard1, layoutScoreboard2, layoutCheckout, layoutStatisticScores, layoutStatisticAverages, layoutStatisticOther;
    /**
     * In the multi-player layout these container arrays stay null. Calls on them go through the
     * null-tolerant setVisibility helper.
     */
    private LinearLayout[] linearLayoutStat100, linearLayoutStat140, linearLayoutStat180, linearLayoutStatLegAverage, linearLayoutStatMatchAverage, linearLayoutStatHighOut, linearLayoutStatBestLeg, linearLayoutStatCheckoutQuote;
    private LinearLayout[] linearLayoutStat80;

    /**
     * Despite the Id suffix, these hold resolved colour values returned by getColor, and are
     * passed straight to setTextColor.
     */
    private int accentColorId, finishColorId, noFinishColorId;
    private Button buttonSwapStartPlayer;
    private LinearLayout layoutSwapStartPlayer;

    /**
     * density is the raw display density. pixels is that density rounded to the nearest whole
     * number and is used as a multiplier for paddings and margins.
     */
    private float density;
    private int pixels;

    /**
     * On the second display, player-name clicks, the swap button, computer throws and update
     * forwarding are skipped, and text sizes are rescaled for external monitor view 1.
     */
    private boolean isSecondDisplay = false;
    /**
     * Guards the live-ticker push for a finished match so it happens once. Any update of an
     * unfinished 2K match clears it again.
     */
    private boolean lastLiveTickerUpdate;

    /**
     * Created lazily in showMatchStatistics for 2K matches. It is hidden on every unfinished
     * update and its timer is cancelled in onPause.
     */
    LayoutGameUploadTwoK layoutGameUploadTwoK = null;

    /**
     * True once the match has at least one throw. While false, tapping the sets/legs block or a
     * player name opens the selection in GameActivity.
     */
    private boolean isMatchStarted = false;

    /**
     * Set by initMatch when a fresh two-player match pairs a home player in slot 0 with an away
     * player in slot 1; it only decides whether the fast-game help is shown.
     */
    private boolean isFastGame = false;

    /**
     * Supplies the current Match and receives throw edits, swaps, keyboard finish flags and
     * computer-throw requests.
     */
    MatchManager matchManager;
    /**
     * Keeps the last ComputerThrow created by startComputerThrow, so the object outlives the
     * dialog setup call.
     */
    private ComputerThrow computerThrow;

    /**
     * Only stores its arguments. Views are bound later in initializeComponents, and no other
     * method may run before that.
     */
    public LayoutGameX01(MatchManager matchManager, boolean isSecondDisplay){
        lastLiveTickerUpdate = false;
        this.matchManager = matchManager;
        this.isSecondDisplay = isSecondDisplay;
        Log.d(LOG_TAG, "LayoutGameX01, isSecondDisplay: " + isSecondDisplay);
    }

    /**
     * Stops the 2K upload timer, if the upload section was ever created, when the host pauses.
     */
    public void onPause() {
        if(layoutGameUploadTwoK != null)
            layoutGameUploadTwoK.cancelTimer();
    }

    /**
     * Binds all views and sizes the per-team arrays. Call it before initMatch or updateMatch,
     * because both dereference the arrays and the context without checks.
     */
    @Override
    public void initializeComponents(Activity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
        // If both activity and dialog are null, context stays null and the density lookup below
        // fails. The dialog branch uses the dialog's own context, so resources resolve against the
        // dialog's display, and logs one dimension from both contexts for comparison.
        if(activity != null)
            context = activity.getApplicationContext();
        else if(dialog != null){
            context = dialog.getContext();
            Log.d(LOG_TAG, "DEBUG, DIMEN: " + context.getResources().getDimension(R.dimen._10sdp));
            Log.d(LOG_TAG, "DEBUG, DIMEN: " + dialog.getWindow().getContext().getResources().getDimension(R.dimen._10sdp));
        }
        density = context.getResources().getDisplayMetrics().density;
        // Rounds density to an integer factor. For example, density 2.625 gives (int) 3.125 = 3,
        // and 1.5 gives 2. Paddings such as 18 * pixels then become 54 px or 36 px.
        pixels = (int) (context.getResources().getDisplayMetrics().density  + 0.5f);

        layoutMatch	= findViewById(R.id.layoutGameX01_layoutMatch);
        layoutMatchMultiplePlayers	= findViewById(R.id.layoutGameX01_layoutMatchMultiplePlayers);
        layoutCompleted	= findViewById(R.id.layoutGameX01_layoutCompleted);

        layoutSetsLegs	= findViewById(R.id.layoutGameX01_layoutSetsLegs);
        layoutLegsOnly	= findViewById(R.id.layoutGameX01_layoutLegsOnly);

        layoutSwapStartPlayer = findViewById(R.id.layoutGameX01_changeStartPlayer);

        textViewLegsOnly		= findViewById(R.id.layoutGameX01_textViewLegsOnly);
        textViewLegsOnlyHeader		= findViewById(R.id.layoutGameX01_textViewLegsOnlyHeader);

        buttonSwapStartPlayer = findViewById(R.id.layoutGameX01_buttonSwapStartPlayer);
        // The swap button exists in both layouts. Its handler ignores taps on the second display
        // or when there is no activity.
        buttonSwapStartPlayer.setOnClickListener(this::onSwapStartPlayerClicked);

        tableMultiplePlayers	= findViewById(R.id.layoutGameX01_tableMultiplePlayers);

        // Colours are resolved once here and reused for finishable scores, headers and winners.
        accentColorId = context.getResources().getColor(R.color.colorAccent);
        finishColorId = context.getResources().getColor(R.color.colorFinish);
        noFinishColorId = context.getResources().getColor(R.color.colorNoFinish);

        layoutScoreboardThrows = findViewById(R.id.layoutGameX01_layoutScoreboard_Throws);
        layoutCheckoutAll			= findViewById(R.id.layoutGameX01_layoutCheckout);

        textViewSetsLabel = findViewById(R.id.layoutGameX01_textViewSetsLabel);
        textViewLegsLabel = findViewById(R.id.layoutGameX01_textViewLegsLabel);

        scrollViewScoreboard = findViewById(R.id.layoutGameX01_layoutScoreboardScroll);
        // A count of 2 is enforced so index 1 exists even in a one-player match. initOnePlayer
        // then hides the second column instead of leaving it out.
        twoPlayerView = matchManager.getMatch().countTeams <= 2;
        int count = matchManager.getMatch().countTeams;
        if(count < 2)
            count = 2;
        textViewPlayers			= new TextView[count];
        textViewScores			= new TextView[count];
        imageViewStart			= new ImageView[count];
        imageViewFlag			= new ImageView[count];
        textViewLegs                = new TextView[count];
        textViewSets                = new TextView[count];
        textViewStat80			= new TextView[count];
        textViewStat100			= new TextView[count];
        textViewStat140			= new TextView[count];
        textViewStat180			= new TextView[count];
        textViewStatLabel100			= new TextView[count];
        textViewStatLabel140			= new TextView[count];
        textViewStatLabel180			= new TextView[count];
        textViewStatLegAverage	= new TextView[count];
        textViewStatSetAverage	= new TextView[count];

        textViewStatLegCountDarts	= new TextView[count];

        textViewStatCheckoutQuote = new TextView[count];
        textViewCheckout			= new TextView[count];
        layoutScoreboard1 = new LinearLayout[count];
        layoutScoreboard2 = new LinearLayout[count];
        layoutCheckout = new LinearLayout[count];

        textViewMultipleRow2	= new TextView[count];
        textViewStatSetBest = new TextView[count];

        linearLayoutStatCheckoutQuote = new LinearLayout[count];

        layoutStatisticScores = new LinearLayout[count];
        layoutStatisticAverages = new LinearLayout[count];
        layoutStatisticOther = new LinearLayout[count];
        linearLayoutStat80	= new LinearLayout[count];
        linearLayoutStat100	= new LinearLayout[count];
        linearLayoutStat140	= new LinearLayout[count];
        linearLayoutStat180	= new LinearLayout[count];
        linearLayoutStatLegAverage 			= new LinearLayout[count];
        linearLayoutStatMatchAverage 			= new LinearLayout[count];
        linearLayoutStatHighOut 			= new LinearLayout[count];
        linearLayoutStatBestLeg 			= new LinearLayout[count];

        // Two-player branch: every per-team array entry is bound to a fixed XML id with suffix 1
        // or 2.
        if(twoPlayerView){
            textViewPlayers[0]		= findViewById(R.id.layoutGameX01_textViewPlayer1);
            textViewPlayers[1]		= findViewById(R.id.layoutGameX01_textViewPlayer2);
            textViewScores[0]		= findViewById(R.id.layoutGameX01_textViewScore1);
            textViewScores[1]		= findViewById(R.id.layoutGameX01_textViewScore2);

            imageViewStart[0]		= findViewById(R.id.layoutGameX01_imageViewStart1);
            imageViewStart[1]		= findViewById(R.id.layoutGameX01_imageViewStart2);
            imageViewFlag[0]		= findViewById(R.id.layoutGameX01_imageViewFlag1);
            imageViewFlag[1]		= findViewById(R.id.layoutGameX01_imageViewFlag2);
            textViewLegs[0]			= findViewById(R.id.layoutGameX01_textViewLegs1);
            textViewLegs[1]			= findViewById(R.id.layoutGameX01_textViewLegs2);
            textViewSets[0]			= findViewById(R.id.layoutGameX01_textViewSets1);
            textViewSets[1]			= findViewById(R.id.layoutGameX01_textViewSets2);
            textViewStat80[0]			= findViewById(R.id.layoutGameX01_textViewStat80_1);
            textViewStat80[1]			= findViewById(R.id.layoutGameX01_textViewStat80_2);
            textViewStat100[0]			= findViewById(R.id.layoutGameX01_textViewStat100_1);
            textViewStat100[1]			= findViewById(R.id.layoutGameX01_textViewStat100_2);
            textViewStat140[0]			= findViewById(R.id.layoutGameX01_textViewStat140_1);
            textViewStat140[1]			= findViewById(R.id.layoutGameX01_textViewStat140_2);
            textViewStat180[0]			= findViewById(R.id.layoutGameX01_textViewStat180_1);
            textViewStat180[1]			= findViewById(R.id.layoutGameX01_textViewStat180_2);
            textViewStatLabel100[0]			= findViewById(R.id.layoutGameX01_textViewStat100Label_1);
            textViewStatLabel100[1]			= findViewById(R.id.layoutGameX01_textViewStat100Label_2);
            textViewStatLabel140[0]			= findViewById(R.id.layoutGameX01_textViewStat140Label_1);
            textViewStatLabel140[1]			= findViewById(R.id.layoutGameX01_textViewStat140Label_2);
            textViewStatLabel180[0]			= findViewById(R.id.layoutGameX01_textViewStat180Label_1);
            textViewStatLabel180[1]			= findViewById(R.id.layoutGameX01_textViewStat180Label_2);
            textViewStatLegAverage[0]= findViewById(R.id.layoutGameX01_textViewStatLegAverage1);
            textViewStatLegAverage[1]= findViewById(R.id.layoutGameX01_textViewStatLegAverage2);
            textViewStatSetAverage[0]= findViewById(R.id.layoutGameX01_textViewStatSetAverage1);
            textViewStatSetAverage[1]= findViewById(R.id.layoutGameX01_textViewStatSetAverage2);
            textViewStatLegCountDarts[0]= findViewById(R.id.layoutGameX01_textViewStatLegCountDarts1);
            textViewStatLegCountDarts[1]= findViewById(R.id.layoutGameX01_textViewStatLegCountDarts2);
            textViewStatCheckoutQuote[0] = findViewById(R.id.layoutGameX01_textViewStatCheckoutQuote1);
            textViewStatCheckoutQuote[1] = findViewById(R.id.layoutGameX01_textViewStatCheckoutQuote2);
            linearLayoutStatCheckoutQuote[0] = findViewById(R.id.layoutGameX01_layoutStatisticCheckoutQuote1);
            linearLayoutStatCheckoutQuote[1] = findViewById(R.id.layoutGameX01_layoutStatisticCheckoutQuote2);
            textViewStatSetBest[0] = findViewById(R.id.layoutGameX01_textViewStatSetBest1);
            textViewStatSetBest[1] = findViewById(R.id.layoutGameX01_textViewStatSetBest2);
            textViewCheckout[0]			= findViewById(R.id.layoutGameX01_textViewCheckout1);
            textViewCheckout[1]			= findViewById(R.id.layoutGameX01_textViewCheckout2);
            // Ids ending _1 are the throw-score column and _2 the remaining-points column. That is
            // why player 2's score column, id Scoreboard2_1, lands in layoutScoreboard1[1].
            layoutScoreboard1[0] = findViewById(R.id.layoutGameX01_layoutScoreboard1_1);
            layoutScoreboard1[1] = findViewById(R.id.layoutGameX01_layoutScoreboard2_1);
            layoutScoreboard2[0] = findViewById(R.id.layoutGameX01_layoutScoreboard1_2);
            layoutScoreboard2[1] = findViewById(R.id.layoutGameX01_layoutScoreboard2_2);
            layoutCheckout[0] = findViewById(R.id.layoutGameX01_layoutCheckout1);
            layoutCheckout[1] = findViewById(R.id.layoutGameX01_layoutCheckout2);
            layoutStatisticScores[0] = findViewById(R.id.layoutGameX01_layoutStatisticScores_1);
            layoutStatisticScores[1] = findViewById(R.id.layoutGameX01_layoutStatisticScores_2);
            layoutStatisticAverages[0] = findViewById(R.id.layoutGameX01_layoutStatisticAverages_1);
            layoutStatisticAverages[1] = findViewById(R.id.layoutGameX01_layoutStatisticAverages_2);
            layoutStatisticOther[0] = findViewById(R.id.layoutGameX01_layoutStatisticOther_1);
            layoutStatisticOther[1] = findViewById(R.id.layoutGameX01_layoutStatisticOther_2);
            linearLayoutStat80[0] 			= findViewById(R.id.layoutGameX01_layoutStatistic80_1);
            linearLayoutStat80[1] 			= findViewById(R.id.layoutGameX01_layoutStatistic80_2);
            linearLayoutStat100[0] 			= findViewById(R.id.layoutGameX01_layoutStatistic100_1);
            linearLayoutStat100[1] 			= findViewById(R.id.layoutGameX01_layoutStatistic100_2);
            linearLayoutStat140[0] 			= findViewById(R.id.layoutGameX01_layoutStatistic140_1);
            linearLayoutStat140[1] 			= findViewById(R.id.layoutGameX01_layoutStatistic140_2);
            linearLayoutStat180[0] 			= findViewById(R.id.layoutGameX01_layoutStatistic180_1);
            linearLayoutStat180[1] 			= findViewById(R.id.layoutGameX01_layoutStatistic180_2);

            linearLayoutStatLegAverage[0]			= findViewById(R.id.layoutGameX01_layoutStatisticLegAverage_1);
            linearLayoutStatLegAverage[1]			= findViewById(R.id.layoutGameX01_layoutStatisticLegAverage_2);
            linearLayoutStatMatchAverage[0]			= findViewById(R.id.layoutGameX01_layoutStatisticMatchAverage_1);
            linearLayoutStatMatchAverage[1]			= findViewById(R.id.layoutGameX01_layoutStatisticMatchAverage_2);
            linearLayoutStatHighOut[0]			= findViewById(R.id.layoutGameX01_layoutStatisticHighOut_1);
            linearLayoutStatHighOut[1]			= findViewById(R.id.layoutGameX01_layoutStatisticHighOut_2);
            linearLayoutStatBestLeg[0]			= findViewById(R.id.layoutGameX01_layoutStatisticBestLeg_1);
            linearLayoutStatBestLeg[1]			= findViewById(R.id.layoutGameX01_layoutStatisticBestLeg_2);

            // Player names open player selection only on the primary display. The handlers still
            // check that the match has not started and is not 2K.
            if(!isSecondDisplay){
                textViewPlayers[0].setOnClickListener(v -> onPlayer1Clicked(v));
                textViewPlayers[1].setOnClickListener(v -> onPlayer2Clicked(v));
            }
        }
        else
            createMultiplePlayerComponents(count);

        Log.d(LOG_TAG, "twoPlayerView: " + twoPlayerView);

        // Sets/legs taps are wired in both layouts. layoutLegsOnly is absent from some layouts, so
        // it is null-checked.
        layoutSetsLegs.setOnClickListener(v -> onSetsLegsClicked(v));

        if(layoutLegsOnly != null)
            layoutLegsOnly.setOnClickListener(v -> onSetsLegsClicked(v));
    }

    /**
     * Rebuilds the multi-player table: one header row, then two rows per player in player-list
     * order. The first row shows start arrow, name, dart count, score, legs and sets; the second
     * row shows the statistics summary. Statistic and checkout views that have no place in this
     * table are still created, detached, so updateMatch can write to them as in the two-player
     * layout.
     */
    private void createMultiplePlayerComponents(int size){
        // Clears earlier rows so a repeated call does not duplicate the table.
        tableMultiplePlayers.removeAllViews();

        Match match = matchManager.getMatch();

        TableRow tableRow = new TableRow(context);
        // The header row's top and bottom padding scale with the rounded density factor, e.g. 12
        // px and 18 px at pixels 3.
        tableRow.setPadding(0, 4 * pixels, 0, 6 * pixels);
        tableRow.setBackgroundResource(R.color.colorBackgroundDarker);
        tableRow.addView(createCellTextHeader("", R.dimen.text_size_22));
        tableRow.addView(createCellTextHeader(context.getString(R.string.player), R.dimen.text_size_22));
        tableRow.addView(createCellTextHeader("#", R.dimen.text_size_22));
        tableRow.addView(createCellTextHeader(context.getString(R.string.score), R.dimen.text_size_22));
        tableRow.addView(createCellTextHeader("Legs", R.dimen.text_size_22));
        tableRow.addView(createCellTextHeader("Sets", R.dimen.text_size_22));
        tableMultiplePlayers.addView(tableRow);

        int i = 0;
        // The index i follows getPlayerList order. The arrays were sized to countTeams, so each
        // index written here must be below that count.
        for(Match2Player m2p : match.getPlayerList()){
            TableRow tableRow1 = new TableRow(context);
            tableRow1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

            imageViewStart[i] = createImageView_Start();
            textViewPlayers[i] = createCellText(m2p.getDisplayName(), R.dimen.text_size_30, Gravity.CENTER_VERTICAL);
            // The tag keeps the plain name. updateMatch rebuilds the text from it each time, so
            // the underline moves to the new current player instead of piling up.
            textViewPlayers[i].setTag(textViewPlayers[i].getText());

            // The score cell uses a side margin of 8 instead of the default 4, i.e. 8 * pixels on
            // each side.
            textViewScores[i] = createCellText("", R.dimen.text_size_30, Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 8);

            textViewLegs[i] = createCellText("0", R.dimen.text_size_22, Gravity.CENTER);
            textViewSets[i] = createCellText("0", R.dimen.text_size_22, Gravity.CENTER);
            // This cell sits in the # column. Its name text is a placeholder that updateMatch
            // replaces with "# " and the leg's dart count.
            textViewStatLegCountDarts[i] = createCellText(m2p.getDisplayName(), R.dimen.text_size_22, Gravity.CENTER_VERTICAL);

            TableRow tableRow2 = new TableRow(context);
            TableRow.LayoutParams layoutParams1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
            // A negative top margin of 10 * pixels pulls the summary row up under the player's
            // main row.
            layoutParams1.setMargins(0, -10 * pixels, 0, 0);
            tableRow2.setLayoutParams(layoutParams1);
            tableRow2.setPadding(0, 0, 0, 4 * pixels);
            textViewStatLegAverage[i] = createCellText(m2p.getDisplayName(), R.dimen.text_size_18, Gravity.CENTER_VERTICAL);
            textViewStatSetAverage[i] = createCellText(m2p.getDisplayName(), R.dimen.text_size_18, Gravity.CENTER_VERTICAL);
            textViewMultipleRow2[i] = createCellText(m2p.getDisplayName(), R.dimen.text_size_18, Gravity.CENTER_VERTICAL);
            textViewMultipleRow2[i].setTextColor(context.getResources().getColor(R.color.colorTextDark));

            tableRow1.addView(imageViewStart[i]);
            tableRow1.addView(textViewPlayers[i]);
            tableRow1.addView(textViewStatLegCountDarts[i]);
            tableRow1.addView(textViewScores[i]);
            tableRow1.addView(textViewLegs[i]);
            tableRow1.addView(textViewSets[i]);

            {
                // second row spans all columns except the start-marker column
                TableRow.LayoutParams params2 = (TableRow.LayoutParams) textViewMultipleRow2[i].getLayoutParams();
                // This is read after all six cells were added to tableRow1, so the span is 6 - 1 =
                // 5. Reordering this block before the addView calls would give a span of -1.
                params2.span = tableRow1.getChildCount() - 1;
                textViewMultipleRow2[i].setLayoutParams(params2);
                tableRow2.addView(createCellText("", R.dimen.text_size_18, Gravity.CENTER_VERTICAL));
                tableRow2.addView(textViewMultipleRow2[i]);
            }
            // Rows alternate backgrounds by player index: even indices use colour 1, odd use
            // colour 2. Both rows of one player share a colour.
            if(i % 2 == 0) {
                tableRow1.setBackgroundResource(R.color.colorTableRow1);
                tableRow2.setBackgroundResource(R.color.colorTableRow1);
            }
            else {
                tableRow1.setBackgroundResource(R.color.colorTableRow2);
                tableRow2.setBackgroundResource(R.color.colorTableRow2);
            }
            tableMultiplePlayers.addView(tableRow1);
            tableMultiplePlayers.addView(tableRow2);

            // These views are never added to the table. They only absorb the text and visibility
            // writes that updateMatch performs for every layout.
            textViewStat80[i] = createCellText(m2p.getDisplayName(), R.dimen.text_size_18, Gravity.CENTER_VERTICAL);
            textViewStat100[i] = createCellText(m2p.getDisplayName(), R.dimen.text_size_18, Gravity.CENTER_VERTICAL);
            textViewStat140[i] = createCellText(m2p.getDisplayName(), R.dimen.text_size_18, Gravity.CENTER_VERTICAL);
            textViewStat180[i] = createCellText(m2p.getDisplayName(), R.dimen.text_size_18, Gravity.CENTER_VERTICAL);
            imageViewFlag[i] = new ImageView(context);
            textViewStatLabel100[i] = createCellText(m2p.getDisplayName(), R.dimen.text_size_18, Gravity.CENTER_VERTICAL);
            textViewStatLabel140[i] = createCellText(m2p.getDisplayName(), R.dimen.text_size_18, Gravity.CENTER_VERTICAL);
            textViewStatLabel180[i] = createCellText(m2p.getDisplayName(), R.dimen.text_size_18, Gravity.CENTER_VERTICAL);

            textViewStatCheckoutQuote[i] = createCellText(m2p.getDisplayName(), R.dimen.text_size_18, Gravity.CENTER_VERTICAL);
            textViewCheckout[i] = createCellText(m2p.getDisplayName(), R.dimen.text_size_18, Gravity.CENTER_VERTICAL);
            // Empty detached containers. fillScorebaord and setCheckoutText fill or hide them
            // without effect on screen in this layout.
            layoutScoreboard1[i] = new LinearLayout(context);
            layoutScoreboard2[i] = new LinearLayout(context);
            layoutCheckout[i] = new LinearLayout(context);

            i++;
        }
    }

    /**
     * Sets up a match for display, then draws it through updateMatch. A match with no throws is
     * treated as not started; it counts as a fast game when it has exactly two players and the
     * first is flagged home and the second away.
     */
    @Override
    public void initMatch(Match match){
        Log.d(LOG_TAG, "initMatch: " + match.id);
        isMatchStarted = true;
        isFastGame = false;
        if(match.getThrowList() == null || match.getThrowList().size() == 0) {
            isMatchStarted = false;
            if(match.countPlayers == 2 && match.getPlayerList() != null && match.getPlayerList().size() > 0
                    && match.getPlayerList().get(0).getPlayer().home && match.getPlayerList().get(1).getPlayer().away){
                isFastGame = true;
            }
        }
        Log.d(LOG_TAG, "isMatchStarted: " + isMatchStarted);
        Log.d(LOG_TAG, "isFastGame: " + isFastGame);

        // Iterates over teams and uses getTeamName for the label. The flag is still taken from the
        // player-list entry at the same index.
        for(int i = 0; i < match.countTeams; i++) {
            textViewPlayers[i].setText(match.getTeamName(i, match.getPlayerList()));
            // Stores the plain label so updateMatch can redraw it with or without the underline.
            textViewPlayers[i].setTag(textViewPlayers[i].getText());

            String flag = match.getPlayerList().get(i).getPlayer().country;
            // The flag image is read from the assets path flags/<country>.png. A missing file or
            // decode error is printed and leaves the flag's previous visibility unchanged; an
            // empty or null country hides it.
            if(flag != null && flag.length() > 0){
                try{
                    Drawable d = Drawable.createFromStream(context.getAssets().open("flags/" + flag + ".png"), null);
                    imageViewFlag[i].setImageDrawable(d);
                    imageViewFlag[i].setVisibility(View.VISIBLE);
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }
            else{
                imageViewFlag[i].setVisibility(View.GONE);
            }
        }
        // With a single player the second column stays bound but is hidden before the first draw.
        if(match.countPlayers == 1)
            initOnePlayer(match);
        updateMatch(match);

        // Help overlays need an activity. The fast-game hint appears only before the first throw
        // and while its preference flag is false; the general X01 help is requested every time.
        if(activity != null){
            if(isFastGame && !isMatchStarted && !App.getInstance().getPreferences().isHelpMsgX01_1()){
                InteractiveHelp.show_X01FastGame(activity);
            }
            InteractiveHelp.show_X01(activity);
        }
    }

    /**
     * Hides every index-1 view for a one-player match. It returns at once for any other player
     * count. It uses fixed XML ids for the two statistic blocks, so it relies on the two-player
     * layout being bound.
     */
    private void initOnePlayer(Match match){
        if(match.countPlayers != 1)
            return;

        textViewPlayers[1].setVisibility(View.INVISIBLE);
        textViewScores[1].setVisibility(View.INVISIBLE);
        imageViewStart[1].setVisibility(View.INVISIBLE);
        imageViewFlag[1].setVisibility(View.INVISIBLE);
        textViewLegs[1].setVisibility(View.INVISIBLE);
        textViewSets[1].setVisibility(View.INVISIBLE);
        // Goes through the null-tolerant helper as well as a direct call; the direct call would
        // fail if the entry were null.
        setVisibility(textViewStat100[1], View.INVISIBLE);
        textViewStat100[1].setVisibility(View.INVISIBLE);
        textViewStat140[1].setVisibility(View.INVISIBLE);
        textViewStat180[1].setVisibility(View.INVISIBLE);
        textViewStatLabel100[1].setVisibility(View.INVISIBLE);
        textViewStatLabel140[1].setVisibility(View.INVISIBLE);
        textViewStatLabel180[1].setVisibility(View.INVISIBLE);
        textViewStatLegAverage[1].setVisibility(View.INVISIBLE);
        textViewStatSetAverage[1].setVisibility(View.INVISIBLE);
        // The dart-count view may be missing from some two-player layouts, so it is null-checked.
        if(textViewStatLegCountDarts[1] != null)
            textViewStatLegCountDarts[1].setVisibility(View.INVISIBLE);
        textViewStatCheckoutQuote[1].setVisibility(View.GONE);
        layoutScoreboard1[1].setVisibility(View.INVISIBLE);
        layoutScoreboard2[1].setVisibility(View.INVISIBLE);
        textViewCheckout[1].setVisibility(View.INVISIBLE);
        layoutCheckout[1].setVisibility(View.INVISIBLE);

        findViewById(R.id.layoutGameX01_layoutStatisticScores_2).setVisibility(View.INVISIBLE);
        findViewById(R.id.layoutGameX01_layoutStatisticAverages_2).setVisibility(View.INVISIBLE);
    }

    /**
     * Opens the sets/legs mode selection only before the first throw and only when hosted by an
     * activity; the cast assumes that activity is a GameActivity.
     */
    private void onSetsLegsClicked(View view){
        if(isMatchStarted)
            return;
        if(activity != null)
            ((GameActivity)activity).selectSetLegMode();
    }

    /**
     * Player selection is blocked once a throw exists and for 2K matches. Index 0 and 1 map to the
     * two name views of the two-player layout.
     */
    private void onPlayer1Clicked(View view){
        if(isMatchStarted)
            return;
        if(matchManager.getMatch().ist2K())
            return;

        if(activity != null)
            ((GameActivity)activity).selectPlayer(0);
    }

    private void onPlayer2Clicked(View view){
        if(isMatchStarted)
            return;
        if(matchManager.getMatch().ist2K())
            return;
        if(activity != null)
            ((GameActivity)activity).selectPlayer(1);
    }

    /**
     * Plain redraw, treated as not an undo so the remaining score may be spoken.
     */
    @Override
    public void updateMatch(Match match) {
        updateMatch(match, false);
    }

    /**
     * Redraws everything from the match. Unfinished matches update scores, statistics, checkouts,
     * scoreboard and helpers; finished ones switch to the completed view. When undo is true, the
     * spoken remaining-score call-out is suppressed. Afterwards the primary instance forwards the
     * same call to the second display and, for two-player statistics, sends a network update.
     */
    @Override
    public void updateMatch(Match match, boolean undo) {
        Log.d(LOG_TAG, "updateMatch: " + match.id + ", match.countPlayers: " + match.countPlayers + ", isUndo: " + undo + ", isSecondDisplay: " + isSecondDisplay);
        // Hidden first on every redraw; the checks below show it again only before the first throw
        // or at the start of the last leg.
        layoutSwapStartPlayer.setVisibility(View.GONE);
        List<InGameStatisticsType> statistics = null;
        if(!match.finished){
            if(layoutGameUploadTwoK != null)
                layoutGameUploadTwoK.hide();

            // Recomputed on each redraw, so undoing back to zero throws re-enables the setup
            // clicks.
            isMatchStarted = match.getThrowList() != null && match.getThrowList().size() > 0;

            // Exactly one of the two match containers is shown, according to twoPlayerView.
            layoutMatch.setVisibility(twoPlayerView ? View.VISIBLE : View.GONE);
            layoutMatchMultiplePlayers.setVisibility(twoPlayerView ? View.GONE : View.VISIBLE);
            layoutCompleted.setVisibility(View.GONE);
            if(match.countPlayers > 1) {
                String currPlayerUUID = match.currentPlayerUUID;
                Log.d(LOG_TAG, "match.currentPlayerUUID: " + currPlayerUUID);
                // Without a current player the method returns here. Statistics, scoreboard,
                // forwarding to the second display and the network update are then all skipped for
                // this redraw.
                if(currPlayerUUID == null)
                    return;
                // The start player of the current set and leg gets the arrow. Its name gets 18 *
                // pixels left padding to clear the arrow, and 32 * pixels right padding when a
                // flag is visible, e.g. 54 px and 96 px at pixels 3.
                String startPlayerUUID = match.getStartPlayer(match.currentSet, match.currentLeg);
                for (int i = 0; i < match.countPlayers; i++) {
                    boolean playerCurrent = currPlayerUUID.equals(match.getPlayerList().get(i).playerUUID);
                    String playerName = (textViewPlayers != null && textViewPlayers[i].getTag() != null) ? textViewPlayers[i].getTag().toString() : "";
                    if (playerCurrent) {
                        SpannableString content = new SpannableString(playerName);
                        content.setSpan(new UnderlineSpan(), 0, playerName.length(), 0);
                        textViewPlayers[i].setText(content);
                    }
                    else
                        textViewPlayers[i].setText(playerName);

                    boolean playerStart = startPlayerUUID.equals(match.getPlayerList().get(i).playerUUID);
                    imageViewStart[i].setVisibility(playerStart ? View.VISIBLE : View.INVISIBLE);
                    int padding = playerStart ? 18 * pixels : 0;
                    int paddingFlag = imageViewFlag[i].getVisibility() == View.VISIBLE ? 32 * pixels : 0;
                    textViewPlayers[i].setPadding(padding, 0, paddingFlag, 0);
                }

                // Start-player swapping is offered on the primary display before any throw, or
                // when isLastLegBegin reports the last leg's start.
                if(!isSecondDisplay) {
                    Log.d(LOG_TAG, "check 'swap player', isMatchStarted: " + isMatchStarted + ", ist2K: " + match.ist2K());
                    if (!isMatchStarted) {
                        layoutSwapStartPlayer.setVisibility(View.VISIBLE);
                        Log.d(LOG_TAG, "buttonSwapStartPlayer.setVisibility(View.VISIBLE);");
                    }
                    else if(match.isLastLegBegin()){
                        layoutSwapStartPlayer.setVisibility(View.VISIBLE);
                        Log.d(LOG_TAG, "buttonSwapStartPlayer.setVisibility(View.VISIBLE);");
                    }
                }
            }
            // A legCount of -1 also counts as leg mode. When both legCount and setCount are -1 the
            // match is endless, which drives the finish-endless button below.
            boolean legMode = match.legCount > 1 || match.legCount == -1;
            boolean setMode = match.setCount > 1;
            boolean anyActive = legMode || setMode;

            // One statistics entry per player, indexed like the player list; every statistic text
            // below reads its entry by i.
            statistics = new InGameStatistics().getStatistics(match);

            int color = App.getInstance().getPreferences().isShowSetsLegsColored() ? Color.YELLOW : Color.WHITE;

            if(textViewLegsOnly != null){
                textViewLegsOnly.setTextColor(color);
                textViewLegsOnlyHeader.setTextColor(color);
            }
            // Accumulated over the player loop: the largest scoreboard row count, whether anyone
            // can finish, whether any leg or set was won, and whether any player has a throw in
            // the current leg.
            int maxRows = 0;
            boolean someoneIsLegFinish = false, anyLegsWon = false, someoneIsLeg3Darts = false;
            for(int i = 0; i < match.countPlayers; i++){
                Match2Player m2p = match.getPlayerList().get(i);

                // A compact "legs - legs" display is used for two players in leg mode without
                // sets. Otherwise the full sets/legs block is shown when either mode is active.
                // The condition does not depend on i, so every iteration picks the same branch.
                if(layoutLegsOnly != null && textViewLegsOnly != null && legMode && !setMode && match.countPlayers == 2){
                    layoutSetsLegs.setVisibility(View.GONE);
                    layoutLegsOnly.setVisibility(View.VISIBLE);
                    textViewLegsOnly.setText(match.getPlayerList().get(0).legsWon + " - " + match.getPlayerList().get(1).legsWon);
                }
                else{
                    if(layoutLegsOnly != null)
                        layoutLegsOnly.setVisibility(View.GONE);

                    layoutSetsLegs.setVisibility(anyActive ? View.VISIBLE : View.GONE);
                    if(anyActive) {
                        textViewLegs[i].setVisibility(legMode ? View.VISIBLE : View.GONE);
                        textViewSets[i].setVisibility(setMode ? View.VISIBLE : View.GONE);
                        textViewSetsLabel.setVisibility(setMode ? View.VISIBLE : View.GONE);

                        textViewLegs[i].setText("" + m2p.legsWon);
                        textViewSets[i].setText("" + m2p.setsWon);

                        textViewLegs[i].setTextColor(color);
                        textViewSets[i].setTextColor(color);

                        if(textViewSetsLabel != null)
                            textViewSetsLabel.setTextColor(color);
                        if(textViewLegsLabel != null)
                            textViewLegsLabel.setTextColor(color);
                    }
                }
                // Any won leg or set makes the endless-match finish button possible.
                if (m2p.legsWon > 0 || m2p.setsWon > 0)
                    anyLegsWon = true;

                // Score colour: finish colour when ThreeDartFinish reports a finish, otherwise
                // white at 170 or more and the no-finish colour below that. The background is
                // reset so only the current player keeps the frame set below.
                int score = m2p.points;
                boolean finishPossible = ThreeDartFinish.FinishPossible(score);
                textViewScores[i].setText("" + score);
                textViewScores[i].setTextColor(finishPossible ? finishColorId : (score >= 170 ? Color.WHITE : noFinishColorId));
                textViewScores[i].setBackground(null);
                // In the two-player view the score size comes from preferences; a negative value
                // means the default, text_size_60 in pixels divided by density. On the second
                // display, external view 1 scales it by 0.75, e.g. 60 becomes 45.
                if(twoPlayerView) {
                    Log.d(LOG_TAG, "Score Size, default: " + (int) context.getResources().getDimension(R.dimen.text_size_60) / density);
                    int size = App.getInstance().getPreferences().getScoreSize();
                    if(size < 0)
                        size = (int) (context.getResources().getDimension(R.dimen.text_size_60) / density);
                    Log.d(LOG_TAG, "Score Size, default: " + context.getResources().getDimension(R.dimen.text_size_60));
                    if(this.isSecondDisplay){
                        int externalMonitorView = App.getInstance().getPreferences().getExternalMonitorView();
                        if(externalMonitorView == 1)
                            size = (int)(size * 0.75);
                    }
                    textViewScores[i].setTextSize(size);
                }

                // Only the current player's routes come from updateKeyboardFinishButtons, which
                // also updates the keyboard. That player's score also gets the rectangle
                // background.
                List<ThreeDart> threeDartsFinish = null;
                boolean playerCurrent = match.currentPlayerUUID.equals(m2p.playerUUID);
                if(playerCurrent){
                    threeDartsFinish = updateKeyboardFinishButtons(playerCurrent, finishPossible, score);
                    textViewScores[i].setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle));
                }
                // Preference flags decide which statistic sections and single statistics are
                // visible. In the multi-player layout the container entries are null and the
                // helper skips them.
                boolean anyStat80 = App.getInstance().getPreferences().isStatisticsShow80();
                boolean anyStat = anyStat80 || App.getInstance().getPreferences().isStatisticsShow100() || App.getInstance().getPreferences().isStatisticsShow140() || App.getInstance().getPreferences().isStatisticsShow180();
                boolean anyStatAverage = App.getInstance().getPreferences().isStatisticsShowLegAverage() || App.getInstance().getPreferences().isStatisticsShowMatchAverage();
                boolean anyStatOther = App.getInstance().getPreferences().isStatisticsShowBestLeg() || App.getInstance().getPreferences().isStatisticsShowHighOut()
                        || App.getInstance().getPreferences().isShowX01Checkouts();

                setVisibility(layoutStatisticScores[i], anyStat ? View.VISIBLE : View.GONE);
                setVisibility(layoutStatisticAverages[i], anyStatAverage ? View.VISIBLE : View.GONE);
                setVisibility(layoutStatisticOther[i], anyStatOther ? View.VISIBLE : View.GONE);

                setVisibility(linearLayoutStat80[i], App.getInstance().getPreferences().isStatisticsShow80() ? View.VISIBLE : View.GONE);
                setVisibility(linearLayoutStat100[i], App.getInstance().getPreferences().isStatisticsShow100() ? View.VISIBLE : View.GONE);
                setVisibility(textViewStatLabel100[i], App.getInstance().getPreferences().isStatisticsShow100() ? View.VISIBLE : View.GONE);
                setVisibility(linearLayoutStat140[i], App.getInstance().getPreferences().isStatisticsShow140() ? View.VISIBLE : View.GONE);
                setVisibility(textViewStatLabel140[i], App.getInstance().getPreferences().isStatisticsShow140() ? View.VISIBLE : View.GONE);
                setVisibility(linearLayoutStat180[i], App.getInstance().getPreferences().isStatisticsShow180() ? View.VISIBLE : View.GONE);
                setVisibility(textViewStatLabel180[i], App.getInstance().getPreferences().isStatisticsShow180() ? View.VISIBLE : View.GONE);
                setVisibility(linearLayoutStatLegAverage[i], App.getInstance().getPreferences().isStatisticsShowLegAverage() ? View.VISIBLE : View.GONE);
                setVisibility(textViewStatLegAverage[i], App.getInstance().getPreferences().isStatisticsShowLegAverage() ? View.VISIBLE : View.GONE);
                setVisibility(linearLayoutStatMatchAverage[i], App.getInstance().getPreferences().isStatisticsShowMatchAverage() ? View.VISIBLE : View.GONE);
                setVisibility(textViewStatSetAverage[i], App.getInstance().getPreferences().isStatisticsShowMatchAverage() ? View.VISIBLE : View.GONE);
                setVisibility(linearLayoutStatBestLeg[i], App.getInstance().getPreferences().isStatisticsShowBestLeg() ? View.VISIBLE : View.GONE);
                setVisibility(linearLayoutStatHighOut[i], App.getInstance().getPreferences().isStatisticsShowHighOut() ? View.VISIBLE : View.GONE);

                // Counts are written whenever the view exists, even when its container is hidden,
                // so toggling a preference shows current values on the next redraw.
                if(textViewStatLegCountDarts[i] != null)
                    textViewStatLegCountDarts[i].setText("# " + statistics.get(i).getCountDartsLeg());

                if(textViewStat80[i] != null)
                    textViewStat80[i].setText("" + statistics.get(i).getCount80());
                if(textViewStat100[i] != null)
                    textViewStat100[i].setText("" + statistics.get(i).getCount100());
                if(textViewStat140[i] != null)
                    textViewStat140[i].setText("" + statistics.get(i).getCount140());
                if(textViewStat180[i] != null)
                    textViewStat180[i].setText("" + statistics.get(i).getCount180());

                // The multi-player summary joins the enabled counts with ", " and appends the
                // match average. For example, with only 100+ and 180 enabled it reads "100+: 3,
                // 180: 1 | Ø " followed by the average text.
                if(!twoPlayerView){
                    String stat = "";
                    if(App.getInstance().getPreferences().isStatisticsShow80())
                        stat += "80+: " + statistics.get(i).getCount80();
                    if(App.getInstance().getPreferences().isStatisticsShow100())
                        stat += (stat.length() > 0 ? ", " : "") + "100+: " + statistics.get(i).getCount100();
                    if(App.getInstance().getPreferences().isStatisticsShow140())
                        stat += (stat.length() > 0 ? ", " : "") + "140+: " + statistics.get(i).getCount140();
                    if(App.getInstance().getPreferences().isStatisticsShow180())
                        stat += (stat.length() > 0 ? ", " : "") + "180: " + statistics.get(i).getCount180();
                    stat += " | \u00D8 " + statistics.get(i).getSetAverageStr();
                    Log.d(LOG_TAG, "textViewMultipleRow2: " + stat);
                    textViewMultipleRow2[i].setText(stat);
                }
                // The match average is shown only when sets or legs are active and its preference
                // is on.
                textViewStatSetAverage[i].setVisibility((anyActive && App.getInstance().getPreferences().isStatisticsShowMatchAverage()) ? View.VISIBLE : View.GONE);
                textViewStatSetAverage[i].setText("\u00D8 " + statistics.get(i).getSetAverageStr());

                // A best leg of 0 means none recorded yet and shows "-".
                if(textViewStatSetBest[i] != null){
                    if(statistics.get(i).getBestLeg() > 0)
                        textViewStatSetBest[i].setText("" + statistics.get(i).getBestLeg());
                    else
                        textViewStatSetBest[i].setText("-");
                }

                // Checkout quote uses legs won over checkout attempts, and only when the match
                // tracks it and the player is not a computer. Otherwise both the value and its
                // container are hidden.
                if(match.checkoutQuote && !m2p.getPlayer().isComputer()){
                    int checkoutAttempts =  statistics.get(i).getCheckoutAttempts();
                    int totalLegsWon = match.getTotalLegsWon(m2p.playerUUID);
                    String checkoutQuote = formatCheckoutQuoteStr(totalLegsWon, checkoutAttempts);
                    textViewStatCheckoutQuote[i].setText(checkoutQuote);
                    setVisibility(textViewStatCheckoutQuote[i], View.VISIBLE);
                    setVisibility(linearLayoutStatCheckoutQuote[i], View.VISIBLE);
                }
                else{
                    setVisibility(textViewStatCheckoutQuote[i], View.GONE);
                    setVisibility(linearLayoutStatCheckoutQuote[i], View.GONE);
                }

                // Routes are computed for every finishable player, not only the current one. The
                // remaining score is spoken only for the current player, not on undo, and only
                // when both speech preferences are on.
                if(finishPossible) {
                    if(threeDartsFinish == null)
                        threeDartsFinish = ThreeDartFinish.GetThreeDartFinish(score);
                    if(playerCurrent && !undo) {
                        if(App.getInstance().getPreferences().isSpeechActive() && App.getInstance().getPreferences().isSpeechSayRequired())
                            App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.REQUIRE, score);
                    }
                    someoneIsLegFinish = true;
                }
                // A null or empty route list hides the player's checkout container.
                setCheckoutText(layoutCheckout[i], textViewCheckout[i], threeDartsFinish);

                // Returns the number of throws this player has in the current set and leg; the
                // maximum over players sizes the dart-count column.
                int rows = fillScorebaord(layoutScoreboard1[i], layoutScoreboard2[i], match, m2p.playerUUID);
                if(rows > maxRows)
                    maxRows = rows;

                // Posted so the scroll happens after the new scoreboard rows have been laid out,
                // keeping the latest throws in view.
                scrollViewScoreboard.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollViewScoreboard.fullScroll(View.FOCUS_DOWN);
                        scrollViewScoreboard.clearFocus();
                    }
                });
                // This flag accumulates over the loop. Once an earlier player has a throw in this
                // leg, later players also take the current-leg branch below.
                if(rows > 0)
                    someoneIsLeg3Darts = true;

                if(someoneIsLeg3Darts){
                    textViewStatLegAverage[i].setTextColor(Color.WHITE);
                    textViewStatLegAverage[i].setText("\u00D8 " + statistics.get(i).getLegAverageStr());
                }
                else if(match.currentLeg <= 0 && match.currentSet <= 0){
                    textViewStatLegAverage[i].setTextColor(Color.WHITE);
                    textViewStatLegAverage[i].setText("\u00D8 -");
                }
                else {
                    textViewStatLegAverage[i].setTextColor(accentColorId);
                    textViewStatLegAverage[i].setText("\u00D8 " + statistics.get(i).getPreviousLegAverageStr());
                }
                textViewStatLegAverage[i].setVisibility(View.VISIBLE);
            }

            // Dart-count labels run from 0 to maxRows in steps of three darts; maxRows 4 gives
            // five labels 0, 3, 6, 9 and 12. The extra label lines up with the start row.
            layoutScoreboardThrows.removeAllViews();
            for(int i = 0; i <= maxRows; i++) {
                TextView nextRow = createScorebaordText("" + (i * 3), false);
                layoutScoreboardThrows.addView(nextRow);
            }
            Log.d(LOG_TAG, "layout update finished");

            // Clears any focused view so keyboard focus does not stay in the board after a redraw.
            if(activity != null) {
                View view = activity.getCurrentFocus();
                if (view != null)
                    view.clearFocus();
            }

            // For an endless match the finish button is offered between legs: nobody has thrown in
            // the current leg, and at least one leg or set has been won.
            if(match.legCount == -1 && match.setCount == -1){
                matchManager.showFinishEndlessMatchButton(!someoneIsLeg3Darts && anyLegsWon);
            }

            // The shared checkout panel needs a finishable player, the checkout preference on, and
            // a match that is not 2K.
            if(someoneIsLegFinish && App.getInstance().getPreferences().isShowX01Checkouts() && !match.ist2K()){
                layoutCheckoutAll.setVisibility(View.VISIBLE);
            }
            else
                layoutCheckoutAll.setVisibility(View.GONE);

            // A current player with computerLevel above 0 starts a computer throw after the
            // redraw.
            Match2Player currentM2P = null;
            for (Match2Player m2p : match.getPlayerList()) {
                if (m2p.playerUUID.equals(match.currentPlayerUUID)) {
                    currentM2P = m2p;
                    break;
                }
            }

            if(currentM2P != null && currentM2P.getPlayer() != null && currentM2P.getPlayer().computerLevel > 0){
                startComputerThrow(currentM2P);
            }

            // Unfinished 2K live-ticker matches push data on every redraw and re-arm the one-time
            // push for the finished state.
            if(match.ist2K() && match.istLiveTicker()){
                lastLiveTickerUpdate = false;
                App.getInstance().getApi2KLiveCounter().updateData(match, statistics);
            }
        }
        else{
            // Finished: after-game tables load asynchronously, the live view is hidden, and
            // isMatchStarted stays true so setup clicks are ignored.
            loadMatchStatistics(match);

            layoutMatch.setVisibility(View.GONE);
            layoutCompleted.setVisibility(View.VISIBLE);
            isMatchStarted = true;

            // Pushed once per finish. Before sending, each player's legsWon is overwritten with
            // the match total from getTotalLegsWon.
            if(match.ist2K() && match.istLiveTicker() && !lastLiveTickerUpdate){
                statistics = new InGameStatistics().getStatistics(match);
                for (Match2Player m2p : match.getPlayerList())
                    m2p.legsWon = match.getTotalLegsWon(m2p.playerUUID);
                App.getInstance().getApi2KLiveCounter().updateData(match, statistics);
                lastLiveTickerUpdate = true;
            }
        }
        Log.d(LOG_TAG, "updateMatch(), isSecondDisplay: " + isSecondDisplay);
        // The primary instance mirrors every update, including undo, onto the second-display
        // layout when one exists.
        if(!isSecondDisplay) {
            Log.d(LOG_TAG, "App.getInstance().getLayoutGameSecondDisplay(): " + App.getInstance().getLayoutGameSecondDisplay());
            if(App.getInstance().getLayoutGameSecondDisplay() != null) {
                App.getInstance().getLayoutGameSecondDisplay().updateMatch(match, undo);
            }
        }
        // Statistics are computed here if the branch above did not. The game update is sent only
        // when exactly two entries exist.
        if(statistics == null)
            statistics = new InGameStatistics().getStatistics(match);
        if(statistics != null && statistics.size() == 2){
            NetworkTransfer.sendMessageGameUpdate(match, statistics.get(0), statistics.get(1));
        }
    }

    /**
     * No animations are implemented for this layout.
     */
    @Override
    public void animate(ANIMATION_MODE mode, ANIMATION_TARGET target) {
    }

    /**
     * Starts the computer's turn, only when hosted by an activity. The last-throw time is reset
     * first. If the MatchManager has recorded computer throws, they are replayed on the disk
     * executor and no dialog appears. Otherwise a cancelable bottom dialog shows layout_computer,
     * and ComputerThrow is initialised after show() with that view and dialog.
     */
    private void startComputerThrow(Match2Player currentM2P){
        if(activity == null)
            return;

        Log.d(LOG_TAG, "startComputerThrow: " + currentM2P.getDisplayName());

        matchManager.setLastThrowMs(0);
        if(matchManager.hasComputerThrowHistory()){
            AppExecutors.getInstance().diskIO().execute(() -> {
                matchManager.executeComputerHistory();
            });
            return;
        }

        AlertDialog.Builder Builder = new AlertDialog.Builder(this.activity);
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dialogView = inflater.inflate(R.layout.layout_computer, null);

        AlertDialog dialog = Builder.create();

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.setView(dialogView, 0, 0, 0, 0);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;

        Builder.setView(dialogView);

        dialog.show();
        computerThrow = new ComputerThrow();
        computerThrow.init(activity, dialogView, currentM2P, matchManager, dialog);
    }

    /**
     * Builds "won/attempts" and appends a percentage rounded by DecimalFormat "#" when attempts
     * are positive. For example, 1 leg and 3 attempts give 33.33, shown as "1/3 (33%)". Zero
     * attempts give "0/0" with no division.
     */
    private String formatCheckoutQuoteStr(int totalLegsWon, int checkoutAttempts){
        String checkoutQuote = "" + totalLegsWon + "/" + checkoutAttempts;
        if(checkoutAttempts > 0){
            double quote = ((double)totalLegsWon * 100.0) / (double)checkoutAttempts;
            String quoteStr = new DecimalFormat("#").format(quote);
            checkoutQuote += " (" + quoteStr + "%)";
        }
        return checkoutQuote;
    }

    /**
     * Writes checkout routes one per line in the finish colour and shows the container; an empty
     * or null list hides it. The marker index is the string length minus one after the newline was
     * appended, i.e. the newline before the first non-recommended route. From there to the end the
     * text is red. In simple mode only the first route is written.
     */
    private void setCheckoutText(LinearLayout layoutCheckout, TextView textView, List<ThreeDart> checkoutList){
        if(checkoutList != null && checkoutList.size() > 0){
            int posStrikeThrough = -1;
            String checkoutStr = "";
            for(ThreeDart td : checkoutList){
                if(checkoutStr.length() > 0)
                    checkoutStr += "\n";
                if(td.NonRecommended && posStrikeThrough < 0)
                    posStrikeThrough = checkoutStr.length() - 1;

                checkoutStr += td.GetWurfGesamt(true);
                if(App.getInstance().getPreferences().isShowX01CheckoutsSimple())
                    break;
            }

            SpannableString spannableString = new SpannableString(checkoutStr);
            if(posStrikeThrough >= 0)
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), posStrikeThrough, checkoutStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setTextColor(finishColorId);
            textView.setText(spannableString, TextView.BufferType.SPANNABLE);

            layoutCheckout.setVisibility(View.VISIBLE);
        }
        else{
            layoutCheckout.setVisibility(View.GONE);
        }
    }

    /**
     * Asks ThreeDartFinish for routes when this is the current player and a finish is possible. It
     * sets the two keyboard flags when any route reports Finish1Possible or Finish2Possible and
     * passes all flags to the MatchManager. It returns an empty list, not null, when no routes
     * apply, which later hides the checkout.
     */
    private List<ThreeDart> updateKeyboardFinishButtons(boolean currentPlayer, boolean finishPossible, int score){
        boolean finish70possible = false, finish100possible = false, anyFinishPossible = false;
        List<ThreeDart> finishList = new LinkedList<>();
        if(currentPlayer && finishPossible){
            finishList = ThreeDartFinish.GetThreeDartFinish(score);

            for(ThreeDart td : finishList){
                if(td.Finish1Possible())
                    finish70possible = true;
                if(td.Finish2Possible())
                    finish100possible = true;
            }
            anyFinishPossible = true;
        }
        matchManager.setKeyboardFinishButtons(score, finish70possible, finish100possible, anyFinishPossible);
        return finishList;
    }

    /**
     * Finds the same player's throw with the next numberInLeg, searching forward from index + 1,
     * and returns its score. It returns 0 when none exists, so the caller then tests the remaining
     * score itself.
     */
    private int getNextScore(List<Throw> throwList, Throw theThrow, int index){
        int i = index + 1;
        while(i < throwList.size()){
            Throw tmpThrow = throwList.get(i);
            if(tmpThrow.playerUUID.equals(theThrow.playerUUID) && tmpThrow.numberInLeg == theThrow.numberInLeg + 1)
                return tmpThrow.score;
            i++;
        }
        return 0;
    }

    /**
     * Fills the player's two scoreboard columns for the current set and leg and returns the number
     * of throws shown. The first row is blank beside the start points; each valid throw adds its
     * score and the new remaining score. For example, start 501 with throws 60 and 100 gives
     * scores "", 60, 100 and remaining 501, 441, 341. Negative scores are skipped and do not
     * reduce the remaining score.
     */
    private int fillScorebaord(LinearLayout l1, LinearLayout l2, Match match, String playerUUID){
        l1.removeAllViews();
        l2.removeAllViews();

        List<Throw> throwList = match.getThrowList();

        int throwCount = 0;
        int nextScore = match.startPoints;

        TextView label1 = createScorebaordText("", false);
        l1.addView(label1);
        // The start row's strike-through test scans from list index 1 onward for a later throw by
        // this player in the current leg.
        boolean strikeThrough = showStrikeThrough(nextScore, 0, throwList, match, playerUUID);
        TextView label2 = createScorebaordText("" + nextScore, strikeThrough);
        l2.addView(label2);

        for(int i = 0; i < throwList.size(); i++){
            Throw theThrow = throwList.get(i);
            if(!theThrow.playerUUID.equals(playerUUID))
                continue;
            if(match.currentSet != theThrow.setIndex || match.currentLeg != theThrow.legIndex)
                continue;
            int score = theThrow.score;
            if(score < 0)
                continue;
            nextScore = nextScore - score;

            // The score cell receives the Throw, which makes it tappable for editing. It is drawn
            // struck through once the remaining score after this throw is 180 or less.
            TextView text1 = createScorebaordText("" + score, nextScore <= 180, theThrow);
            l1.addView(text1);

            // strike through depends on the remaining score after the player's next throw
            score = getNextScore(throwList, theThrow, i);
            strikeThrough = showStrikeThrough(nextScore - score, i, throwList, match, playerUUID);
            TextView text2 = createScorebaordText("" + nextScore, strikeThrough);
            l2.addView(text2);

            throwCount++;
        }
        return throwCount;
    }

    /**
     * Returns false when the value is above 180. Otherwise it returns true only if a later valid
     * throw by the same player exists in the current set and leg. For example, 441 gives false,
     * and 150 followed by another throw gives true.
     */
    private boolean showStrikeThrough(int nextScore, int index, List<Throw> throwList, Match match, String playerUUID){
        if (nextScore > 180)
            return false;

        for(int i = index + 1; i < throwList.size(); i++) {
            Throw t = throwList.get(i);
            if(!t.playerUUID.equals(playerUUID))
                continue;
            if(match.currentSet != t.setIndex || match.currentLeg != t.legIndex)
                continue;
            int score = t.score;
            if(score < 0)
                continue;

            return true;
        }
        return false;
    }

    /**
     * Builds a plain View with the diagonalStyle style and a fixed layout size of 100 by 40
     * pixels.
     */
    private View createDiagonalLine(TextView startTextView, TextView endTextView){
        final View lino = new View(context, null, R.style.diagonalStyle);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(100, 40);
        lino.setLayoutParams(layoutParams);

        return lino;
    }

    /**
     * Converts a dimension resource from pixels back to a density-independent integer, which
     * callers pass as an sp size. For example, 30 px at density 2 gives 15.
     */
    private int getSizeFromDimesion(int dimenValue){
        return (int) (context.getResources().getDimension(dimenValue) / density);
    }

    /**
     * Builds a scoreboard cell with no Throw attached, so it is not clickable.
     */
    private TextView createScorebaordText(String strScore, boolean strikeThrough){
        return createScorebaordText(strScore, strikeThrough, null);
    }

    /**
     * Builds a scoreboard cell: a StrikeThroughTextView when requested, white, sized from
     * getScoreboardTextSize, with vertical margins from a dimension. With a Throw attached it gets
     * the theme's selectable background, opens the edit dialog on click, and tints to the accent
     * colour while pressed.
     */
    private TextView createScorebaordText(String strScore, boolean strikeThrough, final Throw t){
        TextView next;
        if(strikeThrough)
            next = new StrikeThroughTextView(context);
        else
            next = new TextView(context);
        next.setText(strScore);
        next.setTextColor(Color.WHITE);
        next.setTextSize(TypedValue.COMPLEX_UNIT_SP, getScoreboardTextSize());
        next.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = (int) context.getResources().getDimension(R.dimen.X01_scorecoard_margin);
        layoutParams.setMargins(0, margin, 0, margin);
        next.setLayoutParams(layoutParams);
        if(t != null){
            next.setClickable(true);

            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            next.setBackgroundResource(outValue.resourceId);

            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(LOG_TAG, "Wurf angeklickt: " + t.id);
                    editThrowMessage(t);
                }
            });
            TextView textView = next;
            next.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action)
                    {
                        case MotionEvent.ACTION_DOWN: {
                            textView.setTextColor(context.getResources().getColor(R.color.colorAccent));
                            break;
                        }
                        case MotionEvent.ACTION_UP:
                            textView.setTextColor(Color.WHITE);
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the click listener still
                    // fires after the colour change.
                    return false;
                }
            });
        }
        return next;
    }

    /**
     * The database edit runs on the disk executor. The MatchManager gets the previous score
     * together with the throw that already holds the new one.
     */
    private void editThrow(int oldScore, Throw t) {
        Log.d(LOG_TAG, "Wurf in DB \u00e4ndern...");
        AppExecutors.getInstance().diskIO().execute(() -> {
            matchManager.editThrow(oldScore, t);
        });
    }

    /**
     * Shows a numeric edit dialog prefilled with the throw's score, only with an activity. On OK,
     * a value from 0 to 180 updates t.score in place and passes the old value on. Other numbers
     * are ignored without feedback, and unparsable input is caught and logged. Enter on the field
     * triggers OK; the soft keyboard is requested when the dialog appears.
     */
    private void editThrowMessage(final Throw t){
        if(activity == null)
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.change_score);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The input field is 200 pixels wide, centred by the vertical container.
        input.setLayoutParams(new LinearLayout.LayoutParams(200, LinearLayout.LayoutParams.WRAP_CONTENT));
        input.setTextColor(Color.WHITE);
        input.setTextSize(getSizeFromDimesion(R.dimen.text_size_18));
        input.setSelectAllOnFocus(true);
        linearLayout.addView(input);
        builder.setView(linearLayout);

        input.setText("" + t.score);
        builder.setPositiveButton(R.string.Ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int button) {
                try {
                    String strInput = input.getText().toString();
                    int neuWert = Integer.parseInt(strInput);
                    Log.d(LOG_TAG, "Neuer Wurf: " + neuWert);
                    if(neuWert >= 0 && neuWert <= 180) {
                        int oldScore = t.score;
                        t.score = neuWert;
                        editThrow(oldScore, t);
                    }
                }
                catch (Exception e){
                    Log.w(LOG_TAG, "Fehler beim Ändern eines Wurfes", e);
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int button) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Log.d(LOG_TAG, "Dialog ON SHOW");
                input.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        dialog.show();
        // Registered after show(), so the positive button already exists when getButton is called
        // from a key press.
        input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Sets text on a view looked up by id; the view must be a TextView.
     */
    private void setText(int id, String text){
        ((TextView)findViewById(id)).setText(text);
    }

    /**
     * Reads the match's statistics on the disk executor and draws them on the UI thread. It
     * returns without loading when there is no activity, so a dialog-only instance leaves the
     * completed tables untouched.
     */
    private void loadMatchStatistics(final Match match){
        AppExecutors.getInstance().diskIO().execute(() -> {
            if(activity == null)
                return;

            Log.d(LOG_TAG, "diskIO().execute");

            final List<Statistic> statList = AppDatabase.getInstance().statisticDao().getListFromMatch(match.id);

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                showMatchStatistics(match, statList);
                }
            });
        });
    }

    /**
     * Clears the non-protected rows of both summary tables. For each player's MATCH-type statistic
     * it sets the duration, collects the winner and adds one summary row and one detail row; then
     * it builds the per-leg table. Any exception is logged and stops the table building. The 2K
     * upload section is still created or refreshed afterwards.
     */
    final void showMatchStatistics(Match match, List<Statistic> statList){
        try {
            String winner = context.getString(R.string.winner) + ": ";
            String winnerPlayerUUID = "";

            TableLayout tableSummary = findViewById(R.id.layoutGameX01_tableStat1);
            removeNonProtected(tableSummary);
            TableLayout tableDetail = findViewById(R.id.layoutGameX01_tableStat2);
            removeNonProtected(tableDetail);

            AfterGameStatistics ags = new AfterGameStatistics(match, statList);

            for (Match2Player m2p : match.getPlayerList()) {
                for (Statistic stat : statList) {
                    // Players are matched to statistics by UUID and MATCH type. The duration is
                    // overwritten for each match, so the last one processed is shown.
                    if (m2p.playerUUID.equals(stat.playerUUID) && stat.statType == Statistic.STAT_TYPE.MATCH.ordinal()) {
                        ((TextView) findViewById(R.id.layoutGameX01_textViewDuration)).setText(stat.getDurationStr());

                        if(stat.won) {
                            winner += m2p.getDisplayName();
                            winnerPlayerUUID = m2p.playerUUID;
                        }

                        TextView setHeader = findViewById(R.id.layoutGameX01_tableStat1_SetHeader);
                        // The sets header is blank unless the match has more than one set,
                        // matching the blank sets cell in each summary row.
                        setHeader.setText(match.setCount > 1 ? "Sets" : "");
                        tableSummary.addView(createTableRowStat1(m2p, stat, match));
                        tableDetail.addView(createTableRowStat2(m2p, stat, match, ags));
                    }
                }
            }
            setText(R.id.layoutGameX01_textViewWinner, winner);


            createTableStat3(match, statList, winnerPlayerUUID);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Fehler beim Statistiken Anzeigen: " + e.getLocalizedMessage(), e);
        }
        // For 2K matches the upload section is created once with the activity and refreshed with
        // the loaded statistics.
        if(match.ist2K()) {
            if(layoutGameUploadTwoK == null)
                layoutGameUploadTwoK = new LayoutGameUploadTwoK(this.activity);
            if(layoutGameUploadTwoK != null) {
                layoutGameUploadTwoK.update(match, statList);
            }
        }
    }

    /**
     * Summary row: short name in the finish colour for the winner, sets won only for multi-set
     * matches, legs won, and the three-dart average.
     */
    private TableRow createTableRowStat1(Match2Player m2p, Statistic stat, Match match){
        TableRow tableRow = new TableRow(context);
        tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        if(stat.won)
            tableRow.addView(addColorToCellText(createCellText(m2p.getDisplayNameShort()), finishColorId));
        else
            tableRow.addView(createCellText(m2p.getDisplayNameShort()));

        if(match.setCount > 1)
            tableRow.addView(createCellText("" + stat.statCountSets));
        else
            tableRow.addView(createCellText(""));
        tableRow.addView(createCellText("" + stat.statCountLegs));
        tableRow.addView(createCellText(stat.get3DartAverageStr()));

        return tableRow;
    }

    /**
     * Detail row: the 80/100/140/180 counts, short legs, high finishes and checkout quote. The
     * quote uses statCheckDarts as attempts and shows "-" when the match does not track it or the
     * player is a computer.
     */
    private TableRow createTableRowStat2(Match2Player m2p, Statistic stat, Match match, AfterGameStatistics ags){
        TableRow tableRow = new TableRow(context);
        tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        if(stat.won)
            tableRow.addView(addColorToCellText(createCellText(m2p.getDisplayNameShort()), finishColorId));
        else
            tableRow.addView(createCellText(m2p.getDisplayNameShort()));

        tableRow.addView(createCellText("" + stat.statCount80));
        tableRow.addView(createCellText("" + stat.statCount100));
        tableRow.addView(createCellText("" + stat.statCount140));
        tableRow.addView(createCellText("" + stat.statCount180));

        AfterGameStatisticsType agst = ags.getStatistic(m2p.playerUUID);
        tableRow.addView(createCellText(agst.getShortLegsStr()));
        tableRow.addView(createCellText(agst.getHighFinishesStr()));
        String checkoutQuoteStr = match.checkoutQuote && !m2p.getPlayer().isComputer() ? formatCheckoutQuoteStr(match.getTotalLegsWon(m2p.playerUUID), stat.statCheckDarts) : "-";
        tableRow.addView(createCellText(checkoutQuoteStr));

        return tableRow;
    }

    /**
     * Builds the leg-by-leg grid: an optional "Sets ->" row, a "Legs ->" row and one row per
     * player with the darts used in won legs or "-". Cells are appended in statList order, so
     * columns line up only when that list is ordered by set and leg with the same legs for every
     * player.
     */
    private void createTableStat3(Match match, List<Statistic> statList, String winnerPlayerUUID){
        Log.d(LOG_TAG, "createTableStat3");
        TableLayout tableSets = findViewById(R.id.layoutGameX01_tableStat3);
        tableSets.removeAllViews();

        List<Match2Player> m2pList = match.getPlayerList();

        Log.d(LOG_TAG, "statList size: " + statList.size());

        TableRow pHeadRow = new TableRow(context);
        TableRow headerRow = new TableRow(context);
        TableRow[] pRow = new TableRow[m2pList.size()];

        // The winner's name is coloured by UUID; when no winner was found the UUID is empty and no
        // row is coloured.
        for(int i = 0; i < m2pList.size(); i++){
            pRow[i] = new TableRow(context);
            if(m2pList.get(i).playerUUID.equals(winnerPlayerUUID))
                pRow[i].addView(addColorToCellText(createCellText(m2pList.get(i).getDisplayNameShort()), finishColorId));
            else
                pRow[i].addView(createCellText(m2pList.get(i).getDisplayNameShort()));
        }

        pHeadRow.addView(createCellTextHeader("Sets ->"));
        headerRow.addView(createCellTextHeader("Legs ->"));

        int setIndex = -1;

        // A local copy of the rounded density factor, computed the same way as the field.
        int pixels = (int) (context.getResources().getDisplayMetrics().density + 0.5f);

        for(Statistic stat : statList){
            // header cells are taken from the start player's statistics only
            if(stat.playerUUID.equals(match.startPlayerUUID)) {
                if(stat.statType == Statistic.STAT_TYPE.SET.ordinal()){
                    Log.d(LOG_TAG, "statList set found");
                    TextView set = createCellTextHeader("Set " + (stat.set + 1));
                    TableRow.LayoutParams params = (TableRow.LayoutParams) set.getLayoutParams();
                    // A set header spans as many columns as the set had legs, so it sits over its
                    // leg columns.
                    params.span = stat.statCountLegsTotal;
                    params.setMarginStart(4 * pixels);
                    set.setLayoutParams(params);
                    set.setMaxLines(1);
                    pHeadRow.addView(set);

                    if(setIndex < 0 || stat.set != setIndex)
                        setIndex = stat.set;
                }
                else if(stat.statType == Statistic.STAT_TYPE.LEG.ordinal()){
                    Log.d(LOG_TAG, "statList leg found");

                    TextView leg = createCellTextHeader("" + (stat.leg + 1));

                    TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) leg.getLayoutParams();
                    // A leg index of 0 gets a wider start margin, 12 instead of 8 times pixels,
                    // e.g. 36 px against 24 px at pixels 3. Player cells below use the same rule
                    // to stay aligned.
                    if(stat.leg == 0)
                        layoutParams.setMarginStart(12 * pixels);
                    else
                        layoutParams.setMarginStart(8 * pixels);
                    layoutParams.setMarginEnd(8 * pixels);
                    leg.setLayoutParams(layoutParams);

                    headerRow.addView(leg);
                }
            }

            // Only LEG statistics become cells. SET and MATCH entries only feed the headers above.
            if(stat.statType != Statistic.STAT_TYPE.LEG.ordinal())
                continue;

            // The cell goes to the row at the player's index in the match; pRow was built in
            // player-list order.
            int playerIndex = match.getPlayerIndex(stat.playerUUID);
            TextView text = createCellText(stat.won ? ("" + stat.statDartCount) : "-");

            Log.d(LOG_TAG, "stat.statCountLegsTotal: " + stat.statCountLegsTotal);

            TableRow.LayoutParams params = (TableRow.LayoutParams) text.getLayoutParams();
            if(stat.leg == 0)
                params.setMarginStart(12 * pixels);
            else
                params.setMarginStart(8 * pixels);
            params.setMarginEnd(8 * pixels);
            text.setLayoutParams(params);

            pRow[playerIndex].addView(text);
        }

        // The set header row is added only for matches with more than one set; the legs row is
        // always added.
        if(match.setCount > 1)
            tableSets.addView(pHeadRow);
        tableSets.addView(headerRow);

        for(int i = 0; i < m2pList.size(); i++)
            tableSets.addView(pRow[i]);
    }

    /**
     * Removes every child except those tagged "protected". It walks backwards so removeViewAt does
     * not shift children still to be visited.
     */
    private void removeNonProtected(TableLayout tableLayout){
        for(int i = tableLayout.getChildCount() - 1; i >= 0; i--){
            View view = tableLayout.getChildAt(i);
            if(view.getTag() != null && view.getTag().toString().equals("protected"))
                continue;
            tableLayout.removeViewAt(i);
        }
    }

    /**
     * Recolours the cell and returns it so it can be nested inside addView.
     */
    private TextView addColorToCellText(TextView tv, int color){
        tv.setTextColor(color);
        return tv;
    }

    /**
     * Default table cell: scoreboard text size, centred horizontally, side margin 4.
     */
    private TextView createCellText(String strText){
        return createCellText(strText, R.dimen.text_size_x01_scoreboard, Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Default header cell at the scoreboard text size.
     */
    private TextView createCellTextHeader(String strText){
        return createCellTextHeader(strText, R.dimen.text_size_x01_scoreboard);
    }

    /**
     * Header cell in the accent colour with side margins of 4 * pixels; the size goes through
     * getSizeFromDimesion and is applied as sp.
     */
    private TextView createCellTextHeader(String strText, int dimen_text_size){
        Log.d(LOG_TAG, "createCellTextHeader: " + strText);
        TextView cell = new TextView(context);
        cell.setText(strText);
        int pixels = (int) (context.getResources().getDisplayMetrics().density + 0.5f);
        cell.setTextColor(accentColorId);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, getSizeFromDimesion(dimen_text_size));
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        params.setMargins(4 * pixels, 0, 4 * pixels, 0);
        cell.setLayoutParams(params);

        return cell;
    }

    /**
     * White table cell. The dimension is converted with getSizeFromDimesion and applied as sp, and
     * both side margins are marginLeftRight * pixels.
     */
    private TextView createCellText(String strText, int dimen_text_size, int gravity, int marginLeftRight){
        TextView cell = new TextView(context);
        cell.setText(strText);
        cell.setTextColor(Color.WHITE);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, getSizeFromDimesion(dimen_text_size));
        cell.setGravity(gravity);
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        params.setMargins(marginLeftRight * pixels, 0, marginLeftRight * pixels, 0);
        cell.setLayoutParams(params);

        return cell;
    }

    /**
     * Table cell with the default side margin of 4.
     */
    private TextView createCellText(String strText, int dimen_text_size, int gravity){
        return createCellText(strText, dimen_text_size, gravity, 4);
    }

    /**
     * Start-player arrow for the multi-player table.
     */
    private ImageView createImageView_Start(){
        return createImageView(R.drawable.ic_play_arrow_white_24dp);
    }

    /**
     * Image cell vertically centred within its table row.
     */
    private ImageView createImageView(int drawableId){
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(drawableId);
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        imageView.setLayoutParams(params);

        return imageView;
    }

    /**
     * Lists five help anchors: first player name, a start arrow, first score, scoreboard and the
     * 140 statistic. The start anchor is the first visible arrow, so the highlight points at the
     * current start player.
     */
    @Override
    public List<InteractiveHelpType> getHelpViews() {
        List<InteractiveHelpType> helpItems = new LinkedList<>();
        helpItems.add(new InteractiveHelpType(R.string.help_game_player_title, R.string.help_game_player_msg, textViewPlayers[0]));
        helpItems.add(new InteractiveHelpType(R.string.help_game_start_title, R.string.help_game_start_msg, getVisibleView(imageViewStart)));
        helpItems.add(new InteractiveHelpType(R.string.help_game_score_title, R.string.help_game_score_msg, textViewScores[0]));
        helpItems.add(new InteractiveHelpType(R.string.help_game_scoreboard_title, R.string.help_game_scoreboard_msg, scrollViewScoreboard));
        helpItems.add(new InteractiveHelpType(R.string.help_game_stat_title, R.string.help_game_stat_msg, textViewStat140[0]));
        return helpItems;
    }

    /**
     * Returns the first visible view and falls back to index 0 when none is visible. The array
     * must not be empty.
     */
    private View getVisibleView(View[] viewArray){
        for(View v : viewArray){
            if(v.getVisibility() == View.VISIBLE)
                return v;
        }
        return viewArray[0];
    }

    /**
     * Swaps the start player on the disk executor, then redraws on the UI thread from the updated
     * match. It is ignored on the second display and without an activity.
     */
    private void onSwapStartPlayerClicked(View v){
        if(activity == null || isSecondDisplay)
            return;
        AppExecutors.getInstance().diskIO().execute(() -> {
            Log.d(LOG_TAG, "diskIO().execute");
            matchManager.swapStartPlayer();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateMatch(matchManager.getMatch());
                }
            });
        });
    }

    /**
     * Tolerates null views, which the multi-player layout leaves in several arrays.
     */
    private void setVisibility(View view, int visibility){
        if(view != null)
            view.setVisibility(visibility);
    }

    /**
     * Scoreboard size comes from preferences, with negative meaning the dimension default
     * converted by density. On the second display, external view 1 divides by 0.75 and so enlarges
     * it, e.g. 18 becomes 24, while the score size above is multiplied by 0.75.
     */
    private int getScoreboardTextSize(){
        int size = App.getInstance().getPreferences().getScoreboardSize();
        if(size < 0)
            size = (int) (context.getResources().getDimension(R.dimen.text_size_x01_scoreboard) / density);
        if(this.isSecondDisplay){
            int externalMonitorView = App.getInstance().getPreferences().getExternalMonitorView();
            if(externalMonitorView == 1)
                size = (int)(size / 0.75);
        }
        return size;
    }

    /**
     * Looks in the activity first, then the dialog, and returns null when neither is set. The
     * result is cast to whatever view type the caller's variable declares.
     */
    private <T extends View> T findViewById(int id){
        if(activity != null)
            return activity.findViewById(id);
        else if(dialog != null)
            return dialog.findViewById(id);
        else
            return null;
    }
}
