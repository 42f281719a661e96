/*
 * Draws a cricket darts scoreboard on an existing Android layout and keeps it in step with a
 * Match. initializeComponents must run first to look up the fixed views and colors. initMatch then
 * builds one column of cells per player in the table rows and repaints through updateMatch. Every
 * later move calls updateMatch, which reads each player's per-number hit counts from the
 * MatchManager's cricket manager, draws chalk marks and colors each number. When the match is
 * finished, updateMatch hides the board and loads the winner and score table from the database on
 * a background thread.
 */
package de.brivenix.dartsscorer.fk.ui.game;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import de.brivenix.dartsscorer.AppExecutors;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Match2Player;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.fk.CricketType;
import de.brivenix.dartsscorer.fk.InteractiveHelpType;
import de.brivenix.dartsscorer.fk.game.MatchManager;

import java.util.LinkedList;
import java.util.List;

public class LayoutGameCricket implements ILayoutGame
{
    private final String LOG_TAG = getClass().getSimpleName();
    MatchManager matchManager;
    Activity activity;
    Context context;
    /**
     * Display density rounded to the nearest whole number, used as a multiplier for padding and
     * margins; at a density of 2.75 it is (int) 3.25 = 3.
     */
    int pixels;
    /**
     * Raw display density, used by getSizeFromDimesion to turn pixel dimensions back into
     * density-independent numbers.
     */
    float density;
    int accentColorId;
    int redColorId;
    int finishColorId;
    int noFinishColorId;
    TableLayout tableLayoutPlayers;
    LinearLayout layoutMatch;
    LinearLayout layoutCompleted;
    TextView textView15;
    TextView textView16;
    TextView textView17;
    TextView textView18;
    TextView textView19;
    TextView textView20;
    TextView textViewBull;
    TextView textViewInfo;

    /**
     * Each per-player array is indexed by the player's position in Match.getPlayerList() and is
     * sized in initMatch to countPlayers.
     */
    TextView[] textViewPlayers;
    TextView[] textViewLegs;
    TextView[] textViewSets;
    TextView[] textViewScores;
    TextView[] textViewThrowNumber;

    ImageView[] imageViewStart;
    ImageView[] imageViewFlag;

    /**
     * One square cell per player for each number (15 to 20 and bull); each cell holds the chalk
     * marks drawn by showCricketHits.
     */
    FrameLayout[] imageView15;
    FrameLayout[] imageView16;
    FrameLayout[] imageView17;
    FrameLayout[] imageView18;
    FrameLayout[] imageView19;
    FrameLayout[] imageView20;
    FrameLayout[] imageViewBull;


    public LayoutGameCricket(MatchManager matchManager)
    {
        this.matchManager = matchManager;
    }

    @Override
    public void initializeComponents(Activity activity, Dialog moveInputDialog)
    {
        // The application context is kept for creating views and reading resources, while the
        // activity is still used for findViewById and the UI thread.
        this.activity = activity;
        this.context = activity.getApplicationContext();
        density = context.getResources().getDisplayMetrics().density;
        pixels = (int) (activity.getResources().getDisplayMetrics().density + 0.5f);

        layoutMatch = activity.findViewById(R.id.layoutGameCricket_layoutMatch);
        layoutCompleted = activity.findViewById(R.id.layoutGameCricket_layoutCompleted);

        tableLayoutPlayers = activity.findViewById(R.id.layoutGameCricket_tablePlayers);

        textView15 = activity.findViewById(R.id.layoutGameCricket_textView15);
        textView16 = activity.findViewById(R.id.layoutGameCricket_textView16);
        textView17 = activity.findViewById(R.id.layoutGameCricket_textView17);
        textView18 = activity.findViewById(R.id.layoutGameCricket_textView18);
        textView19 = activity.findViewById(R.id.layoutGameCricket_textView19);
        textView20 = activity.findViewById(R.id.layoutGameCricket_textView20);
        textViewBull = activity.findViewById(R.id.layoutGameCricket_textViewBull);

        textViewInfo = activity.findViewById(R.id.layoutGameCricket_textViewInfo);

        // These colors are read once here, so initMatch and updateMatch depend on this method
        // having run before them.
        accentColorId = activity.getResources().getColor(R.color.colorAccent);
        finishColorId = activity.getResources().getColor(R.color.colorFinish);
        noFinishColorId = activity.getResources().getColor(R.color.colorNoFinish);
        redColorId = activity.getResources().getColor(R.color.colorRed);
    }

