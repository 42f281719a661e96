/*
 * Checks the statistics screen and StatisticsLoader against matches written straight into the
 * database, with no game screen involved. play builds a one-leg match, stores its throws turn by
 * turn and saves leg, set and match statistics; playX01 is the two-player 501 case. Screen tests
 * open StatisticsActivity from MainActivity, pick spinner entries by their text and read table
 * cells or the chart. Loader tests call getStatistics for the current month and look rows up by
 * title. The screen helpers are package-private and static, so they work with any open activity.
 */
package de.brivenix.dartsscorer;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.MatchDB;
import de.brivenix.dartsscorer.db.StatisticsDB;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Match2Player;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.db.entities.Throw;
import de.brivenix.dartsscorer.fk.statistics.StatisticRowType;
import de.brivenix.dartsscorer.fk.statistics.StatisticsLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {

    /**
     * Serves both to open the statistics screen and as the context handed to MatchDB and
     * StatisticsLoader.
     */
    private MainActivity main;
    private AppDatabase db;
    /**
     * Read through the player DAO in setUp. playX01 puts home first and away second, so home opens
     * every round.
     */
    private Player home;
    private Player away;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        main = TestSupport.startAppKeepingJvm().get();
        db = AppDatabase.getInstance();
        home = TestSupport.onDisk(() -> db.playerDao().getPlayerHome());
        away = TestSupport.onDisk(() -> db.playerDao().getPlayerAway());
    }

    @Test
    public void monthShowsFiguresOfThePlayerAndOneChartEntryPerMatch() throws Exception {
        // Home checks out 501 in four visits while away stays on 321. The second match reverses
        // this: away finishes with 180, 180, 141 and home is left on 321.
        playX01(new Date(), new int[]{100, 140, 180, 81}, new int[]{60, 60, 60});
        playX01(new Date(), new int[]{60, 60, 60}, new int[]{180, 180, 141});

        StatisticsActivity activity = openStatistics();
        select(activity, R.id.statistics_spinnerPlayer, "Home");

        // Home played both matches and won one of them: 1 of 2 is 50.0 %.
        assertEquals(Arrays.asList("2"), row(activity, "Matches"));
        assertEquals(Arrays.asList("(50.0 %) 1"), row(activity, "Won against opponents"));
        // 681 points in 21 darts
        assertEquals(Arrays.asList("97.29"), row(activity, "Ø 3D"));
        // play records a checkout attempt only on the finishing visit, so home's single finish
        // gives 1/1, and its 81 is the average checkout.
        assertEquals(Arrays.asList("(100.0 %) 1/1"), row(activity, "Checkout quote"));
        assertEquals(Arrays.asList("81.0"), row(activity, "Ø Checkout"));
        // The line chart gets one point per match, so two matches give two entries.
        assertEquals(2, chart(activity, LineChart.class).getData().getEntryCount());
    }

    @Test
    public void wholeYearSplitsTheTableAndTheChartByMonth() throws Exception {
        // Both dates lie in a whole past year, so they are in range whatever today is.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        // the morning of the 1st belongs to its month, also when the year's end lies in the afternoon
        playX01(date(year, Calendar.MARCH, 1, 8), new int[]{100, 140, 180, 81}, new int[]{60, 60, 60});
        // A match at 20:00 on June 15 counts in June.
        playX01(date(year, Calendar.JUNE, 15, 20), new int[]{60, 60, 60}, new int[]{180, 180, 141});

        StatisticsActivity activity = openStatistics();
        select(activity, R.id.statistics_spinnerPlayer, "Home");
        select(activity, R.id.statistics_spinnerYear, "" + year);
        select(activity, R.id.statistics_spinnerMonth, activity.getString(R.string.statistics_whole_year));

        List<String> header = row(activity, "");
        // The header row is the one with an empty title cell, and its first cell names December of
        // the chosen year. Since columns run from December back, June lands at index 6 and March
        // at index 9 in the Matches row.
        assertEquals(new SimpleDateFormat("MMM yy").format(date(year, Calendar.DECEMBER, 1, 0)), header.get(0));
        // columns run from December back to January
        assertEquals(Arrays.asList("0", "0", "0", "0", "0", "0", "1", "0", "0", "1", "0", "0"), row(activity, "Matches"));
        // Index 9 is March, the month of the 501 checked out in 12 darts: 501 / 12 × 3 = 125.25.
        assertEquals("125.25", row(activity, "Ø 3D").get(9));
        BarChart chart = chart(activity, BarChart.class);
        // The bar chart also gets one entry per match; the x value of the first entry is pinned at
        // 2.5.
        assertEquals(2, chart.getData().getEntryCount());
        assertEquals(2.5f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getX(), 0f);
    }

    @Test
    public void playerWithoutMatchesShowsNoData() throws Exception {
        playX01(new Date(), new int[]{100, 140, 180, 81}, new int[]{60, 60, 60});

        StatisticsActivity activity = openStatistics();
        select(activity, R.id.statistics_spinnerPlayer, "Computer 1");

        // Computer 1 took part in no match, so the no-data text replaces the graph while the table
        // still shows a match count of 0.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.statistics_textViewNoData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.statistics_layoutGraph).getVisibility());
        assertEquals(Arrays.asList("0"), row(activity, "Matches"));
    }

    @Test
    public void x01FiguresOfTheLoader() throws Exception {
        playX01(new Date(), new int[]{100, 140, 180, 81}, new int[]{60, 60, 60});

        List<StatisticRowType> rows = load(Match.MATCH_MODE.X01, 501);
        assertEquals(Arrays.asList("1"), values(rows, "Legs"));
        // 501 points over 12 darts is 41.75 per dart; three times that gives the 125.25 per three
        // darts.
        assertEquals(Arrays.asList("41.75"), values(rows, "Ø 1D"));
        assertEquals(Arrays.asList("125.25"), values(rows, "Ø 3D"));
        // The first three visits, 100 + 140 + 180 = 420 over 9 darts, give 140.00 per three darts.
        assertEquals(Arrays.asList("140.00"), values(rows, "Ø First 9 darts average"));
        assertEquals(Arrays.asList("(0.0 %) 0"), values(rows, "60+"));
        // Shares are out of the four visits: a single visit each in the 140+ and 180 rows is 25.0
        // %.
        assertEquals(Arrays.asList("(25.0 %) 1"), values(rows, "140+"));
        assertEquals(Arrays.asList("(25.0 %) 1"), values(rows, "180"));
        assertEquals(Arrays.asList("1"), values(rows, "Checkouts"));
        // The only checkout, 81, is at least 50, so it makes 100.0 % of the checkouts.
        assertEquals(Arrays.asList("(100.0 %) 1"), values(rows, "Checkouts 50+"));
        // The leg ended with the twelfth dart, so it counts in the 12 Darts row and not in 9
        // Darts.
        assertEquals(Arrays.asList("(100.0 %) 1"), values(rows, "12 Darts"));
        assertEquals(Arrays.asList("(0.0 %) 0"), values(rows, "9 Darts"));
    }

    @Test
    public void trainingHighscoreFiguresOfTheLoader() throws Exception {
        int[] sixties = new int[10];
        int[] fortyFives = new int[10];
        Arrays.fill(sixties, 60);
        Arrays.fill(fortyFives, 45);
        // Ten visits of 60 and ten of 45, three darts each, make two 30-dart games scoring 600 and
        // 450, matching the 30 passed as subMode.
        play(Match.MATCH_MODE.TRAINING_HIGHSCORE, 0, 30, new Date(), Arrays.asList(home), sixties);
        play(Match.MATCH_MODE.TRAINING_HIGHSCORE, 0, 30, new Date(), Arrays.asList(home), fortyFives);

        List<StatisticRowType> rows = load(Match.MATCH_MODE.TRAINING_HIGHSCORE, 0);
        assertEquals(Arrays.asList("2"), values(rows, "Matches"));
        assertEquals(Arrays.asList("60"), values(rows, "Darts"));
        // A single-player training has no opponents, so this row shows a dash.
        assertEquals(Arrays.asList("-"), values(rows, "Won against opponents"));
        // 1050 points in 60 darts
        assertEquals(Arrays.asList("52.50"), values(rows, "Ø 3D hits"));
        // Best games rank the 600 game first and the 450 game second. Only the score at the end of
        // each cell is checked.
        assertTrue(values(rows, "Best game (1.)").get(0).endsWith(") 600.0"));
        assertTrue(values(rows, "Best game (2.)").get(0).endsWith(") 450.0"));
        assertTrue(values(rows, "Best game (30 darts)").get(0).endsWith(") 600"));
    }

    @Test
    public void legStatisticIsWonForAWinnerReadOnItsOwn() throws Exception {
        // playX01 already saved the leg statistic using the winner object it held in memory.
        Match match = playX01(new Date(), new int[]{100, 140, 180, 81}, new int[]{60, 60, 60});

        Statistic leg = TestSupport.onDisk(() -> {
            // Here the winner is read back from the database on its own instead. Index 0 is home,
            // who checked out, and play stored its won flag.
            Match2Player winner = db.match2PlayerDao().getMatch2PlayerForMatch(match.id).get(0);
            StatisticsDB.saveStatisticsLeg(match, winner);
            // The statistic is looked up by this match, home's uuid, the LEG type and the two zero
            // arguments.
            return db.statisticDao().getFromMatch(match.id, home.uuid, Statistic.STAT_TYPE.LEG.ordinal(), 0, 0);
        });
        assertTrue(leg.won);
    }

    @Test
    public void bobs27MonthsWithoutGamesKeepTheirColumns() throws Exception {
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // A start of 27 plus visits of 2 and 2 leaves the single player on 31, and that player
        // becomes the winner by default.
        play(Match.MATCH_MODE.TRAINING_BOBS_27, 27, 0, lastMonth.getTime(), Arrays.asList(home), new int[]{2, 2});

        // Unlike load's one-month range, both bounds are -1 and the last flag is true here.
        List<StatisticRowType> rows = TestSupport.onDisk(() -> new StatisticsLoader().getStatistics(main, Match.MATCH_MODE.TRAINING_BOBS_27, 0, home, -1, -1, true));
        // Last month's game fills the second column with 1 won of 1, while the columns beside it,
        // which have no games, keep a dash.
        assertEquals(Arrays.asList("-", "(100.0 %) 1", "-"), values(rows, "Won").subList(0, 3));
    }

    private Match playX01(Date date, int[] homeVisits, int[] awayVisits) throws Exception {
        // Start score 501 with subMode 0. Home's visits come first, so home throws first in every
        // round.
        return play(Match.MATCH_MODE.X01, 501, 0, date, Arrays.asList(home, away), homeVisits, awayVisits);
    }

    /**
     * Creates a one-leg match as the new game screens do and plays the visits in turn, storing
     * throws, players and the leg, set and match statistics as MatchManager does.
     */
    private Match play(Match.MATCH_MODE mode, int startPoints, int subMode, Date date, List<Player> players, int[]... visits) throws Exception {
        Match newMatch = new Match();
        newMatch.mode = mode.ordinal();
        newMatch.startPoints = startPoints;
        newMatch.subMode = subMode;
        newMatch.setCount = 1;
        newMatch.legCount = 1;
        // date and lastUpdate are set after fillAsWizard, so these are the values that get stored.
        TestSupport.fillAsWizard(newMatch, players);
        // played on the given day
        newMatch.date = date;
        newMatch.lastUpdate = date;
        return TestSupport.onDisk(() -> {
            MatchDB matchDB = new MatchDB();
            // The match is read back after creation so that its player and throw lists come from
            // the database.
            Match match = matchDB.getMatch(main, matchDB.createMatch(main, newMatch, players));

            Match2Player winner = null;
            // Rounds run up to the longest visit array. Within a round, players throw in list
            // order, which is the order of the visits arrays.
            for (int round = 0; round < Arrays.stream(visits).mapToInt(v -> v.length).max().getAsInt(); round++) {
                for (int p = 0; p < visits.length; p++) {
                    // A player with fewer visits sits out the later rounds. For example, away's
                    // three visits end before home's fourth, finishing visit.
                    if (round >= visits[p].length) {
                        continue;
                    }
                    Match2Player player = match.getPlayerList().get(p);
                    Throw t = new Throw();
                    t.matchId = match.id;
                    t.playerUUID = player.playerUUID;
                    t.score = visits[p][round];
                    t.countDarts = 3;
                    // Both fields hold the round, so all visits of one round share the same
                    // number.
                    t.number = round + 1;
                    t.numberInLeg = round + 1;
                    // X01 counts down from startPoints while training counts up from it, so bob's
                    // 27 ends at 27 + 2 + 2 = 31.
                    player.points += mode == Match.MATCH_MODE.X01 ? -t.score : t.score;
                    // Only the visit that reaches exactly 0 becomes a checkout with one attempt.
                    // An X01 winner therefore needs visits summing to exactly the start score.
                    if (mode == Match.MATCH_MODE.X01 && player.points == 0) {
                        t.checkout = true;
                        t.checkoutAttempts = 1;
                        winner = player;
                    }
                    match.getThrowList().add(t);
                    // The id generated by the insert is written back onto the throw.
                    t.id = db.throwDao().insert(t);
                }
            }
            if (winner == null) {
                // training: the single player
                winner = match.getPlayerList().get(0);
            }
            // There is one set of one leg, so the winner takes the only set.
            winner.won = true;
            winner.setsWon = 1;
            // Leg and set statistics are saved before the match is marked finished and its players
            // are written. Match statistics come last, after those updates.
            StatisticsDB.saveStatisticsLeg(match, winner);
            StatisticsDB.saveStatisticsSet(match, winner);
            match.finished = true;
            db.matchDao().update(match);
            for (Match2Player player : match.getPlayerList()) {
                db.match2PlayerDao().update(player);
            }
            StatisticsDB.saveStatisticsMatch(match);
            return match;
        });
    }

    /**
     * clear() drops the time fields, so from is midnight on the first of this month and to is the
     * first of next month. add rolls December over into January, and matches dated now fall inside
     * the range.
     */
    private List<StatisticRowType> load(Match.MATCH_MODE mode, int subMode) throws Exception {
        Calendar now = Calendar.getInstance();
        Calendar from = Calendar.getInstance();
        from.clear();
        from.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.MONTH, 1);
        return TestSupport.onDisk(() -> new StatisticsLoader().getStatistics(main, mode, subMode, home, from.getTimeInMillis(), to.getTimeInMillis(), false));
    }

    /**
     * A missing title fails with that title in the message instead of returning a null list.
     */
    private static List<String> values(List<StatisticRowType> rows, String title) {
        for (StatisticRowType row : rows) {
            if (row.title.equals(title)) {
                return row.values;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * clear() zeroes minutes, seconds and milliseconds, so date(y, MARCH, 1, 8) is exactly 08:00
     * on March 1 in the default time zone.
     */
    private static Date date(int year, int month, int day, int hour) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month, day, hour, 0);
        return cal.getTime();
    }

    private StatisticsActivity openStatistics() {
        return openStatistics(main);
    }

    /**
     * The statistics button fires an intent, which is launched and then idled so the first load
     * has finished before any reads.
     */
    static StatisticsActivity openStatistics(MainActivity main) {
        main.findViewById(R.id.buttonStatistics).performClick();
        StatisticsActivity activity = TestSupport.launch(StatisticsActivity.class, shadowOf(main).getNextStartedActivity()).get();
        TestSupport.idle();
        return activity;
    }

    /**
     * Items are matched by toString, which is why years are passed as "" + year. idle lets the
     * effect of the selection finish before the caller reads the table.
     */
    static void select(StatisticsActivity activity, int spinnerId, String text) {
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(text)) {
                spinner.setSelection(i);
                TestSupport.idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** The cells after the title cell of the table row with this title. */
    static List<String> row(StatisticsActivity activity, String title) {
        // Every table child is cast to TableRow and every cell to TextView. The header row is
        // found by passing an empty title.
        TableLayout table = activity.findViewById(R.id.statistics_table);
        for (int r = 0; r < table.getChildCount(); r++) {
            TableRow tableRow = (TableRow) table.getChildAt(r);
            if (((TextView) tableRow.getChildAt(0)).getText().toString().equals(title)) {
                List<String> cells = new ArrayList<>();
                for (int c = 1; c < tableRow.getChildCount(); c++) {
                    cells.add(((TextView) tableRow.getChildAt(c)).getText().toString());
                }
                return cells;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * The graph layout must be visible before its first child is cast; a chart of a different
     * class fails the cast.
     */
    static <T extends Chart<?>> T chart(StatisticsActivity activity, Class<T> type) {
        LinearLayout layoutGraph = activity.findViewById(R.id.statistics_layoutGraph);
        assertEquals(View.VISIBLE, layoutGraph.getVisibility());
        return type.cast(layoutGraph.getChildAt(0));
    }
}
