/*
 * Drives the match screen for the training-style modes: it builds one table row per player and
 * keeps those rows, the current-target panel and a scrolling throw history in step with a Match.
 * It also tells the MatchManager how many keypad buttons to enable for the player on turn. The
 * expected order is initializeComponents to bind views and colours, then initMatch to build rows
 * and the history header, then updateMatch after each change. Mode flags chosen in
 * setLayoutTargetVisibile are shared by the header builder and the history filler. Once the match
 * is finished, statistics are read on the disk executor and the result screen is filled back on
 * the UI thread.
 */
package de.brivenix.dartsscorer.fk.ui.game;

import android.animation.ArgbEvaluator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.AppExecutors;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Match2Player;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.db.entities.StatisticAverageType;
import de.brivenix.dartsscorer.db.entities.Throw;
import de.brivenix.dartsscorer.fk.InteractiveHelpType;
import de.brivenix.dartsscorer.fk.ThreeDart;
import de.brivenix.dartsscorer.fk.ThreeDartFinish;
import de.brivenix.dartsscorer.fk.game.Caller;
import de.brivenix.dartsscorer.fk.game.MatchManager;
import de.brivenix.dartsscorer.fk.statistics.AfterGameStatistics;
import de.brivenix.dartsscorer.fk.statistics.AfterGameStatisticsType;
import de.brivenix.dartsscorer.ui.components.ScrollingTable;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

/**
 * One instance serves one screen; every method after the constructor reads view fields bound in
 * initializeComponents, and the per-player arrays are only valid after initMatch has sized them
 * for the current match.
 */
public class LayoutGameTraining implements ILayoutGame {

    /**
     * Tag for debug logging, taken from the runtime class name so it also fits any subclass.
     */
    private final String LOG_TAG = getClass().getSimpleName();

    Context context;
    Activity activity;
    MatchManager matchManager;
    LinearLayout layoutMatch;
    LinearLayout layoutCompleted;
    TableLayout tableLayoutPlayers;
    LinearLayout layoutCurrentTarget;
    TextView textViewCurrentTarget;
    TextView textViewCurrentScore;
    /**
     * The per-player arrays are indexed by position in match.getPlayerList(); initMatch
     * reallocates them with match.countPlayers slots and createPlayerRow fills them. textViewSets
     * and textViewLegs keep null slots when the match has only one set or one leg.
     */
    TextView[] textViewPlayers;
    TextView[] textViewScores;
    TextView[] textViewSets;
    TextView[] textViewLegs;
    TextView[] textViewThrowNumber;
    TextView[] textViewTarget;
    TextView[] textViewAverage;
    ImageView[] imageViewStart;
    ImageView[] imageViewFlag;
    TextView textViewCurrentTargetHeader;
    LinearLayout layoutTrophys;
    LinearLayout layoutCurrentTargetBackground;
    LinearLayout[] linearLayoutDarts;
    LinearLayout linearLayoutCurrentDarts;
    LinearLayout linearLayoutCurrentDarts1;
    LinearLayout linearLayoutCurrentDarts2;
    LinearLayout linearLayoutCurrentDarts3;
    TextView textViewHeaderThrowNumber;
    TextView textViewSetsHeader;
    TextView textViewLegsHeader;
    TextView textViewDartsHeader;
    TextView textViewHeaderTarget;
    TextView textViewHeaderScore;
    TextView textViewHeaderAverage;

    /**
     * density and scale both come from the display metrics density; density turns dimension
     * resources back into dp in getSizeFromDimesion, while scale turns dp into pixels in
     * getPixelsFromDp.
     */
    float density;
    LinearLayout layoutScoreboard;
    LinearLayout layoutSetsLegs;
    LinearLayout layoutSetsLegsSeparator;
    LinearLayout layoutCurrentScore;
    /**
     * Despite the names, these hold resolved ARGB colour values read once in initializeComponents,
     * not resource ids.
     */
    int accentColorId;
    int finishColorId;
    /**
     * Set by fillScorebaord to the latest throw of the player it last walked, from any set or leg,
     * and reset to null at the start of each call.
     */
    Throw lastThrow = null;
    int noFinishColorId;
    int redColorId;
    float scale;
    /**
     * Converts dp to pixels, rounding to nearest; on a tablet the value is doubled first. At scale
     * 2.0, 16 dp gives (int) 32.5 = 32 px on a phone and (int) 64.5 = 64 px on a tablet. Negative
     * input truncates toward zero, so -6 dp gives (int) -11.5 = -11.
     */
    private int getPixelsFromDp(int value) {
        if (App.getInstance().isTablet()) {
            return (int) (value * scale * 2 + 0.5f);
        } else {
            return (int) (value * scale + 0.5f);
        }
    }

    /**
     * Replaced by initScoreboard; updateMatch resets and refills its data on every unfinished
     * update, so initMatch must have created it before the first updateMatch call.
     */
    ScrollingTable scrollingTable;
    /**
     * These flags choose the history columns: a throw-number column, a target column and a running
     * total after each player. setLayoutTargetVisibile writes them and both initScoreboard and
     * fillScorebaord read them, so the header and the data rows only line up when both see the
     * same values.
     */
    boolean scoreboardShowThrowNumber;
    boolean scoreboardShowTarget;
    boolean scorebaordShowScoreTotal;

    /**
     * Keeps only the manager; no view is touched until initializeComponents runs.
     */
    public LayoutGameTraining(MatchManager matchManager) {

        this.matchManager = matchManager;
    }

    @Override
    public void initializeComponents(final Activity activity, Dialog dialog) {

        this.activity = activity;
        // The application context is used to create the dynamic views and read resources, while
        // the activity is used for findViewById and for posting work to the UI thread.
        this.context = activity.getApplicationContext();
        density = context.getResources().getDisplayMetrics().density;
        scale = activity.getResources().getDisplayMetrics().density;

        layoutMatch = activity.findViewById(R.id.layoutGameTraining_layoutMatch);
        layoutCompleted = activity.findViewById(R.id.layoutGameTraining_layoutCompleted);

        tableLayoutPlayers = activity.findViewById(R.id.layoutGameTraining_tablePlayers);

        layoutCurrentTarget = activity.findViewById(R.id.layoutGameTraining_currentTarget);
        textViewCurrentTarget = activity.findViewById(R.id.layoutGameTraining_textViewCurrentTarget);
        textViewCurrentScore = activity.findViewById(R.id.layoutGameTraining_textViewCurrentScore);
        textViewCurrentTargetHeader = activity.findViewById(R.id.layoutGameTraining_textViewCurrentTargetHeader);

        layoutTrophys = activity.findViewById(R.id.layoutGameTraining_layoutTrophys);

        textViewHeaderThrowNumber = activity.findViewById(R.id.layoutGameTraining_textViewHeaderThrowNumber);
        textViewSetsHeader = activity.findViewById(R.id.layoutGameTraining_tablePlayers_SetHeader);
        textViewLegsHeader = activity.findViewById(R.id.layoutGameTraining_tablePlayers_LegHeader);
        textViewDartsHeader = activity.findViewById(R.id.layoutGameTraining_tablePlayers_DartsHeader);
        textViewHeaderTarget = activity.findViewById(R.id.layoutGameTraining_textViewHeaderTarget);
        textViewHeaderScore = activity.findViewById(R.id.layoutGameTraining_textViewHeaderScore);
        textViewHeaderAverage = activity.findViewById(R.id.layoutGameTraining_textViewHeaderAverage);
        layoutCurrentTargetBackground = activity.findViewById(R.id.layoutGameTraining_currentTargetBackground);
        linearLayoutCurrentDarts = activity.findViewById(R.id.layoutGameTraining_linearLayoutCurrentDarts);
        linearLayoutCurrentDarts1 = activity.findViewById(R.id.layoutGameTraining_linearLayoutCurrentDarts1);
        linearLayoutCurrentDarts2 = activity.findViewById(R.id.layoutGameTraining_linearLayoutCurrentDarts2);
        linearLayoutCurrentDarts3 = activity.findViewById(R.id.layoutGameTraining_linearLayoutCurrentDarts3);

        layoutScoreboard = activity.findViewById(R.id.layoutGameTraining_layoutScoreboard);
        layoutCurrentScore = activity.findViewById(R.id.layoutGameTraining_currentScore);

        accentColorId = activity.getResources().getColor(R.color.colorAccent);
        finishColorId = activity.getResources().getColor(R.color.colorFinish);
        noFinishColorId = activity.getResources().getColor(R.color.colorNoFinish);
        redColorId = activity.getResources().getColor(R.color.colorRed);
    }