    @Override
    public void initMatch(Match currentMatch)
    {
        Log.d(LOG_TAG, "initMatch: " + currentMatch.id);
        // Clears the cells from any earlier match so that a second initMatch does not stack new
        // columns beside the old ones.
        removeNonProtected(tableLayoutPlayers);
        textViewPlayers = new TextView[currentMatch.countPlayers];
        textViewScores = new TextView[currentMatch.countPlayers];
        textViewSets = new TextView[currentMatch.countPlayers];
        textViewLegs = new TextView[currentMatch.countPlayers];
        textViewThrowNumber = new TextView[currentMatch.countPlayers];
        imageViewStart = new ImageView[currentMatch.countPlayers];
        imageViewFlag = new ImageView[currentMatch.countPlayers];

        imageView15 = new FrameLayout[currentMatch.countPlayers];
        imageView16 = new FrameLayout[currentMatch.countPlayers];
        imageView17 = new FrameLayout[currentMatch.countPlayers];
        imageView18 = new FrameLayout[currentMatch.countPlayers];
        imageView19 = new FrameLayout[currentMatch.countPlayers];
        imageView20 = new FrameLayout[currentMatch.countPlayers];
        imageViewBull = new FrameLayout[currentMatch.countPlayers];

        // initTableView fills the arrays just allocated, and the hits are reloaded before
        // updateMatch reads them; reversing these steps would leave updateMatch with null cells.
        initTableView(currentMatch, currentMatch.getMode());
        matchManager.getCricketManager().reloadCricketHits();
        updateMatch(currentMatch);
    }

    @Override
    public void updateMatch(Match currentMatch)
    {this.updateMatch(currentMatch, false);}

