/*
 * Builds the rows of a per-player statistics table for one match mode, and supplies the raw
 * records behind its graph. getStatistics either takes finished rows from the account server or
 * reads Statistic records from the local AppDatabase DAO. Local reads happen once per time window,
 * and each window becomes one column: a single range, or twelve calendar months newest first in
 * monthly mode. createStatistics_Generic and then one mode-specific createStatistics_ method turn
 * each column's records into aligned text and graph-value lists, and addStatisticRow appends them
 * as rows, merging repeated headers and titles. The instance keeps state between calls: currentId
 * numbers the rows, and accountApiResponse keeps the last failed server reply for
 * getAccountApiResponse.
 */
package de.brivenix.dartsscorer.fk.statistics;

import android.content.Context;
import android.util.Log;

import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.fk.account.AccountApi;
import de.brivenix.dartsscorer.fk.account.data.AccountApiResponse;
import de.brivenix.dartsscorer.fk.account.data.PlayerStatisticsGraphResponse;
import de.brivenix.dartsscorer.fk.account.data.PlayerStatisticsResponse;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class StatisticsLoader {
    private final String LOG_TAG = this.getClass().getSimpleName();
    /**
     * Placeholder shown in a column that has no data for a row. addStatisticBestPerfomances also
     * fills missing ranks with it but does not count those as results.
     */
    private String emptyStr = "-";

    /**
     * Next row id, handed out through currentId++ by every row builder. getStatistics resets it to
     * 1 before each local build, so the monthly date header keeps id 0 and never clashes by id
     * with a later row; addStatisticRow merges rows that share an id.
     */
    private long currentId = 1;

    /**
     * Number of ranked best-performance rows: each BestPerformances is created with it, and
     * addStatisticBestPerfomances tries ranks 1 up to this value.
     */
    private int maxResultsBest = 3;

    /**
     * Enables the extra per-leg query for X01 and the darts-per-leg block, which has one row per
     * dart count from 9 to 41.
     */
    private boolean show501DartsPerLeg = true;

    /**
     * Non-200 server reply of the latest server load. Both loading methods set it to null before
     * asking the server, and an exception leaves it null. A caller reading it after a load
     * therefore sees null on success, on an exception, or before any server load.
     */
    private AccountApiResponse accountApiResponse;

    // Lädt die Statistiken für den ersten Spieler der Liste
    public List<StatisticRowType> getStatistics( final Context context, final Match.MATCH_MODE matchMode, final int subMode, final List<Player> playerList, long startTime, long endTime, boolean monthly ) {
        // The list must hold at least one player; an empty list makes get(0) throw
        // IndexOutOfBoundsException. Further players are ignored, so columns stand for time
        // windows, not for players.
        Player player = playerList.get( 0 );

        return getStatistics(context, matchMode, subMode, player, startTime, endTime, monthly);
    }

    // Lädt die Statistiken eines Spielers: vom Server, falls er einen Account hat, sonst aus der lokalen Datenbank
    public List<StatisticRowType> getStatistics( final Context context, final Match.MATCH_MODE matchMode, final int subMode, final Player player, long startTime, long endTime, boolean monthly ) {
        // On the server path the rows arrive already built and are returned as they are; a failed
        // load returns the empty list created here. On the local path the records are queried per
        // window and aggregated by the builders below.
        List<StatisticRowType> statisticList = new LinkedList<>();
        if (player.hasAccount()) {
            Log.d( LOG_TAG, "Lade Statistiken von Server...");

            // Cleared before each attempt so that an error from an earlier load is not reported
            // for this one.
            accountApiResponse = null;

            AccountApi accountApi = new AccountApi( context, "", player.refreshToken );
            try {
                accountApi.checkToken(true);

                // The mode goes out as its enum ordinal, just like in the local DAO queries, so
                // reordering Match.MATCH_MODE changes what both sides receive.
                PlayerStatisticsResponse response = accountApi.getPlayerStatistics(matchMode.ordinal(), subMode, player.uuid, startTime, endTime, monthly);
                Log.d( LOG_TAG, "...Antwort erhalten, Status: " + response.getStatus() );
                // Only status 200 counts as success. Any other status keeps the empty list and
                // stores the response, whose error text a caller can then read through
                // getAccountApiResponse.
                if (response.getStatus() == 200) {
                    statisticList = response.getData();
                } else {
                    String errorMsg = response.getErrorStr();
                    Log.d( LOG_TAG, "errorMsg: " + errorMsg);

                    accountApiResponse = response;
                }
            } catch (Exception e) {
                // Exceptions from the token check or from the request are only logged; the method
                // then returns the empty list with accountApiResponse still null.
                Log.d( LOG_TAG, "Fehler: ", e);
            }
        } else {
            List<List<Statistic>> statisticPlayerList = new LinkedList<>();
            List<List<Statistic>> statisticPlayerPerLegList = new LinkedList<>();

            long end = endTime;
            // Monthly mode replaces the range with twelve calendar months that end with the month
            // containing end, and puts a header row of month labels first.
            if (monthly) {
                if (end < 0) {
                    Date now = new Date();
                    end = now.getTime();
                }

                // Labels use the default locale's short month name and a two-digit year.
                SimpleDateFormat sdf = new SimpleDateFormat("MMM yy");

                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date(end));
                // Truncating to midnight of day 1 and then adding one month moves end to the first
                // instant of the next month. The newest query window thus covers the whole month,
                // although the builders still drop records at or after a positive endTime.
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                cal.add(Calendar.MONTH, 1);
                // Beginn des Folgemonats als Ende des Zeitraums
                end = cal.getTime().getTime();

                List<String> dateStrList = new LinkedList<>();
                // Steps back to the start of end's own month. The loop then labels that month and
                // the eleven before it, newest first, the same order in which the query loop below
                // builds its columns.
                cal.add(Calendar.MONTH, -1);
                for (int i = 0; i < 12; i++) {
                    int month = cal.get(Calendar.MONTH);
                    String dateStr = sdf.format(cal.getTime());

                    dateStrList.add(dateStr);

                    cal.add(Calendar.MONTH, -1);
                }
                // Id 0 lies below every id taken from currentId, which restarts at 1, so no later
                // row can merge with this header by id. It has an empty title and carries the
                // twelve labels as its values.
                addStatisticRow(statisticList, new StatisticRowType(0l, true, "", dateStrList));
            }

            // In monthly mode end is already set above, so this default only matters for the
            // single-range case.
            if (end < 0) {
                Date now = new Date();
                end = now.getTime();
            }

            // A negative start falls back to the epoch (0 ms). In monthly mode the window starts
            // come from the calendar, so startTime does not bound the queries there.
            long start = startTime;
            if (start < 0) {
                Date start0 = new Date(0);
                start = start0.getTime();
            }

            // Only used in monthly mode: it starts at the first instant after the newest month and
            // moves back one month per iteration.
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(end));

            int countMonth = 1;
            if (monthly) {
                countMonth = 12;
            }

            // Each iteration produces one column: one entry in statisticPlayerList and, when that
            // query ran, one in statisticPlayerPerLegList. Example: in monthly mode with end in
            // month M, the windows run from the start of M to the start of M+1, then from M-1 to
            // M, and so on down to M-11.
            for (int i = 0; i < countMonth; i++) {
                Log.d(LOG_TAG, "Get Statistic from end date: " + cal.toString());
                Date dateStart = new Date(start);
                Date dateEnd = new Date(end);

                if (monthly) {
                    dateEnd = cal.getTime();

                    // The next iteration's dateEnd is this window's start, so consecutive months
                    // meet without a gap or overlap.
                    cal.add(Calendar.MONTH, -1);
                    dateStart = cal.getTime();
                }

                List<Statistic> listForStatistics = null;
                List<Statistic> statisticPerLegList = null;
                if (!player.hasAccount()) {
                    // A positive subMode selects a variant of the mode. The X01 and score training
                    // modes pass it on unchanged, for example 501. Training 121 passes subMode - 1
                    // to the query, as getStatisticsForGraph does; the other modes pass it unchanged.
                    if (subMode > 0) {
                        // Only these three modes query with the exact subMode through the X01
                        // query. X01 with subMode 501 additionally reads the per-leg list.
                        if (matchMode == Match.MATCH_MODE.X01 || matchMode == Match.MATCH_MODE.TRAINING_SCORE || matchMode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE) {
                            listForStatistics = AppDatabase.getInstance().statisticDao().getListForStatisticsX01(matchMode.ordinal(), subMode, player.uuid, dateStart, dateEnd);
                            if (show501DartsPerLeg) {
                                if (matchMode == Match.MATCH_MODE.X01 && subMode == 501) {
                                    statisticPerLegList = AppDatabase.getInstance().statisticDao().getListForStatisticsX01PerLeg(matchMode.ordinal(), subMode, player.uuid, dateStart, dateEnd);
                                }
                            }
                        } else {
                            listForStatistics = AppDatabase.getInstance().statisticDao().getListForStatistics(matchMode.ordinal(), matchMode == Match.MATCH_MODE.TRAINING_121 ? subMode - 1 : subMode, player.uuid, dateStart, dateEnd);
                        }
                    } else {
                        listForStatistics = AppDatabase.getInstance().statisticDao().getListForStatistics(matchMode.ordinal(), player.uuid, dateStart, dateEnd);
                        if (show501DartsPerLeg) {
                            if (matchMode == Match.MATCH_MODE.X01) {
                                // Without a subMode, X01 fetches its per-leg list through the
                                // overload that takes subMode and the extra argument 2; those
                                // records feed the darts-per-leg counts.
                                statisticPerLegList = AppDatabase.getInstance().statisticDao().getListForStatistics(matchMode.ordinal(), subMode, 2, player.uuid, dateStart, dateEnd);
                            }
                        }
                    }
                } else {
                    Log.d( LOG_TAG, "Lade Statistiken von Server...");

                    listForStatistics = new LinkedList<>();
                }

                // The column is added even when the query finds nothing, so column positions stay
                // aligned with the month labels.
                statisticPlayerList.add(listForStatistics);
                // The per-leg condition is the same for every window, so this list is either empty
                // or holds exactly one entry per column, which the X01 builder relies on for its
                // column index.
                if (statisticPerLegList != null) {
                    statisticPlayerPerLegList.add(statisticPerLegList);
                }
            }

            if (statisticPlayerList.size() > 0) {
                // Reset here so that each local table numbers its rows from 1. The generic block
                // takes the first ids, and the mode block continues from where it stopped.
                currentId = 1;
                // Generische Werte
                createStatistics_Generic(context, statisticList, statisticPlayerList, startTime, endTime, matchMode);

                // Moduspezifische Zusatzwerte
                if (matchMode == Match.MATCH_MODE.X01) {
                    // Each builder gets the caller's raw startTime and endTime and filters records
                    // again with them; a value of 0 or less disables that bound. Modes not listed
                    // here, such as CRICKET, get only the generic rows.
                    createStatistics_X01(context, statisticList, statisticPlayerList, statisticPlayerPerLegList, startTime, endTime, subMode);
                } else if (matchMode == Match.MATCH_MODE.ROUND_THE_CLOCK) {
                    createStatistics_RTC(context, statisticList, statisticPlayerList, startTime, endTime);
                } else if (matchMode == Match.MATCH_MODE.BIGROUND) {
                    createStatistics_BigRound(context, statisticList, statisticPlayerList, startTime, endTime);
                } else if (matchMode == Match.MATCH_MODE.TRAINING_SCORE || matchMode == Match.MATCH_MODE.TRAINING_HIGHSCORE || matchMode == Match.MATCH_MODE.TRAINING_RTC) {
                    createStatistics_Scores(context, statisticList, statisticPlayerList, startTime, endTime, matchMode);
                } else if (matchMode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE) {
                    createStatistics_ScoresWithScoreStatistic(context, statisticList, statisticPlayerList, startTime, endTime, matchMode);
                } else if (matchMode == Match.MATCH_MODE.TRAINING_BOBS_27) {
                    createStatistics_Bobs27(context, statisticList, statisticPlayerList, startTime, endTime);
                } else if (matchMode == Match.MATCH_MODE.TRAINING_CATCH40) {
                    createStatistics_Catch40(context, statisticList, statisticPlayerList, startTime, endTime);
                } else if (matchMode == Match.MATCH_MODE.TRAINING_JDC) {
                    createStatistics_JDC(context, statisticList, statisticPlayerList, startTime, endTime);
                } else if (matchMode == Match.MATCH_MODE.SPLITSCORE) {
                    createStatistics_Splitscore(context, statisticList, statisticPlayerList, startTime, endTime);
                } else if (matchMode == Match.MATCH_MODE.TRAINING_121) {
                    createStatistics_121(context, statisticList, statisticPlayerList, startTime, endTime);
                }
            }
        }
        // Server path: the server's rows, or the empty list on failure. Local path: generic rows
        // followed by the mode rows, preceded by the month header in monthly mode.
        return statisticList;
    }

    /**
     * Returns the raw Statistic records of one player and range for plotting, with no aggregation
     * and no monthly split. CRICKET returns null at once, and a failed server load also returns
     * null, so callers must check for null.
     */
    public List<Statistic> getStatisticsForGraph( final Context context, final Match.MATCH_MODE matchMode, final int subMode, Player player, long startTime, long endTime ) {
        String uuid = player.uuid;

        if (matchMode == Match.MATCH_MODE.CRICKET) {
            return null;
        }

        if (player.hasAccount()) {
            Log.d( LOG_TAG, "Lade Statistiken von Server...");

            accountApiResponse = null;
            List<Statistic> statisticList = null;
            AccountApi accountApi = new AccountApi( context, "", player.refreshToken );
            try {
                accountApi.checkToken(true);

                PlayerStatisticsGraphResponse response = accountApi.getPlayerStatisticsGraph(matchMode.ordinal(), subMode, player.uuid, startTime, endTime);
                Log.d( LOG_TAG, "...Antwort erhalten, Status: " + response.getStatus() );
                if (response.getStatus() == 200) {
                    statisticList = response.getData();

                } else {
                    String errorMsg = response.getErrorStr();
                    Log.d( LOG_TAG, "errorMsg: " + errorMsg);

                    accountApiResponse = response;
                }
            } catch (Exception e) {
                Log.d( LOG_TAG, "Fehler: ", e);
            }
            // Still null unless the server answered with status 200.
            return statisticList;
        } else {
            // Same open-ended defaults as getStatistics: a negative end becomes now and a negative
            // start becomes the epoch.
            long end = endTime;
            if (end < 0) {
                Date now = new Date();
                end = now.getTime();
            }

            long start = startTime;
            if (start < 0) {
                Date start0 = new Date(0);
                start = start0.getTime();
            }

            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(end));

            Date dateStart = new Date(start);
            Date dateEnd = new Date(end);

            List<Statistic> statisticList = null;
            // Unlike getStatistics, every mode except TRAINING_121 uses the X01 query here when
            // subMode is positive. TRAINING_121 passes subMode - 1, as getStatistics does.
            if (subMode > 0) {
                if (matchMode == Match.MATCH_MODE.TRAINING_121) {
                    statisticList = AppDatabase.getInstance().statisticDao().getListForStatistics(matchMode.ordinal(), subMode - 1, uuid, dateStart, dateEnd);
                } else {
                    statisticList = AppDatabase.getInstance().statisticDao().getListForStatisticsX01(matchMode.ordinal(), subMode, uuid, dateStart, dateEnd);
                }
            } else {
                statisticList = AppDatabase.getInstance().statisticDao().getListForStatistics(matchMode.ordinal(), uuid, dateStart, dateEnd);
            }

            return statisticList;
        }
    }

    /**
     * Builds the X01 rows for every column: averages, score-band shares, checkout figures and the
     * darts-per-leg table. Each text list gets exactly one entry per column, and each ...Y list
     * gets the matching graph value or null when the column has no data, so all lists stay aligned
     * with the columns.
     */
    private void createStatistics_X01( Context context, List<StatisticRowType> list, List<List<Statistic>> statisticPlayerList, List<List<Statistic>> statisticPlayerPerLegList, long startTime, long endTime, final int sub_mode ) {
        Log.d( LOG_TAG, "createStatistics_X01, statisticPlayerList size: " + statisticPlayerList.size() );

        // Device locale date format, used for the date shown next to the highest checkout.
        DateFormat df = android.text.format.DateFormat.getDateFormat(context);
        // df1 formats shares and checkout averages with one decimal; df2 formats scoring averages
        // with two.
        DecimalFormat df1 = new DecimalFormat("#0.0");
        DecimalFormat df2 = new DecimalFormat("#0.00");


        List<String> averageList = new LinkedList<>();
        List<Float> averageListY = new LinkedList<>();

        List<String> average3dList = new LinkedList<>();
        List<String> first9dList = new LinkedList<>();
        List<Float> first9dListY = new LinkedList<>();

        List<String> sixtyPlusList = new LinkedList<>();
        List<Float> sixtyPlusListY = new LinkedList<>();
        List<String> eightyPlusList = new LinkedList<>();
        List<Float> eightyPlusListY = new LinkedList<>();
        List<String> hudredPlusList = new LinkedList<>();
        List<Float> hudredPlusListY = new LinkedList<>();
        List<String> hudred40List = new LinkedList<>();
        List<Float> hudred40ListY = new LinkedList<>();
        List<String> hudred80List = new LinkedList<>();
        List<Float> hudred80ListY = new LinkedList<>();

        List<String> checkoutList = new LinkedList<>();
        List<String> checkoutAverageList = new LinkedList<>();
        List<Float> checkoutAverageListY = new LinkedList<>();
        List<String> highestCheckoutList = new LinkedList<>();
        List<String> checkout50List = new LinkedList<>();
        List<Float> checkout50ListY = new LinkedList<>();
        List<String> checkout100List = new LinkedList<>();
        List<Float> checkout100ListY = new LinkedList<>();
        List<String> checkoutQuoteList = new LinkedList<>();
        List<Float> checkoutQuoteListY = new LinkedList<>();

        // Gewonnene Legs je Dartanzahl (9 bis > 40), pro Spalte ein Zähler
        List<List<Integer>> dartsPerLegList = null;
        if (show501DartsPerLeg) {
            dartsPerLegList = new LinkedList<>();
            // Builds 33 buckets: index 0 is 9 darts, index 31 is 40 darts, and index 32 (the value
            // 41) collects every longer leg. Each bucket holds one zero-initialised counter per
            // column.
            for (int i = 9; i <= 41; i++) {
                List<Integer> listDarts = new LinkedList<>();

                for (int j = 0; j < statisticPlayerList.size(); j++) {
                    listDarts.add(0);
                }

                Log.d( LOG_TAG, "index: " + i + ", inner list size: " + listDarts.size() );
                dartsPerLegList.add(listDarts);
            }
        }

        // Aggregates one column. All counters start again at zero for each column.
        for (List<Statistic> statisticPlayerListElement : statisticPlayerList) {
            // Durchschnittswerte
            Date checkoutHighestDate = new Date();
            int scores180 = 0;
            int scores140 = 0;
            int scores100 = 0;
            int scores80 = 0;
            int scores60 = 0;
            int countShots = 0;
            long pointsTotal = 0;
            int shotCount = 0;
            int countCheckout = 0;
            int countCheckoutWithDart = 0;
            int countCheckDarts = 0;
            int checkoutHighest = 0;
            int checkoutScoreTotal = 0;
            int checkout50 = 0;
            int checkout100 = 0;
            int countCheckout9d = 0;
            long countCheckout9dScore = 0;

            Log.d(LOG_TAG, "statistic statisticList: " + statisticPlayerListElement.size() );
            for (Statistic statistic : statisticPlayerListElement) {
                Log.d(LOG_TAG, "statistic stattype: " + statistic.statType );
                long statisticTS = statistic.date.getTime();

                // Skips records outside the caller's range. startTime is inclusive and endTime
                // exclusive, and a bound of 0 or less is not applied.
                if (startTime > 0 && statisticTS < startTime) {
                    continue;
                }
                if (endTime > 0 && statisticTS >= endTime) {
                    continue;
                }

                // shotCount sums statThrowCount and is the base for the 60+ to 180 shares.
                // countShots sums statDartCount and is the base for the averages.
                shotCount += statistic.statThrowCount;
                countShots += statistic.statDartCount;
                countCheckout += statistic.statCheckoutCount;
                // Checkouts count toward the checkout quote only when the same record has a
                // positive statCheckDarts, so the quote's numerator and denominator come from the
                // same records.
                if (statistic.statCheckDarts > 0) {
                    countCheckoutWithDart += statistic.statCheckoutCount;
                }
                checkoutScoreTotal += statistic.statCheckoutScore;
                checkout50 += statistic.statCheckout50;
                checkout100 += statistic.statCheckout100;
                // The test is strictly greater, so when records tie for the highest checkout, the
                // first one in list order supplies the date.
                if (statistic.statCheckoutMax > checkoutHighest) {
                    checkoutHighest = statistic.statCheckoutMax;
                    checkoutHighestDate = statistic.date;
                }
                countCheckDarts += statistic.statCheckDarts;
                scores60 += statistic.statCount60;
                scores80 += statistic.statCount80;
                scores100 += statistic.statCount100;
                scores140 += statistic.statCount140;
                scores180 += statistic.statCount180;
                countCheckout9d += statistic.statFirst9DCount;
                countCheckout9dScore += statistic.statFirst9DScore;
                pointsTotal += statistic.statTotalPoints;
            }

            if (countShots > 0) {
                // Points per three darts. Example: 1503 points in 90 darts gives 1503 / 30 = 50.10
                // for Ø 3D and 16.70 for Ø 1D. Both rows plot this 3-dart value, since they share
                // averageListY.
                double average = pointsTotal / ((double)countShots / 3d);

                averageList.add(df2.format(average/3d));
                average3dList.add(df2.format(average));
                averageListY.add((float)average);
            } else {
                averageList.add(emptyStr);
                average3dList.add(emptyStr);
                averageListY.add(null);
            }

            // Total first-9 score divided by the summed statFirst9DCount. Example: 1350 over 10
            // gives 135.00.
            if (countCheckout9d > 0) {
                Log.d( LOG_TAG, "count9DScore: " + countCheckout9dScore + ", count9D: " + countCheckout9d);
                double average9d = countCheckout9dScore / (double)countCheckout9d;

                first9dList.add(df2.format(average9d));
                first9dListY.add((float)average9d);
            } else {
                first9dList.add(emptyStr);
                first9dListY.add(null);
            }

            // Shares are per throw and shown as "(share %) count". Example: 12 throws of 60+ out
            // of 80 shows "(15.0 %) 12" and plots 15.0.
            if (shotCount > 0) {
                sixtyPlusList.add("(" + df1.format( ((double)scores60 / (double)shotCount) * 100d) + " %) " + scores60);
                eightyPlusList.add("(" + df1.format( ((double)scores80 / (double)shotCount) * 100d) + " %) " + scores80);
                hudredPlusList.add("(" + df1.format( ((double)scores100 / (double)shotCount) * 100d) + " %) " + scores100);
                hudred40List.add("(" + df1.format( ((double)scores140 / (double)shotCount) * 100d) + " %) " + scores140);
                hudred80List.add("(" + df1.format( ((double)scores180 / (double)shotCount) * 100d) + " %) " + scores180);

                sixtyPlusListY.add((float)scores60 / (float)shotCount * 100f);
                eightyPlusListY.add((float)scores80 / (float)shotCount * 100f);
                hudredPlusListY.add((float)scores100 / (float)shotCount * 100f);
                hudred40ListY.add((float)scores140 / (float)shotCount * 100f);
                hudred80ListY.add((float)scores180 / (float)shotCount * 100f);
            } else {
                sixtyPlusList.add(emptyStr);
                eightyPlusList.add(emptyStr);
                hudredPlusList.add(emptyStr);
                hudred40List.add(emptyStr);
                hudred80List.add(emptyStr);

                sixtyPlusListY.add(null);
                eightyPlusListY.add(null);
                hudredPlusListY.add(null);
                hudred40ListY.add(null);
                hudred80ListY.add(null);
            }

            // All checkout rows use countCheckout as their base. Example: 4 checkouts totalling
            // 180 points give Ø Checkout 45.0.
            if (countCheckout > 0) {
                checkoutList.add("" + countCheckout);

                double checkoutAverage = checkoutScoreTotal / (double)countCheckout;

                checkoutAverageList.add(df1.format(checkoutAverage));
                checkoutAverageListY.add((float)checkoutAverage);

                // Shown as "(date) value", with the date of the record that set the highest
                // checkout.
                String ds = "(" + df.format(checkoutHighestDate) + ") " + checkoutHighest;
                highestCheckoutList.add(ds);

                // The 50+ and 100+ rows display a share of all checkouts but plot the raw count,
                // not the percentage.
                checkout50List.add("(" + df1.format( ((double)checkout50 / (double)countCheckout) * 100d) + " %) " + checkout50);
                checkout50ListY.add((float)checkout50);
                checkout100List.add("(" + df1.format( ((double)checkout100 / (double)countCheckout) * 100d) + " %) " + checkout100);
                checkout100ListY.add((float)checkout100);
            } else {
                checkoutList.add(emptyStr);
                checkoutAverageList.add(emptyStr);
                highestCheckoutList.add(emptyStr);
                checkout50List.add(emptyStr);
                checkout100List.add(emptyStr);

                checkoutAverageListY.add(null);
                checkout50ListY.add(null);
                checkout100ListY.add(null);
            }

            if (countCheckDarts > 0) {
                // Example: 5 checkouts against 20 check darts shows "(25.0 %) 5/20". The plotted
                // value is the fraction 0.25, not 25.
                checkoutQuoteList.add("(" + df1.format( (countCheckoutWithDart / (double)countCheckDarts) * 100d) + " %) " + countCheckoutWithDart + "/" + countCheckDarts);

                checkoutQuoteListY.add((float)countCheckoutWithDart / (float)countCheckDarts);
            } else {
                checkoutQuoteList.add(emptyStr);

                checkoutQuoteListY.add(null);
            }
        }

        if (show501DartsPerLeg) {
            if (statisticPlayerPerLegList != null) {
                int playerIndex = 0;
                // playerIndex counts the per-leg lists. They line up with the columns because both
                // lists are filled in the same window loop.
                for (List<Statistic> statisticPlayerPerLegListElement : statisticPlayerPerLegList) {
                    Log.d(LOG_TAG, "statistic statisticList per leg: " + statisticPlayerPerLegListElement.size());
                    for (Statistic statistic : statisticPlayerPerLegListElement) {
                        long statisticTS = statistic.date.getTime();

                        if (startTime > 0 && statisticTS < startTime) {
                            continue;
                        }
                        if (endTime > 0 && statisticTS >= endTime) {
                            continue;
                        }

                        // Only legs started at 501 are counted, whatever subMode was queried, and
                        // only won legs add to a bucket.
                        if (statistic.startPoints != 501) {
                            continue;
                        }

                        if (statistic.won) {
                            // The bucket index is the dart count minus 9, capped at the last
                            // bucket. Example: 15 darts lands in index 6, and 55 darts in index
                            // 32, shown as "> 40 Darts".
                            int dartsIndex = statistic.statDartCount - 9;
                            if (dartsIndex >= dartsPerLegList.size()) {
                                dartsIndex = dartsPerLegList.size() - 1;
                            }

                            List<Integer> legCountList = dartsPerLegList.get(dartsIndex);
                            int countLegsPlayer = legCountList.get(playerIndex);
                            countLegsPlayer++;
                            legCountList.set(playerIndex, countLegsPlayer);
                        }
                    }

                    playerIndex++;
                }
            }
        }

        // Rows are emitted in a fixed order, and each takes the next currentId, so ids increase
        // down the table.
        long id = currentId++;
        String titleStr = context.getResources().getString(R.string.average);
        addStatisticRow(list, new StatisticRowType( id, true, titleStr));

        id = currentId++;
        addStatisticRow(list, new StatisticRowType( id, false, "Ø 1D", averageList, averageListY));

        id = currentId++;
        addStatisticRow(list, new StatisticRowType( id, false, "Ø 3D", average3dList, averageListY));

        titleStr = context.getResources().getString(R.string.stat_first9d_average);
        id = currentId++;
        addStatisticRow(list, new StatisticRowType( id, false, "Ø " + titleStr, first9dList, first9dListY));

        id = currentId++;
        addStatisticRow(list, new StatisticRowType( id, false, "60+", sixtyPlusList, sixtyPlusListY));
        id = currentId++;
        addStatisticRow(list, new StatisticRowType( id, false, "80+", eightyPlusList, eightyPlusListY));
        id = currentId++;
        addStatisticRow(list, new StatisticRowType( id, false, "100+", hudredPlusList, hudredPlusListY));
        id = currentId++;
        addStatisticRow(list, new StatisticRowType( id, false, "140+", hudred40List, hudred40ListY));
        id = currentId++;
        addStatisticRow(list, new StatisticRowType( id, false, "180", hudred80List, hudred80ListY));


        titleStr = context.getResources().getString(R.string.checkout);
        id = currentId++;
        addStatisticRow(list, new StatisticRowType( id, true, titleStr));

        titleStr = context.getResources().getString(R.string.stat_checkout_count);
        id = currentId++;
        addStatisticRow(list, new StatisticRowType( id, false, titleStr, checkoutList));

        id = currentId++;
        addStatisticRow(list, new StatisticRowType( id, false, "Ø Checkout", checkoutAverageList, checkoutAverageListY));

        titleStr = context.getResources().getString(R.string.checkout_quote);
        id = currentId++;
        addStatisticRow(list, new StatisticRowType( id, false, titleStr, checkoutQuoteList, checkoutQuoteListY));

        titleStr = context.getResources().getString(R.string.stat_highest_checkout);
        id = currentId++;
        addStatisticRow(list, new StatisticRowType( id, false, titleStr, highestCheckoutList));

        titleStr = context.getResources().getString(R.string.stat_checkout_50);
        id = currentId++;
        addStatisticRow(list, new StatisticRowType( id, false, titleStr, checkout50List, checkout50ListY));

        titleStr = context.getResources().getString(R.string.stat_checkout_100);
        id = currentId++;
        addStatisticRow(list, new StatisticRowType( id, false, titleStr, checkout100List, checkout100ListY));

        if (show501DartsPerLeg) {
            if (dartsPerLegList != null && dartsPerLegList.size() > 0) {
                titleStr = context.getResources().getString(R.string.darts_per_leg);
                id = currentId++;
                addStatisticRow(list, new StatisticRowType(id, true, titleStr));

                // playerCount is the column count. sumLegs holds each column's total of counted
                // legs over all buckets, which is the base for every bucket's share.
                int playerCount = dartsPerLegList.get(0).size();
                int sumLegs[] = new int[playerCount];
                for (int i = 0; i < playerCount; i++) {
                    sumLegs[i] = 0;
                }
                for (int i = 0; i < dartsPerLegList.size(); i++) {
                    List<Integer> listDarts = dartsPerLegList.get(i);
                    for (int j = 0; j < listDarts.size(); j++) {
                        sumLegs[j] += listDarts.get(j);
                    }
                }

                for (int i = 0; i < dartsPerLegList.size(); i++) {
                    int countDarts = i + 9;

                    List<Integer> listDarts = dartsPerLegList.get(i);
                    Log.d(LOG_TAG, "inner list size: " + listDarts.size());
                    List<String> list1 = new LinkedList<>();
                    for (int j = 0; j < listDarts.size(); j++) {
                        int sumPlayer = sumLegs[j];
                        String value = "" + listDarts.get(j);
                        // A column with no counted legs shows the bare count 0 without a share.
                        // Example: 4 of 20 legs finished in 15 darts shows "(20.0 %) 4".
                        if (sumPlayer > 0) {
                            double pValue = listDarts.get(j) * 100f / sumPlayer;
                            value = "(" + df1.format(pValue) + " %) " + value;
                        }
                        list1.add(value);
                    }
                    String dartStr = countDarts + " Darts";
                    // Index 32 counts legs of 41 or more darts, hence this label.
                    if (countDarts > 40) {
                        dartStr = "> 40 Darts";
                    }

                    id = currentId++;
                    addStatisticRow(list, new StatisticRowType(id, false, dartStr, list1));

                    // Blank spacer rows follow 18 and 30 darts, with one blank value per column.
                    // Their titles differ (" " and "  ") because addStatisticRow merges non-header
                    // rows with equal titles, which would otherwise fold the second spacer into
                    // the first.
                    if (countDarts == 18) {
                        list1 = new LinkedList<>();
                        for (Integer count : listDarts) {
                            list1.add(" ");
                        }
                        dartStr = " ";

                        id = currentId++;
                        addStatisticRow(list, new StatisticRowType(id, false, dartStr, list1));
                    }
                    if (countDarts == 30) {
                        list1 = new LinkedList<>();
                        for (Integer count : listDarts) {
                            list1.add(" ");
                        }
                        dartStr = "  ";

                        id = currentId++;
                        addStatisticRow(list, new StatisticRowType(id, false, dartStr, list1));
                    }
                }
            }
        }
    }

    /**
     * Round-the-clock rows. Each record's dart count goes into BestPerformances, created with
     * false as its third argument while the other builders pass true, and points per three darts
     * are averaged per column.
     */
    private void createStatistics_RTC( Context context, List<StatisticRowType> list, List<List<Statistic>> statisticPlayerList, long startTime, long endTime ) {
        DecimalFormat df2 = new DecimalFormat("#0.00");

        List<String> averageList = new LinkedList<>();
        List<Float> averageListY = new LinkedList<>();
        List<BestPerformances> bestPerformancesList = new LinkedList<>();
        for (List<Statistic> statisticPlayerListElement : statisticPlayerList) {
            BestPerformances bestPerformances = new BestPerformances(context, maxResultsBest, false);
            long pointsTotal = 0;
            int countShots = 0;
            for (Statistic statistic : statisticPlayerListElement) {
                long statisticTS = statistic.date.getTime();

                if (startTime > 0 && statisticTS < startTime) {
                    continue;
                }
                if (endTime > 0 && statisticTS >= endTime) {
                    continue;
                }

                int countLegs = statistic.statCountLegsTotal;
                int shotCount = statistic.statThrowCount;
                countShots += statistic.statDartCount;
                long gameDuration = statistic.statDuration;
                boolean won = false;
                if (statistic.countPlayers > 1) {
                    won = statistic.won;
                }
                pointsTotal += statistic.statTotalPoints;

                // Every record in range is ranked by its dart count with its date, not by the
                // point total that the other builders rank.
                bestPerformances.addResult(statistic.statDartCount, statistic.date);
            }

            if (countShots > 0) {
                // Same 3-dart formula as X01. Example: 210 points in 63 darts gives 210 / 21 =
                // 10.00.
                double average = pointsTotal / ((double) countShots / 3);

                averageList.add(df2.format(average));
                averageListY.add((float)average);
            } else {
                averageList.add(emptyStr);
                averageListY.add(null);
            }

            bestPerformancesList.add(bestPerformances);
        }

        // The generic block has already added a header with this title, so addStatisticRow drops
        // this one and no second header appears.
        String help = context.getResources().getString(R.string.match_plural);
        addStatisticRow(list, new StatisticRowType(currentId++, true, help));

        help = context.getResources().getString(R.string.best_performances);
        addStatisticRow(list, new StatisticRowType(currentId++, true, help));

        help = context.getResources().getString(R.string.stat_minimum_darts);
        addStatisticBestPerfomances( context, list, bestPerformancesList, help );

        help = context.getResources().getString(R.string.average);
        addStatisticRow(list, new StatisticRowType(currentId++, true, help));

        addStatisticRow(list, new StatisticRowType( currentId++, false, "Ø 3D", averageList, averageListY));
    }

    /**
     * Builds up to maxResultsBest rows, rank by rank; for rank i each column contributes its i-th
     * entry or emptyStr. A row is added only when at least one column has a real non-empty entry
     * at that rank. Example: with three columns where only one holds two results, rows "(1.)" and
     * "(2.)" appear and "(3.)" is left out.
     */
    private void addStatisticBestPerfomances( Context context, List<StatisticRowType> list, List<BestPerformances> listBestPerformances, String help ) {
        for (int index = 0; index < maxResultsBest; index++) {
            List<String> perfomancesPlayerList = new LinkedList<>();

            boolean containsResult = false;
            for (BestPerformances bestPerformances : listBestPerformances) {
                List<String> bestPerfomances = bestPerformances.getBestPerformancesList();
                if (bestPerfomances != null && index < bestPerfomances.size()) {
                    String result = bestPerfomances.get(index);
                    perfomancesPlayerList.add(result);
                    if (result != null && result.length() > 0) {
                        containsResult = true;
                    }
                } else {
                    perfomancesPlayerList.add(emptyStr);
                }
            }

            if (containsResult) {
                String title = help + " (" + (index + 1) + ".)";
                addStatisticRow(list, new StatisticRowType(currentId++, false, title, perfomancesPlayerList));
            }
        }
    }

    /**
     * Ranks each record's point total and averages points per leg over all records in range.
     */
    private void createStatistics_BigRound( Context context, List<StatisticRowType> list, List<List<Statistic>> statisticPlayerList, long startTime, long endTime ) {
        DateFormat df = android.text.format.DateFormat.getDateFormat(context);
        DecimalFormat df1 = new DecimalFormat("#0.0");
        DecimalFormat df2 = new DecimalFormat("#0.00");

        List<String> averageList = new LinkedList<>();
        List<Float> averageListY = new LinkedList<>();

        List<BestPerformances> bestPerformancesList = new LinkedList<>();
        for (List<Statistic> statisticPlayerListElement : statisticPlayerList) {
            BestPerformances bestPerformances = new BestPerformances(context, maxResultsBest, true);
            int countLegsTotal = 0;
            int scoreTotal = 0;
            for (Statistic statistic : statisticPlayerListElement) {
                long statisticTS = statistic.date.getTime();

                if (startTime > 0 && statisticTS < startTime) {
                    continue;
                }
                if (endTime > 0 && statisticTS >= endTime) {
                    continue;
                }

                countLegsTotal += statistic.statCountLegsTotal;
                scoreTotal += statistic.statTotalPoints;

                bestPerformances.addResult(statistic.statTotalPoints, statistic.date);
            }

            bestPerformancesList.add(bestPerformances);

            if (countLegsTotal > 0) {
                // Example: 600 points over 4 legs gives 150.00.
                double average = (double)scoreTotal / (double)countLegsTotal;

                averageList.add(df2.format(average));
                averageListY.add((float)average);
            } else {
                averageList.add(emptyStr);
                averageListY.add(null);
            }
        }



        String help = context.getResources().getString(R.string.best_performances);
        addStatisticRow(list, new StatisticRowType(currentId++, true, help));

        help = context.getResources().getString(R.string.best_game);
        addStatisticBestPerfomances( context, list, bestPerformancesList, help );

        help = context.getResources().getString(R.string.average);
        addStatisticRow(list, new StatisticRowType(currentId++, true, help));

        addStatisticRow(list, new StatisticRowType( currentId++, false, "Ø", averageList, averageListY));
    }

    /**
     * Used for TRAINING_SCORE, TRAINING_HIGHSCORE and TRAINING_RTC. It builds the 3-dart average,
     * ranks the point totals, and finds the best total among sessions of exactly 30, 60 or 100
     * darts.
     */
    private void createStatistics_Scores( Context context, List<StatisticRowType> list, List<List<Statistic>> statisticPlayerList, long startTime, long endTime, Match.MATCH_MODE matchMode ) {
        DateFormat df = android.text.format.DateFormat.getDateFormat(context);
        DecimalFormat df1 = new DecimalFormat("#0.0");
        DecimalFormat df2 = new DecimalFormat("#0.00");

        List<String> averageList = new LinkedList<>();
        List<Float> averageListY = new LinkedList<>();

        List<String> hitsquoteList = new LinkedList<>();
        List<BestPerformances> bestPerformancesList = new LinkedList<>();
        List<String> best30List = new LinkedList<>();
        List<String> best60List = new LinkedList<>();
        List<String> best100List = new LinkedList<>();

        for (List<Statistic> statisticPlayerListElement : statisticPlayerList) {
            BestPerformances bestPerformances = new BestPerformances(context, maxResultsBest, true);
            long scoreStatistic_scoreBest30 = 0;
            long scoreStatistic_scoreBest60 = 0;
            long scoreStatistic_scoreBest100 = 0;
            int scoreStatistic_countShots = 0;
            int scoreStatistic_scoreTotal = 0;
            Date scoreStatistic_best30Date = null;
            Date scoreStatistic_best60Date = null;
            Date scoreStatistic_best100Date = null;
            for (Statistic statistic : statisticPlayerListElement) {
                long statisticTS = statistic.date.getTime();

                if (startTime > 0 && statisticTS < startTime) {
                    continue;
                }
                if (endTime > 0 && statisticTS >= endTime) {
                    continue;
                }

                int scoreStatistic_countLegsTotal = statistic.statCountLegsTotal;
                int scoreStatistic_shotCount = statistic.statThrowCount;
                scoreStatistic_countShots += statistic.statDartCount;
                long gameDuration = statistic.statDuration;
                boolean won = false;
                if (statistic.countPlayers > 1) {
                    won = statistic.won;
                }
                scoreStatistic_scoreTotal += statistic.statTotalPoints;

                // Only records with exactly these dart counts compete, so a 45-dart session counts
                // toward the average and the ranking but toward none of the three bests. The
                // strict test keeps the earliest of equal totals in list order.
                if (statistic.statDartCount == 30) {
                    if (statistic.statTotalPoints > scoreStatistic_scoreBest30) {
                        scoreStatistic_scoreBest30 = statistic.statTotalPoints;
                        scoreStatistic_best30Date = statistic.date;
                    }
                } else if (statistic.statDartCount == 60) {
                    if (statistic.statTotalPoints > scoreStatistic_scoreBest60) {
                        scoreStatistic_scoreBest60 = statistic.statTotalPoints;
                        scoreStatistic_best60Date = statistic.date;
                    }
                } else if (statistic.statDartCount == 100) {
                    if (statistic.statTotalPoints > scoreStatistic_scoreBest100) {
                        scoreStatistic_scoreBest100 = statistic.statTotalPoints;
                        scoreStatistic_best100Date = statistic.date;
                    }
                }

                bestPerformances.addResult(statistic.statTotalPoints, statistic.date);
            }

            if (scoreStatistic_countShots > 0) {
                // Same formula as X01: total points divided by darts / 3.
                double average = scoreStatistic_scoreTotal / ((double) scoreStatistic_countShots / 3);

                averageList.add(df2.format(average));

                // Points per dart as a percentage. Example: 45 points in 90 darts gives "50.00 %".
                double hitsPercent = scoreStatistic_scoreTotal / (double)scoreStatistic_countShots * 100;

                hitsquoteList.add(df2.format(hitsPercent) + " %");

                averageListY.add((float)average);
            } else {
                averageList.add(emptyStr);
                hitsquoteList.add(emptyStr);

                averageListY.add(null);
            }

            bestPerformancesList.add(bestPerformances);
            // A best of 0, meaning no qualifying session or only zero totals, shows emptyStr
            // instead of a date.
            if (scoreStatistic_scoreBest30 > 0) {
                best30List.add("(" + df.format(scoreStatistic_best30Date) + ") " + scoreStatistic_scoreBest30);
            } else {
                best30List.add(emptyStr);
            }

            if (scoreStatistic_scoreBest60 > 0) {
                best60List.add("(" + df.format(scoreStatistic_best60Date) + ") " + scoreStatistic_scoreBest60);
            } else {
                best60List.add(emptyStr);
            }

            if (scoreStatistic_scoreBest100 > 0) {
                best100List.add("(" + df.format(scoreStatistic_best100Date) + ") " + scoreStatistic_scoreBest100);
            } else {
                best100List.add(emptyStr);
            }
        }

        String help = "Ø 3D " + context.getResources().getString(R.string.hits_plural);
        addStatisticRow(list, new StatisticRowType(currentId++, true, context.getResources().getString(R.string.average)));
        addStatisticRow(list, new StatisticRowType( currentId++, false, help, averageList, averageListY));
        if (matchMode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE) {
            help = context.getResources().getString(R.string.hits_plural);
            addStatisticRow(list, new StatisticRowType( currentId++, false, help, hitsquoteList));
        }


        help = context.getResources().getString(R.string.best_performances);
        addStatisticRow(list, new StatisticRowType(currentId++, true, help));

        help = context.getResources().getString(R.string.best_game);
        addStatisticBestPerfomances( context, list, bestPerformancesList, help );

        // Each of these lists gets one entry per column, so with at least one column the three
        // rows are always added, possibly showing only "-".
        if (best30List.size() > 0) {
            help = context.getResources().getString(R.string.best_game) + " (30 darts)";
            addStatisticRow(list, new StatisticRowType(currentId++, false, help, best30List));
        }
        if (best60List.size() > 0) {
            help = context.getResources().getString(R.string.best_game) + " (60 darts)";
            addStatisticRow(list, new StatisticRowType(currentId++, false, help, best60List));
        }
        if (best100List.size() > 0) {
            help = context.getResources().getString(R.string.best_game) + " (100 darts)";
            addStatisticRow(list, new StatisticRowType(currentId++, false, help, best100List));
        }
    }

    /**
     * Called only for TRAINING_DOUBLE_SCORE. It computes the same figures as
     * createStatistics_Scores, so here the points-per-dart percentage row below is always emitted.
     */
    private void createStatistics_ScoresWithScoreStatistic( Context context, List<StatisticRowType> list, List<List<Statistic>> statisticPlayerList, long startTime, long endTime, Match.MATCH_MODE matchMode ) {
        DateFormat df = android.text.format.DateFormat.getDateFormat(context);
        DecimalFormat df1 = new DecimalFormat("#0.0");
        DecimalFormat df2 = new DecimalFormat("#0.00");

        List<String> averageList = new LinkedList<>();
        List<Float> averageListY = new LinkedList<>();

        List<String> hitsquoteList = new LinkedList<>();
        List<String> scoreStatistic_quote_scoreList = new LinkedList<>();
        List<String> scoreStatistic_quote_scoreListY = new LinkedList<>();
        List<BestPerformances> bestPerformancesList = new LinkedList<>();
        List<String> best30List = new LinkedList<>();
        List<String> best60List = new LinkedList<>();
        List<String> best100List = new LinkedList<>();
        List<String> scoreStatistic_double_triple_scoreList = new LinkedList<>();
        List<String> scoreStatistic_double_triple_bestList = new LinkedList<>();
        List<String> scoreStatistic_countBogeyDartsList = new LinkedList<>();
        List<String> scoreStatistic_countBogeyRoundList = new LinkedList<>();

        for (List<Statistic> statisticPlayerListElement : statisticPlayerList) {
            BestPerformances bestPerformances = new BestPerformances(context, maxResultsBest, true);
            long scoreStatistic_scoreBest30 = 0;
            long scoreStatistic_scoreBest60 = 0;
            long scoreStatistic_scoreBest100 = 0;
            int scoreStatistic_countShots = 0;
            int scoreStatistic_scoreTotal = 0;
            Date scoreStatistic_best30Date = null;
            Date scoreStatistic_best60Date = null;
            Date scoreStatistic_best100Date = null;
            for (Statistic statistic : statisticPlayerListElement) {
                long statisticTS = statistic.date.getTime();

                if (startTime > 0 && statisticTS < startTime) {
                    continue;
                }
                if (endTime > 0 && statisticTS >= endTime) {
                    continue;
                }

                int scoreStatistic_countLegsTotal = statistic.statCountLegsTotal;
                int scoreStatistic_shotCount = statistic.statThrowCount;
                scoreStatistic_countShots += statistic.statDartCount;
                long gameDuration = statistic.statDuration;
                boolean won = false;
                if (statistic.countPlayers > 1) {
                    won = statistic.won;
                }
                scoreStatistic_scoreTotal += statistic.statTotalPoints;

                if (statistic.statDartCount == 30) {
                    if (statistic.statTotalPoints > scoreStatistic_scoreBest30) {
                        scoreStatistic_scoreBest30 = statistic.statTotalPoints;
                        scoreStatistic_best30Date = statistic.date;
                    }
                } else if (statistic.statDartCount == 60) {
                    if (statistic.statTotalPoints > scoreStatistic_scoreBest60) {
                        scoreStatistic_scoreBest60 = statistic.statTotalPoints;
                        scoreStatistic_best60Date = statistic.date;
                    }
                } else if (statistic.statDartCount == 100) {
                    if (statistic.statTotalPoints > scoreStatistic_scoreBest100) {
                        scoreStatistic_scoreBest100 = statistic.statTotalPoints;
                        scoreStatistic_best100Date = statistic.date;
                    }
                }

                bestPerformances.addResult(statistic.statTotalPoints, statistic.date);
            }

            if (scoreStatistic_countShots > 0) {
                double average = scoreStatistic_scoreTotal / ((double) scoreStatistic_countShots / 3);

                averageList.add(df2.format(average));

                double hitsPercent = scoreStatistic_scoreTotal / (double)scoreStatistic_countShots * 100;

                hitsquoteList.add(df2.format(hitsPercent) + " %");

                averageListY.add((float)average);
            } else {
                averageList.add(emptyStr);
                hitsquoteList.add(emptyStr);

                averageListY.add(null);
            }

            bestPerformancesList.add(bestPerformances);
            if (scoreStatistic_scoreBest30 > 0) {
                best30List.add("(" + df.format(scoreStatistic_best30Date) + ") " + scoreStatistic_scoreBest30);
            } else {
                best30List.add(emptyStr);
            }

            if (scoreStatistic_scoreBest60 > 0) {
                best60List.add("(" + df.format(scoreStatistic_best60Date) + ") " + scoreStatistic_scoreBest60);
            } else {
                best60List.add(emptyStr);
            }

            if (scoreStatistic_scoreBest100 > 0) {
                best100List.add("(" + df.format(scoreStatistic_best100Date) + ") " + scoreStatistic_scoreBest100);
            } else {
                best100List.add(emptyStr);
            }
        }

        String help = "Ø 3D " + context.getResources().getString(R.string.hits_plural);
        addStatisticRow(list, new StatisticRowType(currentId++, true, context.getResources().getString(R.string.average)));
        addStatisticRow(list, new StatisticRowType( currentId++, false, help, averageList, averageListY));
        if (matchMode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE) {
            help = context.getResources().getString(R.string.hits_plural);
            addStatisticRow(list, new StatisticRowType( currentId++, false, help, hitsquoteList));
        }


        help = context.getResources().getString(R.string.best_performances);
        addStatisticRow(list, new StatisticRowType(currentId++, true, help));

        help = context.getResources().getString(R.string.best_game);
        addStatisticBestPerfomances( context, list, bestPerformancesList, help );

        if (best30List.size() > 0) {
            help = context.getResources().getString(R.string.best_game) + " (30 darts)";
            addStatisticRow(list, new StatisticRowType(currentId++, false, help, best30List));
        }
        if (best60List.size() > 0) {
            help = context.getResources().getString(R.string.best_game) + " (60 darts)";
            addStatisticRow(list, new StatisticRowType(currentId++, false, help, best60List));
        }
        if (best100List.size() > 0) {
            help = context.getResources().getString(R.string.best_game) + " (100 darts)";
            addStatisticRow(list, new StatisticRowType(currentId++, false, help, best100List));
        }
    }

    /**
     * Counts wins and losses per column from statistic.won, whatever the player count, and ranks
     * only the point totals of won games.
     */
    private void createStatistics_Bobs27( Context context, List<StatisticRowType> list, List<List<Statistic>> statisticPlayerList, long startTime, long endTime ) {
        DateFormat df = android.text.format.DateFormat.getDateFormat(context);
        DecimalFormat df1 = new DecimalFormat("#0.0");
        DecimalFormat df2 = new DecimalFormat("#0.00");

        List<String> wonList = new LinkedList<>();
        List<String> lostList = new LinkedList<>();

        List<BestPerformances> bestPerformancesList = new LinkedList<>();
        for (List<Statistic> statisticPlayerListElement : statisticPlayerList) {
            BestPerformances bestPerformances = new BestPerformances(context, maxResultsBest, true);

            int countPlays = 0;
            int countWins = 0;
            int countLost = 0;
            for (Statistic statistic : statisticPlayerListElement) {
                long statisticTS = statistic.date.getTime();

                if (startTime > 0 && statisticTS < startTime) {
                    continue;
                }
                if (endTime > 0 && statisticTS >= endTime) {
                    continue;
                }

                countPlays++;

                int countLegs = statistic.statCountLegsTotal;
                int shotCount = statistic.statThrowCount;
                int countShots = statistic.statDartCount;
                long gameDuration = statistic.statDuration;
                boolean won = false;
                if (statistic.countPlayers > 1) {
                    won = statistic.won;
                }

                if (statistic.won) {
                    countWins++;
                    bestPerformances.addResult(statistic.statTotalPoints, statistic.date);
                } else {
                    countLost++;
                }
            }

            bestPerformancesList.add(bestPerformances);
            // Columns without games get "-", so these lists have one entry per column.
            if (countPlays > 0) {
                // Every record in range is either a win or a loss, so the two counts add up to
                // countPlays. Example: 3 wins in 4 games shows "(75.0 %) 3" and "(25.0 %) 1".
                wonList.add("(" + df1.format( ((double)countWins / (double)countPlays) * 100d) + " %) " + countWins);
                lostList.add("(" + df1.format( ((double)countLost / (double)countPlays) * 100d) + " %) " + countLost);
            } else {
                wonList.add(emptyStr);
                lostList.add(emptyStr);
            }
        }


        String help = context.getResources().getString(R.string.best_performances);
        addStatisticRow(list, new StatisticRowType(currentId++, true, help));
        help = context.getResources().getString(R.string.best_game);
        addStatisticBestPerfomances(context, list, bestPerformancesList, help);

        help = context.getResources().getString(R.string.won);
        if (wonList.size() > 0) {
            addStatisticRow(list, new StatisticRowType(currentId++, false, help, wonList));
        }
        help = context.getResources().getString(R.string.lost);
        if (lostList.size() > 0) {
            addStatisticRow(list, new StatisticRowType(currentId++, false, help, lostList));
        }
    }

    /**
     * Builds only the best performances: every record in range is ranked by its point total, and
     * no average row is produced.
     */
    private void createStatistics_Catch40( Context context, List<StatisticRowType> list, List<List<Statistic>> statisticPlayerList, long startTime, long endTime ) {
        DateFormat df = android.text.format.DateFormat.getDateFormat(context);
        DecimalFormat df1 = new DecimalFormat("#0.0");
        DecimalFormat df2 = new DecimalFormat("#0.00");

        List<BestPerformances> bestPerformancesList = new LinkedList<>();
        for (List<Statistic> statisticPlayerListElement : statisticPlayerList) {
            BestPerformances bestPerformances = new BestPerformances(context, maxResultsBest, true);

            for (Statistic statistic : statisticPlayerListElement) {
                long statisticTS = statistic.date.getTime();

                if (startTime > 0 && statisticTS < startTime) {
                    continue;
                }
                if (endTime > 0 && statisticTS >= endTime) {
                    continue;
                }

                bestPerformances.addResult(statistic.statTotalPoints, statistic.date);
            }

            bestPerformancesList.add(bestPerformances);
        }


        String help = context.getResources().getString(R.string.best_performances);
        addStatisticRow(list, new StatisticRowType(currentId++, true, help));
        help = context.getResources().getString(R.string.best_game);
        addStatisticBestPerfomances(context, list, bestPerformancesList, help);
    }

    /**
     * The average here is points per match, not per dart. Example: 1200 points over 3 matches
     * gives 400.00.
     */
    private void createStatistics_JDC( Context context, List<StatisticRowType> list, List<List<Statistic>> statisticPlayerList, long startTime, long endTime ) {
        DateFormat df = android.text.format.DateFormat.getDateFormat(context);
        DecimalFormat df1 = new DecimalFormat("#0.0");
        DecimalFormat df2 = new DecimalFormat("#0.00");

        List<String> averageList = new LinkedList<>();
        List<Float> averageListY = new LinkedList<>();

        List<String> hitsquoteList = new LinkedList<>();
        List<BestPerformances> bestPerformancesList = new LinkedList<>();
        for (List<Statistic> statisticPlayerListElement : statisticPlayerList) {
            BestPerformances bestPerformances = new BestPerformances(context, maxResultsBest, true);

            int scoreStatistic_countShots = 0;
            int scoreStatistic_scoreTotal = 0;
            int countMatches = 0;

            for (Statistic statistic : statisticPlayerListElement) {
                long statisticTS = statistic.date.getTime();

                if (startTime > 0 && statisticTS < startTime) {
                    continue;
                }
                if (endTime > 0 && statisticTS >= endTime) {
                    continue;
                }

                countMatches++;

                scoreStatistic_countShots += statistic.statDartCount;
                scoreStatistic_scoreTotal += statistic.statTotalPoints;

                bestPerformances.addResult(statistic.statTotalPoints, statistic.date);
            }

            // The gate tests the dart count, so a column whose matches logged no darts shows "-".
            // When the branch runs, at least one record passed the filter, so countMatches is at
            // least 1.
            if (scoreStatistic_countShots > 0) {
                double average = scoreStatistic_scoreTotal / (double)countMatches;

                averageList.add(df2.format(average));

                averageListY.add((float)average);
            } else {
                averageList.add(emptyStr);
                averageListY.add(null);
            }

            bestPerformancesList.add(bestPerformances);
        }

        String help = context.getResources().getString(R.string.best_performances);
        addStatisticRow(list, new StatisticRowType(currentId++, true, help));
        help = context.getResources().getString(R.string.best_game);
        addStatisticBestPerfomances(context, list, bestPerformancesList, help);

        help = context.getResources().getString(R.string.average);
        addStatisticRow(list, new StatisticRowType(currentId++, true, help));

        help = "Ø " + context.getResources().getString(R.string.points_plural);
        addStatisticRow(list, new StatisticRowType( currentId++, false, help, averageList, averageListY));
    }

    /**
     * Averages the point total per match and ranks each record's point total. In this builder the
     * average section comes before the best performances.
     */
    private void createStatistics_Splitscore( Context context, List<StatisticRowType> list, List<List<Statistic>> statisticPlayerList, long startTime, long endTime ) {
        DateFormat df = android.text.format.DateFormat.getDateFormat(context);
        DecimalFormat df2 = new DecimalFormat("#0.00");

        List<String> averageList = new LinkedList<>();
        List<Float> averageListY = new LinkedList<>();
        List<String> doublesAverageList = new LinkedList<>();
        List<BestPerformances> bestPerformancesList = new LinkedList<>();
        for (List<Statistic> statisticPlayerListElement : statisticPlayerList) {
            BestPerformances bestPerformances = new BestPerformances(context, maxResultsBest, true);

            int scoreStatistic_scoreTotal = 0;
            int countMatches = 0;

            for (Statistic statistic : statisticPlayerListElement) {
                long statisticTS = statistic.date.getTime();

                if (startTime > 0 && statisticTS < startTime) {
                    continue;
                }
                if (endTime > 0 && statisticTS >= endTime) {
                    continue;
                }

                countMatches++;

                int countLegs = statistic.statCountLegsTotal;
                int shotCount = statistic.statThrowCount;
                int countShots = statistic.statDartCount;
                long gameDuration = statistic.statDuration;
                boolean won = false;
                if (statistic.countPlayers > 1) {
                    won = statistic.won;
                }
                scoreStatistic_scoreTotal += statistic.statTotalPoints;

                bestPerformances.addResult(statistic.statTotalPoints, statistic.date);
            }

            // Gated on countMatches, so the division below never divides by zero.
            if (countMatches > 0) {
                double average = scoreStatistic_scoreTotal / (double)countMatches;

                averageList.add(df2.format(average));

                averageListY.add((float)average);
            } else {
                averageList.add(emptyStr);
                doublesAverageList.add(emptyStr);

                averageListY.add(null);
            }

            bestPerformancesList.add(bestPerformances);
        }

        String help = context.getResources().getString(R.string.average);
        addStatisticRow(list, new StatisticRowType(currentId++, true, help));
        help = "Ø " + context.getResources().getString(R.string.score);
        addStatisticRow(list, new StatisticRowType( currentId++, false, help, averageList, averageListY));


        help = context.getResources().getString(R.string.best_performances);
        addStatisticRow(list, new StatisticRowType(currentId++, true, help));
        help = context.getResources().getString(R.string.best_game);
        addStatisticBestPerfomances(context, list, bestPerformancesList, help);
    }

    /**
     * Same figures and row order as createStatistics_Splitscore, applied to TRAINING_121 records.
     * When a subMode is given, the queries fetch them with subMode - 1.
     */
    private void createStatistics_121( Context context, List<StatisticRowType> list, List<List<Statistic>> statisticPlayerList, long startTime, long endTime ) {
        DateFormat df = android.text.format.DateFormat.getDateFormat(context);
        DecimalFormat df2 = new DecimalFormat("#0.00");

        List<String> averageList = new LinkedList<>();
        List<Float> averageListY = new LinkedList<>();
        List<String> doublesAverageList = new LinkedList<>();
        List<BestPerformances> bestPerformancesList = new LinkedList<>();
        for (List<Statistic> statisticPlayerListElement : statisticPlayerList) {
            BestPerformances bestPerformances = new BestPerformances(context, maxResultsBest, true);

            int scoreStatistic_scoreTotal = 0;
            int countMatches = 0;
            for (Statistic statistic : statisticPlayerListElement) {
                long statisticTS = statistic.date.getTime();

                if (startTime > 0 && statisticTS < startTime) {
                    continue;
                }
                if (endTime > 0 && statisticTS >= endTime) {
                    continue;
                }

                countMatches++;

                int countLegs = statistic.statCountLegsTotal;
                int shotCount = statistic.statThrowCount;
                int countShots = statistic.statDartCount;
                long gameDuration = statistic.statDuration;
                boolean won = false;
                if (statistic.countPlayers > 1) {
                    won = statistic.won;
                }
                scoreStatistic_scoreTotal += statistic.statTotalPoints;

                bestPerformances.addResult(statistic.statTotalPoints, statistic.date);
            }

            if (countMatches > 0) {
                double average = scoreStatistic_scoreTotal / (double)countMatches;

                averageList.add(df2.format(average));

                averageListY.add((float)average);
            } else {
                averageList.add(emptyStr);
                doublesAverageList.add(emptyStr);

                averageListY.add(null);
            }

            bestPerformancesList.add(bestPerformances);
        }

        String help = context.getResources().getString(R.string.average);
        addStatisticRow(list, new StatisticRowType(currentId++, true, help));
        help = "Ø " + context.getResources().getString(R.string.score);
        addStatisticRow(list, new StatisticRowType( currentId++, false, help, averageList, averageListY));


        help = context.getResources().getString(R.string.best_performances);
        addStatisticRow(list, new StatisticRowType(currentId++, true, help));
        help = context.getResources().getString(R.string.best_game);
        addStatisticBestPerfomances(context, list, bestPerformancesList, help);
    }

    /**
     * Rows common to every mode, computed per column: counts of matches, legs, throws and darts,
     * the total duration, and the matches with more than one player together with how many of
     * those were won.
     */
    private void createStatistics_Generic( Context context, List<StatisticRowType> list, List<List<Statistic>> statisticPlayerList, long startTime, long endTime, Match.MATCH_MODE matchMode ) {

        String help;

        DecimalFormat df1 = new DecimalFormat("#0.0");

        List<String> amountMatchesList = new LinkedList<>();
        List<String> amountLegsList = new LinkedList<>();
        List<String> amountOpponentsList = new LinkedList<>();
        List<String> wonPercentList = new LinkedList<>();
        List<String> throwCountList = new LinkedList<>();
        List<String> dartsCountList = new LinkedList<>();
        List<String> durationList = new LinkedList<>();
        for (List<Statistic> statisticPlayerListElement : statisticPlayerList) {
            int countMatches = 0;
            int countLegs = 0;
            int countOpponents = 0;
            int countOpponentsWon = 0;
            int countThrows = 0;
            int countDarts = 0;
            long duration = 0;

            for (Statistic statistic : statisticPlayerListElement) {
                long statisticTS = statistic.date.getTime();

                if (startTime > 0 && statisticTS < startTime) {
                    continue;
                }
                if (endTime > 0 && statisticTS >= endTime) {
                    continue;
                }

                // Counts one match per record in range, so the count equals the column's records
                // left after filtering.
                countMatches++;
                countLegs += statistic.statCountLegsTotal;
                countThrows += statistic.statThrowCount;
                countDarts += statistic.statDartCount;
                duration += statistic.statDuration;
                // Only records with more than one player count as games against opponents, so solo
                // records never affect the win share.
                if (statistic.countPlayers > 1) {
                    countOpponents++;
                    if (statistic.won) {
                        countOpponentsWon++;
                    }
                }
            }

            amountMatchesList.add("" + countMatches);
            amountLegsList.add("" + countLegs);
            amountOpponentsList.add("" + countOpponents);
            // formatPercent returns "" for 0 %, so 0 wins shows just "0", while 3 of 4 shows
            // "(75.0 %) 3".
            if (countOpponents > 0) {
                wonPercentList.add( formatPercent(((double) countOpponentsWon / (double) countOpponents) * 100d) + countOpponentsWon);
            } else {
                wonPercentList.add(emptyStr);
            }
            throwCountList.add("" + countThrows);
            dartsCountList.add("" + countDarts);

            // The duration text comes from Statistic.getDurationStr applied to the summed
            // statDuration.
            durationList.add(Statistic.getDurationStr(duration));
        }

        // Allgemeine Daten
        help = context.getResources().getString(R.string.match_plural);
        addStatisticRow(list, new StatisticRowType(currentId++, true, help));

        help = context.getResources().getString(R.string.stat_amount_matches);
        addStatisticRow(list, new StatisticRowType(currentId++, false, help, amountMatchesList));

        // Bob's 27 and Catch 40 skip the opponent rows, and only X01 shows the leg count. The
        // throw, dart and duration rows appear for every mode.
        if (!((matchMode == Match.MATCH_MODE.TRAINING_BOBS_27) || (matchMode == Match.MATCH_MODE.TRAINING_CATCH40))) {
            if (matchMode == Match.MATCH_MODE.X01) {
                help = context.getResources().getString(R.string.stat_count_legs);
                addStatisticRow(list, new StatisticRowType(currentId++, false, help, amountLegsList));
            }

            // Spiele gegen Gegner
            help = context.getResources().getString(R.string.stat_matches_opponent);
            addStatisticRow(list, new StatisticRowType(currentId++, false, help, amountOpponentsList));

            help = context.getResources().getString(R.string.stat_matches_opponent_won);
            addStatisticRow(list, new StatisticRowType(currentId++, false, help, wonPercentList));
        }

        // Sonstige globale Daten
        help = context.getResources().getString(R.string.stat_throw_count);
        addStatisticRow(list, new StatisticRowType(currentId++, false, help, throwCountList));

        help = context.getResources().getString(R.string.stat_darts_count);
        addStatisticRow(list, new StatisticRowType(currentId++, false, help, dartsCountList));

        help = context.getResources().getString(R.string.stat_duration);
        addStatisticRow(list, new StatisticRowType(currentId++, false, help, durationList));
    }

    /**
     * Formats a percentage as "(x.x %) " with a trailing space so that a count can be appended.
     * Exactly 0 gives "", which leaves the caller's count standing alone.
     */
    private String formatPercent( double value ) {
        if (value == 0d) {
            String ergStr = "";
            return ergStr;
        }

        DecimalFormat df1 = new DecimalFormat("#0.0");
        String ergStr = "(" + df1.format( value) + " %) ";
        return ergStr;
    }

    /**
     * Appends a row unless it matches an existing one, checked row by row in list order. A header
     * whose title equals an existing header's is dropped. A non-header whose title equals an
     * existing non-header's adds only its first value to that row. A row sharing an existing id
     * adds all its values to it. Title matching needs non-null titles on the rows already in the
     * list.
     */
    private void addStatisticRow( List<StatisticRowType> statisticRowList, StatisticRowType statisticRowType ) {
        for (StatisticRowType rowType : statisticRowList) {
            if (rowType.isHeader == statisticRowType.isHeader && rowType.title.equals(statisticRowType.title)) {
                if (statisticRowType.isHeader) {
                    return;
                } else {
                    // Only the first value is taken, so a repeated title contributes a single cell
                    // to the existing row.
                    if (rowType.values != null && statisticRowType.values.size() > 0) {
                        rowType.values.add(statisticRowType.values.get(0));
                    }
                    return;
                }
            }

            // Both tests run for each existing row in turn, so the earliest row that matches, by
            // title or by id, receives the values.
            if (rowType.id == statisticRowType.id) {
                if (rowType.values != null && statisticRowType.values.size() > 0) {
                    rowType.values.addAll(statisticRowType.values);
                }
                return;
            }
        }

        // With no match, the row goes to the end of the list, so rows keep the order in which they
        // were emitted.
        statisticRowList.add(statisticRowType);
    }

    /**
     * Null after a successful server load, after an exception, or before any server load.
     * Otherwise it is the response with a non-200 status, carrying its error text.
     */
    public AccountApiResponse getAccountApiResponse() {
        return accountApiResponse;
    }
}