    @Override
    public void initMatch(Match match) {

        Log.d(LOG_TAG, "initMatch: " + match.id);
        // Rows tagged "protected" survive; every other child is removed so a second call does not
        // stack rows from an earlier match.
        removeNonProtected(tableLayoutPlayers); // Alle Spieler-Elemente loeschen

        // The row loop below and updateMatch read getPlayerList() by index up to countPlayers, so
        // the list is expected to hold at least that many entries.
        textViewPlayers = new TextView[match.countPlayers];
        textViewScores = new TextView[match.countPlayers];
        textViewTarget = new TextView[match.countPlayers];
        textViewSets = new TextView[match.countPlayers];
        textViewLegs = new TextView[match.countPlayers];
        textViewThrowNumber = new TextView[match.countPlayers];
        textViewAverage = new TextView[match.countPlayers];
        imageViewStart = new ImageView[match.countPlayers];
        imageViewFlag = new ImageView[match.countPlayers];
        linearLayoutDarts = new LinearLayout[match.countPlayers];

        Match.MATCH_MODE matchMode = match.getMode();
        for(int playerIndex=0; playerIndex<match.countPlayers; playerIndex++) {

            TableRow tableRowPlayer = createPlayerRow(match, matchMode, playerIndex);
            tableLayoutPlayers.addView(tableRowPlayer);
        }

        // Symbol fuer Sätze und Legs
        if (match.setCount > 1) {
            // Header visibility mirrors createPlayerRow, which only adds set and leg cells when
            // the counts exceed 1.
            textViewSetsHeader.setVisibility(View.VISIBLE);
        } else {
            textViewSetsHeader.setVisibility(View.GONE);
        }

        if (match.legCount > 1) {
            textViewLegsHeader.setVisibility(View.VISIBLE);
        } else {
            textViewLegsHeader.setVisibility(View.GONE);
        }

        // Must run before initScoreboard because it sets the column flags that initScoreboard
        // reads.
        setLayoutTargetVisibile(match);

        // Scoreboard
        initScoreboard(match);

        // Uses the flag false, so the history header built just above is not rebuilt again.
        updateMatch(match);
    }