    @Override
    public void updateMatch(Match currentMatch, boolean fromUndo)
    {
        Log.d(LOG_TAG, "updateMatch: " + currentMatch.id + ", match.countPlayers: "
                + currentMatch.countPlayers + ", isUndo: " + fromUndo);
        // A finished match returns early, so the per-player loop below never runs on it; only the
        // statistics panel is filled, and that happens asynchronously.
        if (currentMatch.finished)
        {
            loadMatchStatistics(currentMatch);
            layoutMatch.setVisibility(View.GONE);
            layoutCompleted.setVisibility(View.VISIBLE);
            return;
        }
        else
        {
            layoutMatch.setVisibility(View.VISIBLE);
            layoutCompleted.setVisibility(View.GONE);
        }

        Match.MATCH_MODE mode = currentMatch.getMode();

        // The current player is highlighted only when there is more than one player; with a single
        // player the names keep the look set when they were created.
        if (currentMatch.countPlayers > 1)
        {
            Log.d(LOG_TAG, "match.currentPlayerUUID: " + currentMatch.currentPlayerUUID);
            if (currentMatch.currentPlayerUUID == null)
            {return;}

            currentMatch.getStartPlayer(currentMatch.currentSet, currentMatch.currentLeg);

            for (int i = 0; i < currentMatch.countPlayers; i++)
            {
                Match2Player currentPlayer = currentMatch.getPlayerList().get(i);
                boolean playerIsCurrent = currentMatch.currentPlayerUUID.equals(currentPlayer.playerUUID);
                textViewPlayers[i].setTextColor(playerIsCurrent ? accentColorId : Color.WHITE);

                // The plain name is read from the tag set in initTableView rather than from
                // getText(), which could still hold the underlined span from an earlier update.
                String name = textViewPlayers[i].getTag().toString();
                if (playerIsCurrent)
                {
                    SpannableString ss = new SpannableString(name);
                    ss.setSpan(new UnderlineSpan(), 0, name.length(), 0);
                    textViewPlayers[i].setText(ss);
                }
                else
                {textViewPlayers[i].setText(name);}
            }
        }

        int currentLegNumber = currentMatch.legCount;
        int currentSetNumber = currentMatch.setCount;

        // a number stays marked as open until every player has hit it three times
        boolean[] closed = new boolean[7];
        for (int i = 0; i < 7; i++)
        {closed[i] = true;}

        for (int i = 0; i < currentMatch.countPlayers; i++)
        {
            Match2Player currentPlayer = currentMatch.getPlayerList().get(i);
            boolean playerIsCurrent = currentMatch.currentPlayerUUID.equals(currentPlayer.playerUUID);

            CricketType cricketType =
                    matchManager.getCricketManager().getCricketTypeForPlayer(currentPlayer.playerUUID);
            updateCricketHits(cricketType, i, closed);

            int score = currentPlayer.points;
            // In round the clock mode the stored points are shown one lower, so 5 points gives 4,
            // and the score cell is hidden.
            if (mode == Match.MATCH_MODE.ROUND_THE_CLOCK)
            {
                score--;
                textViewScores[i].setVisibility(View.GONE);
            }
            textViewScores[i].setText(score + "");
        }

        textView15.setTextColor(activity.getResources().getColor(closed[0] ? R.color.colorRed :R.color.colorDarkGreen));
        textView16.setTextColor(activity.getResources().getColor(closed[1] ? R.color.colorRed :R.color.colorDarkGreen));
        textView17.setTextColor(activity.getResources().getColor(closed[2] ? R.color.colorRed :R.color.colorDarkGreen));
        textView18.setTextColor(activity.getResources().getColor(closed[3] ? R.color.colorRed :R.color.colorDarkGreen));
        textView19.setTextColor(activity.getResources().getColor(closed[4] ? R.color.colorRed :R.color.colorDarkGreen));
        textView20.setTextColor(activity.getResources().getColor(closed[5] ? R.color.colorRed :R.color.colorDarkGreen));
        textViewBull.setTextColor(activity.getResources().getColor(closed[6] ? R.color.colorRed :R.color.colorDarkGreen));

        // A positive subMode is treated as a round limit, and the info line shows the round label
        // followed by the current throw number and that limit, for example 3/10 for throw 3 with
        // subMode 10.
        if (currentMatch.subMode > 0)
        {
            int throwNumber = currentMatch.currentThrowNumberInLeg;
            textViewInfo.setText(R.string.round);
            // The label is set from the resource first and then read back, so the numbers are
            // appended to the localized text.
            textViewInfo.setText(textViewInfo.getText() + " " + throwNumber + "/" + currentMatch.subMode);
        }

        Log.d(LOG_TAG, "layout update finished");

        // Clearing focus after each repaint stops any focused view from keeping its focus state
        // across moves.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null)
        {currentFocus.clearFocus();}
    }

    @Override
    public void animate(ANIMATION_MODE animationMode, ANIMATION_TARGET animationTarget)
    {


    }


    @Override
    public List<InteractiveHelpType> getHelpViews()
    {
        // Each entry points at player 0's cells, so this works only after initMatch has built the
        // table for at least one player.
        List<InteractiveHelpType> helpViews = new LinkedList<>();
        helpViews.add(
                new InteractiveHelpType(R.string.help_game_player_title, R.string.help_game_player_msg, textViewPlayers[0]));
        helpViews.add(
                new InteractiveHelpType(R.string.help_game_score_title, R.string.help_game_score_msg, textViewScores[0]));
        helpViews.add(
                new InteractiveHelpType(R.string.help_game_cricket_title, R.string.help_game_cricket_msg,
                        imageView18[0]));
        return helpViews;
    }

    private View getVisibleView(View[] views)
    {
        for (View view : views)
            if (view != null && view.getVisibility() == View.VISIBLE)
            {return view;}
        return views[0];
    }

    /**
     * Hit list indices 0 to 5 map to 15 to 20 and index 6 to bull, the same order as closed[]. Any
     * exception, such as a list shorter than seven entries, is logged. It skips the rest of this
     * player's numbers, while the loop in updateMatch goes on to the next player.
     */
    private void updateCricketHits(CricketType cricketType, int playerIndex, boolean[] closed)
    {
        try
        {
            int cher15Hits = cricketType.getHits().get(0);
            showCricketHits(imageView15[playerIndex], cher15Hits);
            if (cher15Hits < 3)
                closed[0] = false;

            int cher16Hits = cricketType.getHits().get(1);
            showCricketHits(imageView16[playerIndex], cher16Hits);
            if (cher16Hits < 3)
                closed[1] = false;

            int cher17Hits = cricketType.getHits().get(2);
            showCricketHits(imageView17[playerIndex], cher17Hits);
            if (cher17Hits < 3)
                closed[2] = false;

            int cher18Hits = cricketType.getHits().get(3);
            showCricketHits(imageView18[playerIndex], cher18Hits);
            if (cher18Hits < 3)
                closed[3] = false;

            int cher19Hits = cricketType.getHits().get(4);
            showCricketHits(imageView19[playerIndex], cher19Hits);
            if (cher19Hits < 3)
                closed[4] = false;

            int cher20Hits = cricketType.getHits().get(5);
            showCricketHits(imageView20[playerIndex], cher20Hits);
            if (cher20Hits < 3)
                closed[5] = false;

            int cherBullHits = cricketType.getHits().get(6);
            showCricketHits(imageViewBull[playerIndex], cherBullHits);
            if (cherBullHits< 3)
                closed[6] = false;
        }
        catch (Exception e)
        {Log.e(LOG_TAG, "Fehler beim Anzeigen von Cricket-Werten!", e);}
    }

    /**
     * Old marks are removed first so the cell always shows the current count. One hit draws a
     * single stroke at 135 degrees, two add a crossing stroke at 45 degrees, and exactly three add
     * a circle. A count above three still draws the two strokes but no circle, since the last
     * check is for exactly three.
     */
    private void showCricketHits(FrameLayout frameLayout, int hits)
    {
        frameLayout.removeAllViews();
        if (hits >= 1)
        {frameLayout.addView(createImageView(R.mipmap.chalk_stroke, 135));}
        if (hits >= 2)
        {frameLayout.addView(createImageView(R.mipmap.chalk_stroke, 45));}
        if (hits == 3)
        {frameLayout.addView(createImageView(R.mipmap.circle1, 0));}
    }

    private ImageView createImageView(int resId, int rotation)
    {
        ImageView newImageView = new ImageView(context);
        newImageView.setImageResource(resId);
        // A rotation of zero leaves the image unrotated, which is how the circle is added.
        if (rotation != 0)
        {newImageView.setRotation(rotation);}

        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        newImageView.setLayoutParams(params);

        return newImageView;
    }

    /**
     * Divides a pixel dimension by the density, giving a number in density-independent units.
     * createCellText passes this number as an sp text size, so a 44 px dimension at density 2
     * becomes size 22.
     */
    private int getSizeFromDimesion(int resourceId)
    {
        return (int) (context.getResources().getDimension(resourceId) / density);
    }


    private FrameLayout createCricketTarget()
    {
        FrameLayout newFrameLayout = new FrameLayout(context);
        // The cell is a square sized from a scalable dimension resource in pixels, padded by four
        // times the rounded density on every side so the marks sit inside it.
        int size = (int) activity.getResources().getDimension(R.dimen._27sdp);
        TableRow.LayoutParams params = new TableRow.LayoutParams(size, size);
        params.gravity = Gravity.CENTER;
        newFrameLayout.setLayoutParams(params);
        newFrameLayout.setPadding(pixels * 4, pixels * 4, pixels * 4, pixels * 4);
        return newFrameLayout;
    }