    /**
     * Starts from a default layout (target panel shown, throw-number and target columns on, no
     * running total, darts strip hidden, darts header blank) and then applies each mode's changes.
     * The header texts and score views that some modes blank or hide are not restored here.
     * Resulting columns: HIGHSCORE gets throw number and total; BOBS_27 gets target and total;
     * SPLITSCORE gets target and total; ROUND_THE_CLOCK gets throw number only; TRAINING_121 gets
     * target only and shows the darts strip.
     */
    private void setLayoutTargetVisibile(Match match) {
        Match.MATCH_MODE matchMode = match.getMode();

        layoutCurrentTarget.setVisibility((View.VISIBLE));
        scoreboardShowTarget = true;
        scoreboardShowThrowNumber = true;
        scorebaordShowScoreTotal = false;
        textViewDartsHeader.setText("");
        linearLayoutCurrentDarts.setVisibility(View.GONE);

        if (matchMode == Match.MATCH_MODE.TRAINING_BOBS_27) {
            textViewHeaderAverage.setText("");
            scoreboardShowThrowNumber = false;
        }
        if (matchMode == Match.MATCH_MODE.TRAINING_HIGHSCORE) {
            textViewHeaderTarget.setText("");
            layoutCurrentTarget.setVisibility(View.GONE);
            scoreboardShowTarget = false;
        }
        if (matchMode == Match.MATCH_MODE.ROUND_THE_CLOCK) {
            layoutCurrentScore.setVisibility(View.GONE);
            textViewHeaderScore.setVisibility(View.GONE);
            scoreboardShowTarget = false;
        }
        if (matchMode == Match.MATCH_MODE.BIGROUND) {
            textViewHeaderAverage.setText("");
        }
        if (matchMode == Match.MATCH_MODE.TRAINING_JDC) {
            textViewHeaderAverage.setText("");
        }
        // The running total column appears for exactly three modes: HIGHSCORE, BOBS_27 and
        // SPLITSCORE.
        if (matchMode == Match.MATCH_MODE.TRAINING_HIGHSCORE || matchMode == Match.MATCH_MODE.TRAINING_BOBS_27) {
            scorebaordShowScoreTotal = true;
        }
        if (matchMode == Match.MATCH_MODE.SPLITSCORE) {
            scoreboardShowThrowNumber = false;
            scorebaordShowScoreTotal = true;
        }
        if (matchMode == Match.MATCH_MODE.TRAINING_121) {
            textViewDartsHeader.setText("Darts");
            textViewHeaderAverage.setText("");
            textViewHeaderThrowNumber.setText("");
            scoreboardShowThrowNumber = false;
            linearLayoutCurrentDarts.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void updateMatch(Match match) {
        // Delegates with false, so the history keeps its current header.
        updateMatch(match, false);
    }

    /*
     * Updates visibility and texts of the components; shows the statistics if the match is finished
     */
    @Override
    public void updateMatch(Match match, boolean angezeigteDartssAendern) {

        Log.d(LOG_TAG, "updateMatch: " + match.id + ", match.countPlayers: " + match.countPlayers + ", isUndo: " + angezeigteDartssAendern);
        // The finish-endless button is hidden on every update and only turned back on in the
        // TRAINING_121 branch, so it shows only while such a match is running.
        matchManager.showFinishEndlessMatchButton(false);

        if (angezeigteDartssAendern) {
            this.initScoreboard(match);
        }


        // The views switch to the result layout at once, while the result texts are filled in
        // later, when the background read in loadMatchStatistics returns.
        if (match.finished) {
            loadMatchStatistics(match);
            layoutMatch.setVisibility(View.GONE);
            layoutCurrentTarget.setVisibility(View.GONE);
            layoutCompleted.setVisibility(View.VISIBLE);
        }
        else {

            layoutMatch.setVisibility(View.VISIBLE);
            layoutCompleted.setVisibility(View.GONE);
            setLayoutTargetVisibile(match);

            Match.MATCH_MODE matchMode = match.getMode();
            // Clears the history rows; fillScorebaord adds them back for each player, and finish
            // and scrollToEnd complete the table at the end of this branch.
            scrollingTable.resetData();


            // Set which player is playing
            if (match.countPlayers > 1) {
                Log.d(LOG_TAG, "match.currentPlayerUUID: " + match.currentPlayerUUID);

                // Without a current player the rest of the update is skipped, so rows, target
                // panel, keypad and history are not refilled.
                if (match.currentPlayerUUID == null) {
                    return;
                }

                String startPlayerUUID = match.getStartPlayer(match.currentSet, match.currentLeg);
                for (int playerIndex = 0; playerIndex < match.countPlayers; playerIndex++) {

                    boolean isCurrentPlayer = match.currentPlayerUUID.equals(match.getPlayerList().get(playerIndex).playerUUID);
                    textViewPlayers[playerIndex].setTextColor(isCurrentPlayer ? accentColorId : Color.WHITE);
                    // The plain name comes from the tag set in createPlayerRow, because the text
                    // itself may still hold the underlined SpannableString of an earlier update.
                    String namePlayer = textViewPlayers[playerIndex].getTag().toString();
                    if (isCurrentPlayer) {
                        SpannableString spanString = new SpannableString(namePlayer);
                        spanString.setSpan(new UnderlineSpan(), 0, namePlayer.length(), 0);
                        textViewPlayers[playerIndex].setText(spanString);
                    } else {
                        textViewPlayers[playerIndex].setText(namePlayer);
                    }

                    // Start player
                    boolean isStartPlayer = startPlayerUUID.equals(match.getPlayerList().get(playerIndex).playerUUID);
                    // INVISIBLE rather than GONE keeps the column width, so names do not shift
                    // when the start player changes.
                    imageViewStart[playerIndex].setVisibility(isStartPlayer ? View.VISIBLE : View.INVISIBLE);
                }
            }

            boolean showSetLegScores = match.legCount > 1;
            boolean showSetScores = match.setCount > 1;
            for (int playerIndex = 0; playerIndex < match.countPlayers; playerIndex++) {

                Match2Player player = match.getPlayerList().get(playerIndex);
                // The legs cell only exists when legCount > 1, because createPlayerRow only
                // creates it then. Both conditions have to stay in line with each
                // other.
                if (showSetLegScores) {
                    textViewLegs[playerIndex].setText("" + player.legsWon);
                }
                if (showSetScores) {
                    textViewSets[playerIndex].setText("" + player.setsWon);
                }

                // In ROUND_THE_CLOCK points hold the player's current target (see
                // getCurrentTarget), so the score cell gets that number minus one, e.g. 7 becomes
                // 6; the cell itself is hidden in this mode, but its text is still copied to the
                // bottom panel.
                int points = player.points;
                if (matchMode == Match.MATCH_MODE.ROUND_THE_CLOCK) {
                    points = points - 1;
                    textViewScores[playerIndex].setVisibility(View.GONE);
                }

                // Score
                textViewScores[playerIndex].setText("" + points);

                // Current target
                int currentTarget = getCurrentTarget(match, match.getPlayerList().get(playerIndex));
                String currentTargetStr = getCurrentTargetStr(match, currentTarget);
                textViewTarget[playerIndex].setText(currentTargetStr);
                // Unlike the block above, this comparison also runs with a single player, so
                // currentPlayerUUID is read regardless of player count.
                boolean isCurrentPlayer = match.currentPlayerUUID.equals(player.playerUUID);

                if (matchMode == Match.MATCH_MODE.TRAINING_BOBS_27) {

                    // Adds twice every remaining target from the current throw number through 21,
                    // where 21 counts as bull 25. At throw 19 the targets 19, 20 and bull give 38
                    // + 40 + 50 = 128; at throw 21 only 50 remains.
                    int benoetigtePunkte = 0;
                    for(int n=match.currentThrowNumberInLeg; n<22; n++)
                    {
                        int m = n;
                        if (m > 20) { m = 25; } // Bull
                        benoetigtePunkte += m * 2;
                    }
                    // Twice the current target, or 50 for bull; at throw 19 this is 38.
                    int punkteAktRunde = match.currentThrowNumberInLeg > 20 ? 50 : match.currentThrowNumberInLeg * 2;

                    Log.d(LOG_TAG, "benoetigtePunkte: " + benoetigtePunkte + ", punkteAktRunde: " + punkteAktRunde + ", score: " + player.points);

                    // Three colour tiers at throw 19: above 128 the finish colour, above 38 the
                    // no-finish colour, otherwise red.
                    if (player.points > benoetigtePunkte)
                        textViewScores[playerIndex].setTextColor(finishColorId);
                    else if (player.points > punkteAktRunde)
                        textViewScores[playerIndex].setTextColor(noFinishColorId);
                    else
                        textViewScores[playerIndex].setTextColor(redColorId);
                }

                else if (matchMode == Match.MATCH_MODE.TRAINING_121) {

                    // Each flag tells whether dart 1, 2 or 3 is still to come in this turn; with
                    // currentThrowNumber 1 only the second and third are true, so countDarts is 2.
                    boolean visibleCurrentDarts1 = player.currentThrowNumber < 1;
                    boolean visibleCurrentDarts2 = player.currentThrowNumber < 2;
                    boolean visibleCurrentDarts3 = player.currentThrowNumber < 3;
                    int countDarts = (visibleCurrentDarts1 ? 1 : 0) + (visibleCurrentDarts2 ? 1 : 0) + (visibleCurrentDarts3 ? 1 : 0);
                    // The row's dart strip is rebuilt from scratch on each update instead of
                    // toggling existing icons.
                    linearLayoutDarts[playerIndex].removeAllViews();
                    linearLayoutDarts[playerIndex].addView(createLinearLayoutDarts(countDarts));

                    // Nur bei akt. Spieler
                    if (isCurrentPlayer) {
                        // INVISIBLE keeps the three bottom dart slots in place as darts are used.
                        linearLayoutCurrentDarts1.setVisibility(visibleCurrentDarts1 ? View.VISIBLE : View.INVISIBLE);
                        linearLayoutCurrentDarts2.setVisibility(visibleCurrentDarts2 ? View.VISIBLE : View.INVISIBLE);
                        linearLayoutCurrentDarts3.setVisibility(visibleCurrentDarts3 ? View.VISIBLE : View.INVISIBLE);
                    }

                    // Ziel, Farbe
                    boolean isTargetReached = player.currentTarget == player.currentPoints;
                    // A reached target, where currentTarget equals currentPoints, turns the row's
                    // target and, for the player on turn, the bottom target into the finish
                    // colour.
                    textViewTarget[playerIndex].setTextColor(isTargetReached ? finishColorId : Color.WHITE);
                    textViewCurrentTarget.setTextColor((isCurrentPlayer && isTargetReached) ? finishColorId : Color.WHITE);

                    // Show button to finish endless match
                    matchManager.showFinishEndlessMatchButton(true);

                    boolean isFinishPossible = ThreeDartFinish.FinishPossible(points); // Checkout analysis for highlighting keys
                    if (isCurrentPlayer) {
                        // This runs only for the player on turn, so updateKeyboardFinishButtons
                        // always gets true as its first argument here.
                        updateKeyboardFinishButtons(isCurrentPlayer, isFinishPossible, points);
                    }
                    // The required score is only announced when a finish is possible and no dart
                    // of the turn has been thrown yet, so later updates within the turn stay
                    // silent.
                    if (isFinishPossible && player.currentThrowNumber == 0) {
                        App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.REQUIRE, points);
                    }
                }

                // Throw number
                int anzahlWuerfe = 0;
                if (matchMode == Match.MATCH_MODE.TRAINING_121) {
                    textViewThrowNumber[playerIndex].setText("");
                    textViewAverage[playerIndex].setText("");
                    // INVISIBLE keeps the history's space in the layout while it shows only its
                    // header.
                    layoutScoreboard.setVisibility(View.INVISIBLE);
                }
                else {
                    boolean isFirstPlayer = (playerIndex == 0);
                    boolean isLastPlayer = playerIndex == match.countPlayers - 1;
                    // Returns how many throws of this player were listed for the current set and
                    // leg; the first player's pass opens the rows and the leading columns, later
                    // players add their cells to the same rows by index.
                    anzahlWuerfe = fillScorebaord(match, matchMode, player, isFirstPlayer, isLastPlayer, playerIndex);
                    // Each listed throw is a visit of three darts, so 4 visits give 12 darts.
                    int dartsCount = anzahlWuerfe * 3;

                    // at "Highscore"/"Score"/"Double score" the darts count is limited to SubMode
                    if ((matchMode == Match.MATCH_MODE.TRAINING_SCORE || matchMode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE || matchMode == Match.MATCH_MODE.TRAINING_HIGHSCORE) && dartsCount >= match.subMode) {
                        // With subMode 10 and 4 visits, 12 darts are capped to 10, and the average
                        // below is computed over 10.
                        dartsCount = match.subMode;
                    }
                    textViewThrowNumber[playerIndex].setText("" + dartsCount);
                    textViewAverage[playerIndex].setText(match.getPlayerAverageStr(player, dartsCount));
                    layoutScoreboard.setVisibility(View.VISIBLE);
                }

                // Board and Label in Bottom (Target)
                if (isCurrentPlayer) {
                    // In multiplayer Round the Clock the player's name is added to the header
                    // because each player has their own target.
                    if (match.countPlayers > 1 && matchMode == Match.MATCH_MODE.ROUND_THE_CLOCK)
                        textViewCurrentTargetHeader.setText(context.getResources().getString(R.string.current_target) + " (" + player.getDisplayName() + ")");
                    else
                        textViewCurrentTargetHeader.setText(context.getResources().getString(R.string.current_target));
                    // The bottom panel copies the texts already set in the current player's row,
                    // so both always show the same target and score.
                    textViewCurrentTarget.setText(textViewTarget[playerIndex].getText());
                    textViewCurrentScore.setText(textViewScores[playerIndex].getText());
                }

                // Keyboard
                if (isCurrentPlayer) setKeyboardButtons(match, matchMode, isCurrentPlayer, anzahlWuerfe, player);
            }

            Log.d(LOG_TAG, "layout update finished");

            // Remove focus from the currently focused view
            View focus = activity.getCurrentFocus();
            if (focus != null) {
                focus.clearFocus();
            }

            scrollingTable.finish();
            scrollingTable.scrollToEnd();
        }
    }

    /**
     * Builds a strip of three dart icons for each unit of countDarts, so countDarts 2 yields six
     * 16 dp icons. The loop variable named playerNumber counts these groups. Within a group every
     * icon after the first overlaps its neighbour by a -6 dp start margin, and all icons sit 8 dp
     * down.
     */
    private LinearLayout createLinearLayoutDarts(int countDarts) {
        LinearLayout linearLayoutDarts = new LinearLayout(context);
        TableRow.LayoutParams trlp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        linearLayoutDarts.setLayoutParams(trlp);

        // 16 dp, doubled on tablets by getPixelsFromDp.
        int imgW = getPixelsFromDp(16);

        for(int playerNumber=0; playerNumber<countDarts; playerNumber++) {
            for (int dartNumber = 0; dartNumber < 3; dartNumber++) {
                ImageView imageViewDart = new ImageView(context);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(imgW, imgW);
                int paddingX = dartNumber > 0 ? -6 : 0;
                lp.setMargins(getPixelsFromDp(paddingX), getPixelsFromDp(8), 0, 0);
                imageViewDart.setLayoutParams(lp);
                imageViewDart.setImageResource(R.mipmap.dart_white);
                linearLayoutDarts.addView(imageViewDart);
            }
        }
        return linearLayoutDarts;
    }

    @Override
    public List<InteractiveHelpType> getHelpViews() {
        List<InteractiveHelpType> interaktiveHilfeFragmentList = new LinkedList<>();
        interaktiveHilfeFragmentList.add(new InteractiveHelpType(R.string.help_game_player_title, R.string.help_game_player_msg, this.textViewPlayers[0]));
        interaktiveHilfeFragmentList.add(new InteractiveHelpType(R.string.help_game_start_title, R.string.help_game_start_msg, getVisibleView(this.imageViewStart)));
        interaktiveHilfeFragmentList.add(new InteractiveHelpType(R.string.help_game_score_title, R.string.help_game_score_msg, this.textViewScores[0]));
        return interaktiveHilfeFragmentList;
    }

    /*
     * Animations (currently used for current target background)
     */
    @Override
    public void animate(ANIMATION_MODE animationMode, ANIMATION_TARGET animationTarget) {
        if (animationTarget == ANIMATION_TARGET.CURRENT_TARGET) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    /*
                     * Red / green animation
                     */
                    if (animationMode == ANIMATION_MODE.COLOR_GREEN || animationMode == ANIMATION_MODE.COLOR_RED) {
                        // Both ends start at the checkout colour and only colorTo is switched, so
                        // the background runs checkout, then green or red, held, then back to
                        // checkout within 1000 ms, the four values splitting the animation
                        // fraction into three equal parts.
                        int colorFrom = context.getResources().getColor(R.color.colorCheckout);
                        int colorTo = context.getResources().getColor(R.color.colorCheckout);
                        if (animationMode == ANIMATION_MODE.COLOR_GREEN) colorTo = context.getResources().getColor(R.color.colorFinish);
                        else if (animationMode == ANIMATION_MODE.COLOR_RED) colorTo = context.getResources().getColor(R.color.colorRed);
                        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo, colorTo, colorFrom);
                        colorAnimation.setDuration(1000);
                        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                // Each frame sets the interpolated ARGB value; the last frame
                                // restores the checkout colour.
                                layoutCurrentTargetBackground.setBackgroundColor((int) animator.getAnimatedValue());
                            }
                        });
                        colorAnimation.start();
                    }
                    else if (animationMode == ANIMATION_MODE.SHAKE) {
                        // The easing returns sin(6πt)·e^(−2t), three damped swings that are 0 at
                        // both t = 0 and t = 1, so xBy(-100) shakes the view by less than 100 px
                        // either way and it ends where it started.
                        TimeInterpolator mEase = new TimeInterpolator() {
                            @Override
                            public float getInterpolation(float input) {
                                return (float) (Math.sin(3 * input * 2 * Math.PI) * Math.exp(-input * 2));
                            } };
                        layoutCurrentTargetBackground.animate().xBy(-100).setInterpolator(mEase).setDuration(600).start();
                    }
                } } );
        }
    }

    /*
     * Given an array of views, return the one that is visible
     */
    private View getVisibleView(View[] views) {
        for (View view : views) {
            if (view.getVisibility() == View.VISIBLE)
                return view;
        }
        return views[0];
    }

    /*
     * Scoreboard
     */
    private void initScoreboard(Match match) {
        // A new table replaces the previous one. Its column order (number, target, then per player
        // the score and an optional total, then a filler) must match the addDataText order in
        // fillScorebaord. SPLITSCORE with two players gives: target, first name, score, second
        // name, score, filler.
        scrollingTable = new ScrollingTable(activity);
        scrollingTable.init(activity);

        if (scoreboardShowThrowNumber) {
            scrollingTable.addHeaderText("#");
        }
        if (scoreboardShowTarget) {
            scrollingTable.addHeaderText(context.getResources().getString(R.string.target));
        }
        for(int n=0; n<match.countPlayers; n++) {

            Match2Player player = match.getPlayerList().get(n);
            scrollingTable.addHeaderText(player.getDisplayName());
            if (scorebaordShowScoreTotal) {
                scrollingTable.addHeaderText(context.getResources().getString(R.string.score));
            }
        }
        // Blank column to fill whole space
        scrollingTable.addHeaderText("", true);
    }

    /*
     * Keyboard
     */
    private void setKeyboardButtons(Match match, Match.MATCH_MODE matchMode, boolean isCurrentPlayer, int anzahlWuerfe, Match2Player player) {

        // Defaults are 10 number buttons, a bull limit of -1 and a max score of 9, or 180 in
        // HIGHSCORE and SPLITSCORE; the mode branches below override them.
        int currentNumberButtons = 10;
        int currentMaxBull = -1;
        int currentMaxScore = matchMode == Match.MATCH_MODE.TRAINING_HIGHSCORE || matchMode == Match.MATCH_MODE.SPLITSCORE ? 180 : 9;

        // if at "Score" / "Double Score" only less darts then maxScore is 3 x less darts
        if (isCurrentPlayer && anzahlWuerfe > 0 && (matchMode == Match.MATCH_MODE.TRAINING_SCORE || matchMode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE)) {

            // With subMode 10 and 3 visits, 9 darts are thrown and 1 remains, so max score and
            // button count become 3; with 2 visits 4 darts remain and nothing changes, since the
            // cut applies only below 3 remaining darts.
            int dartsGeworfen = anzahlWuerfe * 3;
            int noetigeDarts = match.subMode - dartsGeworfen;
            if (noetigeDarts < 3) {
                currentMaxScore = noetigeDarts * 3;
                currentNumberButtons = noetigeDarts * 3;

                // Bei Highscore liegt als Maximum in jedem Fall 60 an!!
                if (matchMode == Match.MATCH_MODE.TRAINING_HIGHSCORE) {
                    currentMaxScore = 60;
                }
            }
        }

        if (matchMode == Match.MATCH_MODE.TRAINING_SCORE) {

            // SCORE with startPoints 25 caps the buttons at 6 unless the remaining-darts rule
            // already lowered them, e.g. 1 dart left gives 3 and stays 3.
            if (match.startPoints == 25 && currentNumberButtons > 6) {
                currentMaxScore= 6;
                currentNumberButtons = 6;
            }
        }
        else if (matchMode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE || matchMode == Match.MATCH_MODE.TRAINING_BOBS_27) {
            // DOUBLE_SCORE and BOBS_27 always end with 3, replacing any reduction made by the
            // remaining-darts rule above.
            currentMaxScore = 3;
            currentNumberButtons = 3;
            currentMaxBull = -1;
        }
        else if (matchMode == Match.MATCH_MODE.TRAINING_CATCH40) {
            // Catch 40 allows up to 6; the bull limit is 1, except when anzahlWuerfe equals 38,
            // where it is 2.
            currentMaxScore = 6;
            currentNumberButtons = 6;

            int score = anzahlWuerfe;
            if (score != 38)
                currentMaxBull = 1;
            else
                currentMaxBull = 2;
        }
        else if (matchMode == Match.MATCH_MODE.ROUND_THE_CLOCK) {

            // Round the Clock sizes the keypad and the finish-dart count by how close points is to
            // the end: counting up the end is 21 with bull-out and 20 otherwise, counting down it
            // is 1.
            boolean buttonDoubleEnabled = false;
            boolean buttonTripleEnabled = false;
            boolean buttonBullEnabled = false;
            if (match.countUp) {

                // With bull-out, maxTarget is 21: points up to 18 allow 3 with no extras, 19 adds
                // double, 20 gives max 2 with double and triple, 21 gives max 1 with all three,
                // and above 21 nothing is allowed.
                int maxTarget = match.rtc_BullOut ? 21 : 20;
                if (player.points <= maxTarget-3) {
                    currentMaxScore = 3;
                    currentNumberButtons = 3;
                }
                else if (player.points <= maxTarget-2) {
                    currentMaxScore = 3;
                    currentNumberButtons = 3;
                    buttonDoubleEnabled = true;
                }
                else if (player.points <= maxTarget-1) {
                    currentMaxScore = 2;
                    currentNumberButtons = 2;
                    buttonDoubleEnabled = true;
                    buttonTripleEnabled = true;
                }
                else if (player.points <= maxTarget) {
                    currentMaxScore = 1;
                    currentNumberButtons = 1;
                    buttonDoubleEnabled = true;
                    buttonTripleEnabled = true;
                    buttonBullEnabled = true;
                }
                else {
                    currentMaxScore = 0;
                    currentNumberButtons = 0;
                }
                Log.d(LOG_TAG, "points: " + player.points + ", maxTarget: " + maxTarget);
            }
            else {
                // Counting down mirrors this: 4 or more gives 3, 3 adds double, 2 gives max 2 with
                // double and triple, 1 gives max 1 with bull, 0 or less gives 0.
                if (player.points >= 4) {
                    currentMaxScore = 3;
                    currentNumberButtons = 3;
                }
                else if (player.points >= 3) {
                    currentMaxScore = 3;
                    currentNumberButtons = 3;
                    buttonDoubleEnabled = true;
                }
                else if (player.points == 2) {
                    currentMaxScore = 2;
                    currentNumberButtons = 2;
                    buttonDoubleEnabled = true;
                    buttonTripleEnabled = true;
                }
                else if (player.points == 1) {
                    currentMaxScore = 1;
                    currentNumberButtons = 1;
                    buttonDoubleEnabled = true;
                    buttonTripleEnabled = true;
                    buttonBullEnabled = true;
                }
                else {
                    currentMaxScore = 0;
                    currentNumberButtons = 0;
                }
            }
            matchManager.setKeyboardCurrentMaxScore(currentMaxScore);

            // Double survives only with max 3 and triple only with max 2 or more. Counting up with
            // bull-out this maps to dart counts: points 19 keeps double and gives 3, 20 keeps
            // triple only and gives 2, 21 keeps bull only and gives 1, and 18 has none and gives
            // 0.
            if (buttonDoubleEnabled && currentMaxScore < 3) buttonDoubleEnabled = false;
            if (buttonTripleEnabled && currentMaxScore < 2) buttonTripleEnabled = false;
            int buttonDartCount = 3;
            if (buttonBullEnabled && !buttonTripleEnabled && !buttonDoubleEnabled) buttonDartCount = 1;
            else if (buttonTripleEnabled && !buttonDoubleEnabled) buttonDartCount = 2;
            else if (!buttonDoubleEnabled) buttonDartCount = 0;

            // Finish button for checkout
            matchManager.setKeyboardFinishDarts(buttonDartCount);
        }
        else if (matchMode == Match.MATCH_MODE.TRAINING_JDC) {
            // JDC limits the keypad to 3 for throws 7 to 13; other throws keep the default of 10
            // buttons and max 9.
            if (match.currentThrowNumberInLeg > 6 && match.currentThrowNumberInLeg <= 13) {
                currentMaxScore = 3;
                currentNumberButtons = 3;
                currentMaxBull = -1;
            }
        }
        else if (matchMode == Match.MATCH_MODE.TRAINING_121) {
            currentMaxBull = -1;
            // 121 takes the player's current points as the max score while the button count stays
            // at the default 10.
            currentMaxScore = player.currentPoints;
        }
        Log.d(LOG_TAG, "currentMaxScore: " + currentMaxScore);
        // These calls apply the final values for every mode; Round the Clock has already sent its
        // max score and finish-dart count above.
        matchManager.setKeyboardEnabledButtons(currentNumberButtons, currentMaxBull);
        matchManager.setKeyboardCurrentMaxScore(currentMaxScore);
    }

    // Gibt string der aktuellen Aufgabe zurück
    private String getCurrentTargetStr(Match match, int ziel) {

        Match.MATCH_MODE matchMode = match.getMode();
        if ((matchMode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE || matchMode == Match.MATCH_MODE.TRAINING_SCORE) && match.startPoints == Match.MODUS_MIXED && match.finished)
            return "Mixed";
        else if (matchMode == Match.MATCH_MODE.TRAINING_HIGHSCORE)
            return "";
        else if (matchMode == Match.MATCH_MODE.TRAINING_JDC) {
            // Only numberInLeg of this Throw is read; it carries the current throw number into
            // getTargetFromThrowStr.
            Throw throwStruct = new Throw();
            throwStruct.numberInLeg = match.currentThrowNumberInLeg;
            throwStruct.number = match.currentThrowNumberInLeg;
            return getTargetFromThrowStr(throwStruct.numberInLeg, match, matchMode);
        }
        else if (matchMode == Match.MATCH_MODE.SPLITSCORE) {
            if (ziel == -2)
                return "Double";
            else if (ziel == -3)
                return "Triple";
        }
        if (ziel >= 0) {
            if (matchMode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE) {
                // Double score prefixes "D", with 25 as "D BULL"; e.g. 16 becomes "D16".
                return ziel == 25 ? "D BULL" : "D" + ziel;
            }
            else if (matchMode == Match.MATCH_MODE.TRAINING_BOBS_27) {
                return ziel == 25 ? "BULL" : "D" + ziel;
            }
            else if (matchMode == Match.MATCH_MODE.TRAINING_CATCH40) {
                return ziel + "";
            }
            else if (matchMode == Match.MATCH_MODE.TRAINING_121) {
                return ziel + "";
            }
            else {
                // The fallback shows anything above 20 as BULL, so both 21 and 25 read "BULL".
                return ziel > 20 ? "BULL" : ziel + "";
            }
        } else if (ziel == -2) {
            return "-";
        } else
            return "";
    }

    private int getCurrentTarget(Match match, Match2Player player) {

        Match.MATCH_MODE matchMode = match.getMode();
        if (match.finished && (matchMode == Match.MATCH_MODE.TRAINING_RTC || matchMode == Match.MATCH_MODE.TRAINING_CATCH40 || matchMode == Match.MATCH_MODE.BIGROUND)) {
            return -2;
        }
        else if (matchMode == Match.MATCH_MODE.TRAINING_SCORE) {
            if (match.startPoints == Match.MODUS_MIXED)
                return match.getMixedTarget();
            return match.startPoints;
        }
        else if (matchMode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE) {
            if (match.startPoints == Match.MODUS_MIXED)
                return match.getMixedTarget();
            return match.startPoints;

        }
        else if (matchMode == Match.MATCH_MODE.TRAINING_RTC) {
            // The throw number is the target up to 20, after that bull 25: throw 21 gives 25.
            if (match.currentThrowNumberInLeg > 20) return 25;
            return match.currentThrowNumberInLeg;
        }
        else if (matchMode == Match.MATCH_MODE.TRAINING_CATCH40) {
            // Start points plus throws already taken: start 61 at throw 3 gives 63.
            return match.startPoints + (match.currentThrowNumberInLeg - 1);
        }
        else if (matchMode == Match.MATCH_MODE.TRAINING_BOBS_27) {
            if (match.currentThrowNumberInLeg > 20) return 25; // Bull
            return match.currentThrowNumberInLeg;
        }
        else if (matchMode == Match.MATCH_MODE.ROUND_THE_CLOCK) {
            return (player.points);
        }
        else if (matchMode == Match.MATCH_MODE.BIGROUND) {
            return match.currentThrowNumberInLeg;
        }
        else if (matchMode == Match.MATCH_MODE.TRAINING_JDC) {
            return matchManager.getCurrentTarget_TrainingJDC(match.currentThrowNumberInLeg);
        }
        else if (matchMode == Match.MATCH_MODE.SPLITSCORE) {
            return matchManager.getCurrentTarget_Splitscore(match.currentThrowNumberInLeg);
        }
        else if (matchMode == Match.MATCH_MODE.TRAINING_121) {
            return player.currentPoints;
        }
        return -1;
    }

    private String getTargetFromThrowStr(int wurfanzahl, Match match, Match.MATCH_MODE matchMode) {

        int target = matchManager.getTargetFromThrow(wurfanzahl, match);

        if (matchMode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE)
            return target == 25 ? "D BULL" : "D" + target;
        else if (matchMode == Match.MATCH_MODE.TRAINING_BOBS_27)
            return target == 25 ? "BULL" : "D" + target;
        else if (matchMode == Match.MATCH_MODE.ROUND_THE_CLOCK)
            return target > 20 ? "BULL" : target + "";
        else if (matchMode == Match.MATCH_MODE.TRAINING_JDC) {
            if (wurfanzahl <= 6) return "" + target;
            else if (wurfanzahl <= 13) {
                if (target >= 19) return "D" + target + "-BULL";
                else
                    return "D" + target + "-D" + (target + 2);
            }
            else return "" + target;
        }
        else if (matchMode == Match.MATCH_MODE.SPLITSCORE) {
            if (target == -2)
                return "Double";
            else if (target == -3)
                return "Triple";
            else
                return "" + target;
        }
        else
            return target == 25 ? "BULL" : target + "";
    }

    /*
     * Zeichnet Anzeigetafel neu
     * 1. Thrownumber, 2. Aufgabe, 3. Player x Wurf x (Points + Ziel)
     * Würfe mit negativem Wert werden übersprungen - somit werden "zurückgenommene" Würfe nicht angezeigt
     * Gibt die Anzahl der angezeigten Würfe zurück
     */
    private int fillScorebaord(Match match, Match.MATCH_MODE matchMode, Match2Player match2player, boolean firstPlayer, boolean lastPlayer, int columnIndex) {

        // Walks the whole throw list once per player. The firstPlayer pass opens one row per
        // listed throw, and every player writes into row counterThrows, so row k holds each
        // player's k-th listed throw of the current set and leg.
        lastThrow = null;
        List<Throw> throwList = match.getThrowList();
        int counterThrows = 0;
        // The running total starts at startPoints and only advances when the total column is
        // shown.
        int scoreTotal = match.startPoints;
        for(int n=0; n<throwList.size(); n++) {
            Throw wuerfel = throwList.get(n);
            if (wuerfel.playerUUID.equals(match2player.playerUUID)) {

                // Assigned before the set, leg and score filter, so it can point at a throw that
                // is not listed.
                lastThrow = wuerfel;

                if (match.currentSet == wuerfel.setIndex && match.currentLeg == wuerfel.legIndex && wuerfel.score >= 0) {

                    // Row und Throw Number
                    if (firstPlayer) {
                        scrollingTable.addRow();
                        if (scoreboardShowThrowNumber) {
                            scrollingTable.addDataText(counterThrows, "thrownumber_" + wuerfel.id, "" + wuerfel.numberInLeg);
                        }
                        // Target
                        if (scoreboardShowTarget) {
                            scrollingTable.addDataText(counterThrows, "target_" + wuerfel.id, getTargetFromThrowStr(wuerfel.numberInLeg, match, matchMode));
                        }
                    }

                    // Points thrown
                    int points = matchManager.getTotalScoreFromScore(matchMode, wuerfel.score, wuerfel.numberInLeg);
                    scrollingTable.addDataText(counterThrows, "score_" + wuerfel.id, "" + points, 5);

                    if (scorebaordShowScoreTotal) {
                        // Total points
                        scoreTotal += points;
                        // In SPLITSCORE a visit worth 0 halves the running total, rounding up: 41
                        // becomes 21 and 40 becomes 20.
                        if (matchMode == Match.MATCH_MODE.SPLITSCORE && points == 0) {
                            if (scoreTotal % 2 == 1)
                                scoreTotal = scoreTotal / 2 + 1;
                            else
                                scoreTotal = scoreTotal / 2;
                        }
                        scrollingTable.addDataText(counterThrows, "scoretotal_" + wuerfel.id, "" + scoreTotal, 5);
                    }

                    counterThrows++;
                }
            }
        }

        return counterThrows;
    }

    private int getSizeFromDimesion(int resourceID) {
        // Reads a dimension in pixels and divides by density to get whole dp, which createCellText
        // then applies as sp; 44 px at density 2 gives 22, and fractions are truncated.
        float value = context.getResources().getDimension(resourceID);
        return (int) (value / density);
    }

    private TableRow createPlayerRow(Match match, Match.MATCH_MODE matchMode, int playerIndex) {

        Log.d(LOG_TAG, "createPlayerRow: " + playerIndex);
        TableRow tableRowPlayer = new TableRow(context);
        TableRow.LayoutParams trlp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        tableRowPlayer.setLayoutParams(trlp);

        Match2Player player = match.getPlayerList().get(playerIndex);

        // ImageView player has start
        imageViewStart[playerIndex] = new ImageView(context);
        TableRow.LayoutParams imageViewStartLP = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        imageViewStartLP.setMargins(getPixelsFromDp(4), getPixelsFromDp(4), 0, 0);
        imageViewStart[playerIndex].setLayoutParams(imageViewStartLP);
        imageViewStart[playerIndex].setImageResource(R.drawable.ic_play_arrow_white_24dp);
        tableRowPlayer.addView(imageViewStart[playerIndex]);

        // Textview player
        textViewPlayers[playerIndex] = createCellText(player.getDisplayName(), getSizeFromDimesion(R.dimen.text_size_22));
        // The tag keeps the plain name that updateMatch reuses when it switches the underline on
        // or off.
        textViewPlayers[playerIndex].setTag(textViewPlayers[playerIndex].getText());
        tableRowPlayer.addView(textViewPlayers[playerIndex]);

        // ThrowNumber
        textViewThrowNumber[playerIndex] = createCellText("", getSizeFromDimesion(R.dimen.text_size_18));
        tableRowPlayer.addView(textViewThrowNumber[playerIndex]);

        // Target
        textViewTarget[playerIndex] = createCellText("", getSizeFromDimesion(R.dimen.text_size_22));
        tableRowPlayer.addView(textViewTarget[playerIndex]);

        // Score
        textViewScores[playerIndex] = createCellText("" + player.points, getSizeFromDimesion(R.dimen.text_size_22));
        tableRowPlayer.addView(textViewScores[playerIndex]);

        // Average
        textViewAverage[playerIndex] = createCellText("", getSizeFromDimesion(R.dimen.text_size_18));
        tableRowPlayer.addView(textViewAverage[playerIndex]);

        // Darts
        linearLayoutDarts[playerIndex] = new LinearLayout(context);
        TableRow.LayoutParams trlp2 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        linearLayoutDarts[playerIndex].setLayoutParams(trlp2);
        tableRowPlayer.addView(linearLayoutDarts[playerIndex]);

        // Textview sets
        if (match.setCount > 1) {
            textViewSets[playerIndex] = createCellText("", getSizeFromDimesion(R.dimen.text_size_18));
            tableRowPlayer.addView(textViewSets[playerIndex]);
        }

        // Textview legs
        if (match.legCount > 1) {
            textViewLegs[playerIndex] = createCellText("", getSizeFromDimesion(R.dimen.text_size_18));
            tableRowPlayer.addView(textViewLegs[playerIndex]);
        }
        return tableRowPlayer;
    }

    private TextView createCellText(String text) {
        // Convenience overload using the 16 size resource.
        return createCellText(text, getSizeFromDimesion(R.dimen.text_size_16));
    }

    private TextView createCellText(String text, int fontSize) {
        // Makes white, horizontally centred text filling its cell with 6 dp side margins; the
        // vertical margins of 2 are raw pixels and are not converted.
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(getPixelsFromDp(6), 2, getPixelsFromDp(6), 2);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    private void removeNonProtected(TableLayout tableLayout)
    {
        // Walks from the last child to the first so a removal does not shift indices still to be
        // visited.
        for(int n=tableLayout.getChildCount()-1; n>=0; n--) {
            View view = tableLayout.getChildAt(n);
            if ((view.getTag() == null || !view.getTag().toString().equals("protected"))) {
                tableLayout.removeViewAt(n);
            }
        }
    }

    /*
     * Loads the match statistics, trophies and average in the background and shows them afterwards
     */
    private void loadMatchStatistics(Match match)
    {
        // Runs all database reads on the disk executor and hands the results to
        // showMatchStatistics on the UI thread. Trophies and the average are only loaded for
        // one-player matches; multiplayer matches and modes not listed keep a null trophy list and
        // an average of 0, which hides the trophy panel.
        AppExecutors.getInstance().diskIO().execute(() -> {
            Log.d(LOG_TAG, "diskIO().execute");

            // 1. Statistics of match e.g. "Winner"
            List<Statistic> statList = AppDatabase.getInstance().statisticDao().getListFromMatch(match.id);

            // Statistik laden für Trophys
            float averageNEW = 0;
            List<Statistic> statTrophyList = null;
            if (match.getPlayerList().size() == 1) {

                if (match.getMode() == Match.MATCH_MODE.TRAINING_JDC || match.getMode() == Match.MATCH_MODE.TRAINING_CATCH40 || match.getMode() == Match.MATCH_MODE.TRAINING_BOBS_27
                        || match.getMode() == Match.MATCH_MODE.TRAINING_SCORE || match.getMode() == Match.MATCH_MODE.TRAINING_HIGHSCORE || match.getMode() == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE
                        || match.getMode() == Match.MATCH_MODE.TRAINING_RTC
                        || match.getMode() == Match.MATCH_MODE.BIGROUND || match.getMode() == Match.MATCH_MODE.SPLITSCORE) {
                    // Statistics with highest points
                    statTrophyList = AppDatabase.getInstance().statisticDao().getTrophyListMostPoints(match.mode, match.startPoints, match.getPlayerList().get(0).playerUUID);
                    {
                        // 3. Average of all matches with same match settings
                        StatisticAverageType average = AppDatabase.getInstance().statisticDao().getPlayerAverage(match.mode, match.startPoints, match.getPlayerList().get(0).playerUUID);
                        // The count check avoids dividing by zero when no earlier match matches
                        // these settings; the average then stays 0.
                        if (average != null && average.count > 0) {
                            averageNEW = (float) average.totalPoints / average.count;
                        }
                    }
                }
                else if (match.getMode() == Match.MATCH_MODE.ROUND_THE_CLOCK) {
                    // Statistics with least darts
                    statTrophyList = AppDatabase.getInstance().statisticDao().getTrophyListLeastDartsCount(match.mode, match.startPoints, match.getPlayerList().get(0).playerUUID);
                    {
                        // 3. Average of all matches with same match settings
                        StatisticAverageType average = AppDatabase.getInstance().statisticDao().getPlayerAverage(match.mode, match.startPoints, match.getPlayerList().get(0).playerUUID);
                        if (average != null && average.count > 0) {
                            averageNEW = (float) average.dartCount / average.count;
                        }
                    }
                }
                else if (match.getMode() == Match.MATCH_MODE.TRAINING_121) {
                    // Statistics with highest points
                    statTrophyList = AppDatabase.getInstance().statisticDao().getTrophyListMostPointsMatch(match.mode, match.subMode, match.startPoints, match.getPlayerList().get(0).playerUUID);
                    {
                        // 3. Average of all matches with same match settings
                        StatisticAverageType average = AppDatabase.getInstance().statisticDao().getPlayerAverageMatch(match.mode, match.subMode, match.startPoints, match.getPlayerList().get(0).playerUUID);
                        if (average != null && average.count > 0) {
                            averageNEW = (float) average.totalPoints / average.count;
                        }
                    }
                }
            }

            // Final copies let the anonymous Runnable capture the results.
            final List<Statistic> finalStatList = statList;
            final List<Statistic> finalStatTrophyList = statTrophyList;
            final float finalAverageNEW = averageNEW;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showMatchStatistics(match, finalStatList, finalStatTrophyList, finalAverageNEW);
                }
            });
        });
    }

    /**
     * Fills the result screen. Every won MATCH-type statistic adds its player's name, joined by ",
     * ", and the text ends with "-" when nobody won. Up to three trophy entries fill the best-game
     * views, entries beyond three are skipped, and the stats table is rebuilt last.
     */
    final void showMatchStatistics(Match match, List<Statistic> statList, List<Statistic> statTrophyList, float averageNEW) {

        // Show winner
        String winnerName = "" + activity.getString(R.string.winner) + ": ";
        boolean hasWon = false;
        for(Match2Player player : match.getPlayerList()) {
            for(Statistic stat : statList) {
                if (player.playerUUID.equals(stat.playerUUID)) {
                    if (stat.statType == Statistic.STAT_TYPE.MATCH.ordinal()) {
                        Player dbPlayer = player.getPlayer();
                        if (stat.won) {
                            if (hasWon)
                                winnerName += ", ";
                            winnerName += dbPlayer.name;
                            hasWon = true;
                        }
                    }
                }
            }
        }
        if (!hasWon) winnerName += "-";
        setText(R.id.layoutGameTraining_textViewWinner, winnerName);

        if (statTrophyList != null && statTrophyList.size() > 0) {

            DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
            for(int position=0; position<statTrophyList.size(); position++) {
                TextView textView = null;
                if (position == 0)
                    textView = activity.findViewById(R.id.layoutGameTraining_textViewBestGame1);
                else if (position == 1)
                    textView = activity.findViewById(R.id.layoutGameTraining_textViewBestGame2);
                else if (position == 2)
                    textView = activity.findViewById(R.id.layoutGameTraining_textViewBestGame3);

                if (textView != null) {

                    String displayPoints = "";
                    // Round the Clock lists its best games by dart count, all other modes by total
                    // points.
                    if (match.getMode() == Match.MATCH_MODE.ROUND_THE_CLOCK) {
                        displayPoints = "" + statTrophyList.get(position).statDartCount;
                    }
                    else {
                        displayPoints = "" + statTrophyList.get(position).statTotalPoints;
                    }

                    // Produces e.g. "1. " plus the place label, the value and the formatted date
                    // in brackets.
                    textView.setText((position + 1) + ". " + context.getResources().getString(R.string.place) + ": " + displayPoints + " ("+ dateFormat.format(statTrophyList.get(position).date) +")");
                    // Check if just played training match is in the list of top3 games
                    if (statTrophyList.get(position).matchId == match.id) {

                        // Simple blink animation
                        Animation anim = new AlphaAnimation(0.5f, 1.0f);
                        anim.setDuration(500); //You can manage the time of the blink with this parameter
                        anim.setStartOffset(20);
                        anim.setRepeatMode(Animation.REVERSE);
                        anim.setRepeatCount(Animation.INFINITE);
                        textView.startAnimation(anim);
                    }
                    else {
                        textView.clearAnimation();
                    }
                }
            }
            // Slots 2 and 3 are hidden when the list is shorter; slot 1 stays visible whenever the
            // panel is shown.
            activity.findViewById(R.id.layoutGameTraining_textViewBestGame2).setVisibility(statTrophyList.size() >= 2 ? View.VISIBLE : View.GONE);
            activity.findViewById(R.id.layoutGameTraining_textViewBestGame3).setVisibility(statTrophyList.size() >= 3 ? View.VISIBLE : View.GONE);

            if (averageNEW > 0) {
                String averageStr = context.getResources().getString(R.string.your_average) + " Ø ";
                // Two decimals with at least one integer digit, e.g. 90 becomes "90.00" in the
                // default locale's notation.
                averageStr += new DecimalFormat("#0.00").format(averageNEW);

                TextView textView = activity.findViewById(R.id.layoutGameTraining_textViewBestGameAverage);
                textView.setText(averageStr);
            }
            activity.findViewById(R.id.layoutGameTraining_textViewBestGameAverage).setVisibility(averageNEW > 0 ? View.VISIBLE : View.GONE);
            layoutTrophys.setVisibility(View.VISIBLE);
        }
        else {
            layoutTrophys.setVisibility(View.GONE);
        }

        // 2nd table with player stats
        createTableStat(match, statList);
    }

    private void createTableStat(Match match, List<Statistic> statList) {

        Log.d(LOG_TAG, "createTableStat");

        Match.MATCH_MODE matchMode = match.getMode();
        TableLayout tableLayout = activity.findViewById(R.id.layoutGameTraining_tableStat1);
        tableLayout.removeAllViews();

        AfterGameStatistics afterGameStatistics = new AfterGameStatistics(match, statList);
        List<Match2Player> playerList = match.getPlayerList();
        Log.d(LOG_TAG, "statList size: " + statList.size() + ", textsize: " + getSizeFromDimesion(R.dimen.text_size_18));

        // Header of columns with player names
        TableRow tableRow = new TableRow(context);
        tableRow.addView(createCellText(""));
        for (int n = 0; n < playerList.size(); n++) {
            TextView textView = createCellText(playerList.get(n).getDisplayName(), getSizeFromDimesion(R.dimen.text_size_20));
            textView.setTextColor(accentColorId);
            tableRow.addView(textView);
        }
        tableLayout.addView(tableRow);

        if (matchMode == Match.MATCH_MODE.TRAINING_SCORE || matchMode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE || matchMode == Match.MATCH_MODE.TRAINING_RTC || matchMode == Match.MATCH_MODE.TRAINING_HIGHSCORE) {

            // Score
            tableRow = new TableRow(context);
            tableRow.addView(createCellText(context.getResources().getString(R.string.score), getSizeFromDimesion(R.dimen.text_size_20)));
            for (int n = 0; n < playerList.size(); n++) {
                tableRow.addView(createCellText("" + playerList.get(n).points, getSizeFromDimesion(R.dimen.text_size_20)));
            }
            tableLayout.addView(tableRow);

            // Average
            tableRow = new TableRow(context);
            tableRow.addView(createCellText(context.getResources().getString(R.string.average)));
            for (int n = 0; n < playerList.size(); n++) {
                Match2Player player = playerList.get(n);
                String averageStr = match.getPlayerAverageStr(player, match.getThrowCount(player.playerUUID));
                Log.d(LOG_TAG, "averageStr: " + averageStr);
                tableRow.addView(createCellText(averageStr));
            }
            tableLayout.addView(tableRow);

            // Match time
            tableRow = new TableRow(context);
            tableRow.addView(createCellText(context.getResources().getString(R.string.duration)));
            String durationStr = match.getDurationStr();
            for (int n = 0; n < playerList.size(); n++) {
                tableRow.addView(createCellText(durationStr));
            }
            tableLayout.addView(tableRow);

            // HIGHSCORE gets no per-points hit rows.
            if (matchMode == Match.MATCH_MODE.TRAINING_HIGHSCORE) {

            }
            else {
                // Hit rows list how often each points value 0 to 9, or 0 to 3 in DOUBLE_SCORE,
                // occurred, read from the getPointsCount array by index.
                int maxHitCount = 10;
                if (matchMode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE) maxHitCount = 4;
                for (int n = 0; n < maxHitCount; n++) {
                    tableRow = new TableRow(context);

                    String hits = n + " " + context.getResources().getString(R.string.points_plural);
                    if (n == 1) hits = n + " " + context.getResources().getString(R.string.points_singular);

                    tableRow.addView(createCellText(hits));
                    for (int playerIndex = 0; playerIndex < playerList.size(); playerIndex++) {
                        tableRow.addView(createCellText(afterGameStatistics.getStatistic(playerList.get(playerIndex).playerUUID).getPointsCount()[n] + "x"));
                    }
                    tableLayout.addView(tableRow);
                }
            }
        }
        else if (matchMode == Match.MATCH_MODE.TRAINING_BOBS_27) {
            // Score
            tableRow = new TableRow(context);
            tableRow.addView(createCellText(context.getResources().getString(R.string.score)));
            for (int n = 0; n < playerList.size(); n++) {
                int score = playerList.get(n).points;
                // A final score of 0 is shown with the lost label instead of the number.
                tableRow.addView(createCellText(score == 0 ? context.getResources().getString(R.string.lost) : score + ""));
            }
            tableLayout.addView(tableRow);

            // Match time
            tableRow = new TableRow(context);
            tableRow.addView(createCellText(context.getResources().getString(R.string.duration)));
            String durationStr = match.getDurationStr();
            for (int n = 0; n < playerList.size(); n++) {
                tableRow.addView(createCellText(durationStr));
            }
            tableLayout.addView(tableRow);
        }
        else if (matchMode == Match.MATCH_MODE.TRAINING_CATCH40) {
            // Score
            tableRow = new TableRow(context);
            tableRow.addView(createCellText(context.getResources().getString(R.string.score)));
            for (int n = 0; n < playerList.size(); n++) {
                int score = playerList.get(n).points;
                tableRow.addView(createCellText(score == 0 ? context.getResources().getString(R.string.lost) : score + ""));
            }
            tableLayout.addView(tableRow);

            // Match time
            tableRow = new TableRow(context);
            tableRow.addView(createCellText(context.getResources().getString(R.string.duration)));
            String durationStr = match.getDurationStr();
            for (int n = 0; n < playerList.size(); n++) {
                tableRow.addView(createCellText(durationStr));
            }
            tableLayout.addView(tableRow);

            int maxHitCount = 4;

            // Catch 40 shows rows for 0 to 3 points, then one row per target 61 to 100 with the
            // count stored at that index, so getPointsCount is read up to index 100 here.
            for (int n = 0; n <= maxHitCount-1; n++) {
                tableRow = new TableRow(context);

                String hits = n + " " + context.getResources().getString(R.string.points_plural);
                if (n == 1) hits = n + " " + context.getResources().getString(R.string.points_singular);

                tableRow.addView(createCellText(hits));
                for (int playerIndex = 0; playerIndex < playerList.size(); playerIndex++) {
                    tableRow.addView(createCellText(afterGameStatistics.getStatistic(playerList.get(playerIndex).playerUUID).getPointsCount()[n] + "x"));
                }
                tableLayout.addView(tableRow);
            }

            int maxHitCountFinish = 100;
            for (int n = 61; n <= maxHitCountFinish; n++) {
                tableRow = new TableRow(context);

                String hits = n + ":";

                tableRow.addView(createCellText(hits));
                for (int playerIndex = 0; playerIndex < playerList.size(); playerIndex++) {
                    AfterGameStatisticsType statistic = afterGameStatistics.getStatistic(playerList.get(playerIndex).playerUUID);
                    if (n == 1) {
                        tableRow.addView(createCellText(statistic.getPointsCount()[n] + " " + context.getResources().getString(R.string.points_singular)));
                    }
                    else {
                        tableRow.addView(createCellText(statistic.getPointsCount()[n] + " " + context.getResources().getString(R.string.points_plural)));
                    }
                }
                tableLayout.addView(tableRow);
            }
        }
        else if (matchMode == Match.MATCH_MODE.ROUND_THE_CLOCK) {
            // Average
            tableRow = new TableRow(context);
            tableRow.addView(createCellText(context.getResources().getString(R.string.average)));
            for (int n = 0; n < playerList.size(); n++) {
                Match2Player player = playerList.get(n);
                String averageStr = match.getPlayerAverageStr(player, match.getThrowCount(player.playerUUID));
                Log.d(LOG_TAG, "averageStr: " + averageStr);
                tableRow.addView(createCellText(averageStr));
            }
            tableLayout.addView(tableRow);

            // Match time
            tableRow = new TableRow(context);
            tableRow.addView(createCellText(context.getResources().getString(R.string.duration)));
            String durationStr = match.getDurationStr();
            for (int n = 0; n < playerList.size(); n++) {
                tableRow.addView(createCellText(durationStr));
            }
            tableLayout.addView(tableRow);

            int maxCount = 3;

            // Four rows for 0 to 3 hits, singular label only for 1.
            for (int n = 0; n <= maxCount; n++) {
                tableRow = new TableRow(context);

                String hits = n + " " + context.getResources().getString(R.string.hits_plural);
                if (n == 1) hits = n + " " + context.getResources().getString(R.string.hits_singular);

                tableRow.addView(createCellText(hits));
                for (int playerIndex = 0; playerIndex < playerList.size(); playerIndex++) {
                    tableRow.addView(createCellText(afterGameStatistics.getStatistic(playerList.get(playerIndex).playerUUID).getPointsCount()[n] + "x"));
                }
                tableLayout.addView(tableRow);
            }
        }
        else if (matchMode == Match.MATCH_MODE.BIGROUND) {
            // Score
            tableRow = new TableRow(context);
            tableRow.addView(createCellText(context.getResources().getString(R.string.score)));
            for (int n = 0; n < playerList.size(); n++) {
                tableRow.addView(createCellText("" + playerList.get(n).points));
            }
            tableLayout.addView(tableRow);

            // Dauer
            tableRow = new TableRow(context);
            tableRow.addView(createCellText(context.getResources().getString(R.string.duration)));
            String durationStr = match.getDurationStr();
            for (int n = 0; n < playerList.size(); n++) {
                tableRow.addView(createCellText(durationStr));
            }
            tableLayout.addView(tableRow);

            int maxCount = 21;
            // Rows 1 to 21 show hits times target value, with row 21 counting as 25: 2 hits in row
            // 21 give 50.
            for (int n = 1; n <= maxCount; n++) {
                tableRow = new TableRow(context);
                tableRow.addView(createCellText(n + ":"));

                int punkte = n;
                if (n > 20) punkte = 25;

                for (int playerIndex = 0; playerIndex < playerList.size(); playerIndex++) {
                    AfterGameStatisticsType stat = afterGameStatistics.getStatistic(playerList.get(playerIndex).playerUUID);
                    int erreichtePunkte = stat.getPointsCount()[n] * (punkte);
                    tableRow.addView(createCellText(erreichtePunkte + ""));
                }
                tableLayout.addView(tableRow);
            }
        }
        else if (matchMode == Match.MATCH_MODE.TRAINING_JDC) {
            // Score
            tableRow = new TableRow(context);
            tableRow.addView(createCellText(context.getResources().getString(R.string.score)));
            for (int n = 0; n < playerList.size(); n++) {
                tableRow.addView(createCellText("" + playerList.get(n).points));
            }
            tableLayout.addView(tableRow);

            int maxCount = 19;
            // Rows 1 to 19 are labelled by getTargetFromThrowStr; each player's cell comes from
            // scanning all throws for that throw number, so a player without such a throw adds no
            // cell and several matching throws add several.
            for (int n = 1; n <= maxCount; n++) {
                tableRow = new TableRow(context);
                tableRow.addView(createCellText(getTargetFromThrowStr(n, match, matchMode)));

                for (int playerIndex = 0; playerIndex < playerList.size(); playerIndex++) {

                    Match2Player player = playerList.get(playerIndex);

                    // Find corresponding score
                    for (Throw wuerfel : match.getThrowList()) {
                        if (wuerfel.numberInLeg == n && wuerfel.playerUUID.equals(player.playerUUID)) {
                            int points = matchManager.getTotalScoreFromScore(matchMode, wuerfel.score, wuerfel.numberInLeg);
                            tableRow.addView(createCellText("" + points));
                        }
                    }
                }
                tableLayout.addView(tableRow);
            }
        }
        else if (matchMode == Match.MATCH_MODE.SPLITSCORE) {
            // Score
            tableRow = new TableRow(context);
            tableRow.addView(createCellText(context.getResources().getString(R.string.score)));
            for (int n = 0; n < playerList.size(); n++) {
                tableRow.addView(createCellText("" + playerList.get(n).points));
            }
            tableLayout.addView(tableRow);

            // Match time
            tableRow = new TableRow(context);
            tableRow.addView(createCellText(context.getResources().getString(R.string.duration)));
            String durationStr = match.getDurationStr();
            for (int n = 0; n < playerList.size(); n++) {
                tableRow.addView(createCellText(durationStr));
            }
            tableLayout.addView(tableRow);
        }
        else if (matchMode == Match.MATCH_MODE.TRAINING_121) {
            // Score
            tableRow = new TableRow(context);
            tableRow.addView(createCellText(context.getResources().getString(R.string.score)));
            for (int n = 0; n < playerList.size(); n++) {
                // 121 shows currentPoints rather than points as the final score.
                tableRow.addView(createCellText("" + playerList.get(n).currentPoints));
            }
            tableLayout.addView(tableRow);

            // Match time
            tableRow = new TableRow(context);
            tableRow.addView(createCellText(context.getResources().getString(R.string.duration)));
            String durationStr = match.getDurationStr();
            for (int n = 0; n < playerList.size(); n++) {
                tableRow.addView(createCellText(durationStr));
            }
            tableLayout.addView(tableRow);
        }
    }

    private void setText(int resourceID, String text) {

        // Expects the id to resolve to a TextView in the activity's layout.
        TextView textView = activity.findViewById(resourceID);
        textView.setText(text);
    }

    private List<ThreeDart> updateKeyboardFinishButtons(boolean isCurrentPlayer, boolean isAbleToFinish, int score) {

        boolean finish1Button = false;
        boolean finish2Button = false;
        List<ThreeDart> listDart = new LinkedList<>();

        if (isCurrentPlayer && isAbleToFinish) {
            listDart = ThreeDartFinish.GetThreeDartFinish(score);

            for(ThreeDart dart : listDart) {
                if (dart.Finish1Possible()) finish1Button = true;
                if (dart.Finish2Possible()) finish2Button = true;
            }
        }
        matchManager.setKeyboardFinishButtons(score, finish1Button, finish2Button, isCurrentPlayer && isAbleToFinish);
        return listDart;
    }
}