    /**
     * Adds one cell per player to each fixed row, looked up by id. The rows themselves must
     * survive removeNonProtected, which holds only if they carry the protected tag. Cells are
     * added in player order, so column i in every row belongs to getPlayerList().get(i).
     */
    private void initTableView(Match match, Match.MATCH_MODE matchMode)
    {
        Log.d(LOG_TAG, "initTableView()");

        removeNonProtected(tableLayoutPlayers);

        for (int i = 0; i < match.countPlayers; i++)
        {
            Match2Player currentPlayer = match.getPlayerList().get(i);
            TableRow tableRow = activity.findViewById(R.id.layoutGameCricket_tableRowPlayerNames);
            textViewPlayers[i] = createCellText(currentPlayer.getDisplayName(), getSizeFromDimesion(R.dimen.text_size_22));
            // The display name is stored as the tag so that updateMatch can restore it without the
            // underline.
            textViewPlayers[i].setTag(textViewPlayers[i].getText());
            tableRow.addView(textViewPlayers[i]);

            TableRow tableRowScore = activity.findViewById(R.id.layoutGameCricket_tableRowScores);
            // The score starts as the raw points; updateMatch overwrites it right after, applying
            // the round the clock adjustment.
            textViewScores[i] = createCellText(currentPlayer.points + "", getSizeFromDimesion(R.dimen.text_size_22));
            tableRowScore.addView(textViewScores[i]);

            TableRow tableRow15 = activity.findViewById(R.id.layoutGameCricket_tableRow15);
            imageView15[i] = createCricketTarget();
            tableRow15.addView(imageView15[i]);

            TableRow tableRow16 = activity.findViewById(R.id.layoutGameCricket_tableRow16);
            imageView16[i] = createCricketTarget();
            tableRow16.addView(imageView16[i]);

            TableRow tableRow17 = activity.findViewById(R.id.layoutGameCricket_tableRow17);
            imageView17[i] = createCricketTarget();
            tableRow17.addView(imageView17[i]);

            TableRow tableRow18 = activity.findViewById(R.id.layoutGameCricket_tableRow18);
            imageView18[i] = createCricketTarget();
            tableRow18.addView(imageView18[i]);

            TableRow tableRow19 = activity.findViewById(R.id.layoutGameCricket_tableRow19);
            imageView19[i] = createCricketTarget();
            tableRow19.addView(imageView19[i]);

            TableRow tableRow20 = activity.findViewById(R.id.layoutGameCricket_tableRow20);
            imageView20[i] = createCricketTarget();
            tableRow20.addView(imageView20[i]);

            TableRow tableRowBull = activity.findViewById(R.id.layoutGameCricket_tableRowBull);
            imageViewBull[i] = createCricketTarget();
            tableRowBull.addView(imageViewBull[i]);
        }
    }

    private TextView createCellText(String text)
    {return createCellText(text, getSizeFromDimesion(R.dimen.text_size_16));}

    private TextView createCellText(String text, int textSize)
    {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setGravity(Gravity.CENTER);
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
        // Side margins scale with the rounded density, so at density 3 each side gets 18 px, while
        // the vertical margins stay at a fixed 2 px.
        params.setMargins(6 * pixels, 2, 6 * pixels, 2);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Walks the children from last to first, so removing one does not shift the indices still to
     * be visited. Any child without the tag "protected" is removed. Every LinearLayout child,
     * which includes TableRow and TableLayout, is then searched as well, so protected rows stay
     * while the cells added inside them are removed.
     */
    private void removeNonProtected(LinearLayout linearLayout)
    {
        for (int i = linearLayout.getChildCount() - 1; i >= 0; i--)
        {
            View child = linearLayout.getChildAt(i);
            if (child.getTag() == null || !child.getTag().toString().equals("protected"))
            {linearLayout.removeViewAt(i);}
            if (child instanceof LinearLayout)
            {removeNonProtected((LinearLayout) child);}
        }
    }

    private void loadMatchStatistics(Match finishedMatch)
    {
        // The statistics query runs on the disk I/O executor to keep database access off the main
        // thread. Its result is handed back with runOnUiThread, because views may only be changed
        // on the UI thread.
        AppExecutors.getInstance().diskIO().execute(() ->
        {
            Log.d(LOG_TAG, "diskIO().execute");
            List<Statistic> matchStatList = AppDatabase.getInstance().statisticDao().getListFromMatch(finishedMatch.id);
            activity.runOnUiThread(() -> showMatchStatistics(finishedMatch, matchStatList));
        });
    }

    final void showMatchStatistics(Match finishedMatch, List<Statistic> matchStatList)
    {
        String winner = activity.getString(R.string.winner) + ": ";

        // Despite its name, this flag is true once any winner has been appended; it decides
        // whether a comma separator is needed and whether to show "-".
        boolean firstWinner = false;
        for (Match2Player matchPlayer : finishedMatch.getPlayerList())
        {
            for (Statistic playerStat : matchStatList)
            {
                if (!matchPlayer.playerUUID.equals(playerStat.playerUUID))
                {continue;}

                // Only statistics of the MATCH type count. A player with a won MATCH entry is
                // added once per such entry, in player-list order, so two winners give "A, B"
                // after the winner label.
                if (playerStat.statType == Statistic.STAT_TYPE.MATCH.ordinal())
                {
                    Player player = matchPlayer.getPlayer();
                    if (playerStat.won)
                    {
                        if (firstWinner)
                        {winner += ", ";}
                        winner += player.name;
                        firstWinner = true;
                    }
                }
            }
        }
        // With no winner found, the label is followed by a dash instead of a name.
        setText(R.id.layoutGameCricket_textViewWinner, firstWinner ? winner : winner + "-");
        createTableStat(finishedMatch, matchStatList);
    }

    private void createTableStat(Match finishedMatch, List<Statistic> matchStatList)
    {
        Log.d(LOG_TAG, "createTableStat");

        Match.MATCH_MODE matchMode = finishedMatch.getMode();
        TableLayout tableStat1 = activity.findViewById(R.id.layoutGameCricket_tableStat1);
        // The stats table is rebuilt from scratch each time, so showing statistics again does not
        // duplicate its rows.
        tableStat1.removeAllViews();
        List<Match2Player> playerList = finishedMatch.getPlayerList();

        Log.d(LOG_TAG, "statList size: " + matchStatList.size() + ", textsize: "
                + getSizeFromDimesion(R.dimen.text_size_18));

        // The header row starts with an empty cell, so the player names line up above the score
        // column under which they sit. The names are drawn in the accent color.
        TableRow tableRow = new TableRow(context);
        tableRow.addView(createCellText(""));
        for (int p = 0; p < playerList.size(); p++)
        {
            TextView textViewPlayer = createCellText(playerList.get(p).getDisplayName(), getSizeFromDimesion(R.dimen.text_size_20));
            textViewPlayer.setTextColor(accentColorId);
            tableRow.addView(textViewPlayer);
        }
        tableStat1.addView(tableRow);

        // The second row holds the score label followed by each player's final points, in the same
        // player order as the header.
        tableRow = new TableRow(context);
        tableRow.addView(createCellText(context.getResources().getString(R.string.score),
                getSizeFromDimesion(R.dimen.text_size_20)));
        for (int p = 0; p < playerList.size(); p++)
        {tableRow.addView(createCellText(playerList.get(p).points + "",
                getSizeFromDimesion(R.dimen.text_size_20)));}
        tableStat1.addView(tableRow);
    }

    /**
     * The id must belong to a TextView in the activity's layout, or the cast fails.
     */
    private void setText(int textViewId, String text)
    {((TextView) (activity.findViewById(textViewId))).setText(text);}

    private int getCricketImageResourceFromHits(int hits)
    {
        if (hits == 1)
            return R.drawable.ic_circle1;
        if (hits == 2)
            return R.drawable.ic_circle2;
        if (hits == 3)
            return R.drawable.ic_circle3;
        return R.drawable.ic_circle;
    }
}
