/*
 * Writes per-player Statistic rows for a match at three levels: a single leg, a set and the whole
 * match. Each save walks the match's player rows, looks up any existing statistic of that level
 * and reuses only its uuid, fills in match settings through StatSpieldatenUebernehmen and then
 * computes values through StatStatistikenUebernehmen before insertOrUpdate. Set and match
 * statistics count legs and sets by reading the leg and set statistics already stored, so leg
 * statistics must be saved before the set ones and set ones before the match ones for these counts
 * to be complete. Point totals are summed from the match's throw list with rules that differ per
 * game mode.
 */
package de.brivenix.dartsscorer.db;

import android.util.Log;

import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Match2Player;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.db.entities.Throw;
import de.brivenix.dartsscorer.fk.game.GameModes;
import de.brivenix.dartsscorer.fk.game.MatchManager;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class StatisticsDB {

    private final static String LOG_TAG = StatisticsDB.class.getSimpleName();

    /**
     * For a finished match, each player's match statistic is rebuilt from scratch; for an
     * unfinished one any existing match statistic is removed, so a reopened match does not keep
     * stale totals.
     */
    public static void saveStatisticsMatch(Match spiel){

        Log.d(LOG_TAG, "SpeicherStatistiken für Spiel-ID: " + spiel.id);

        // alle Spieler durchlaufen
        AppDatabase db = AppDatabase.getInstance();
        Statistic s;

        for (Match2Player s2s : spiel.getPlayerList()) {
            // check if statistics already exists
            s = db.statisticDao().getFromMatch(spiel.id, s2s.playerUUID, Statistic.STAT_TYPE.MATCH.ordinal());

            if (spiel.finished) {

                // falls Statistik schon vorhanden, UUID übernehmen
                if (s != null){
                    // A fresh object replaces the loaded one, so only the uuid carries over and
                    // every other field starts from a new Statistic instead of keeping old counts.
                    String uuid = s.uuid;
                    s = new Statistic();
                    s.uuid = uuid;
                }
                if (s == null){
                    s = new Statistic();
                }

                // update data
                s.matchId = spiel.id;
                // Leg and set of -1 mark a row as covering the whole match.
                s.leg = -1;       // -1 = match
                s.set = -1;       // -1 = match
                s.statType = Statistic.STAT_TYPE.MATCH.ordinal();
                s.date = spiel.date;
                s.won = s2s.won;

                StatSpieldatenUebernehmen(s, spiel);

                // zusätzliche Werte für bestehende oder neue Statistiken
                s.playerUUID = s2s.playerUUID;
                s.statDartCount = spiel.getDarts(s2s.playerUUID);
                // Throws are darts divided by three, rounded up: 7 darts gives 7 / 3 = 2 with a
                // remainder of 1, so 3 throws.
                s.statThrowCount = s.statDartCount / 3;
                if (s.statDartCount % 3 != 0) {
                    s.statThrowCount++;
                }
                s.breaked = false; // not used for match
                s.statCheckDarts = spiel.getCheckDarts(s2s.playerUUID);
                s.statDuration = spiel.getDuration();

                // Runs after playerUUID is set, since the aggregation queries and the throw filter
                // read that player.
                StatStatistikenUebernehmen(s, spiel, s2s);

                // Statistiken eintragen
                db.statisticDao().insertOrUpdate(s);

            } else {

                // delete statistics if match is not finished, although statistics for match already exists
                if (s != null){
                    db.statisticDao().delete(s);
                }
            }
        }
    }

    /**
     * Writes one leg statistic per player for the current set and leg; the winnerPlayer row
     * decides which of them is marked won.
     */
    public static void saveStatisticsLeg(Match spiel, Match2Player winnerPlayer){

        Log.d(LOG_TAG, "SpeicherStatistiken für Leg und Spiel-ID: " + spiel.id + ", leg: " + spiel.currentLeg );

        // alle Spieler durchlaufen
        AppDatabase db = AppDatabase.getInstance();

        Match2Player s2s;
        Statistic s;
        for (Iterator<Match2Player> spsit = spiel.getPlayerList().iterator(); spsit.hasNext(); ) {
            s2s = spsit.next();

            // check if statistics already exists
            s = db.statisticDao().getFromMatch(spiel.id, s2s.playerUUID, Statistic.STAT_TYPE.LEG.ordinal(),
                    spiel.currentSet, spiel.currentLeg);

            // falls Statistik schon vorhanden, UUID übernehmen
            if (s != null){
                String uuid = s.uuid;
                s = new Statistic();
                s.uuid = uuid;
            }
            if (s == null){
                s = new Statistic();
            }

            // update data
            s.matchId = spiel.id;
            s.leg = spiel.currentLeg;
            s.set = spiel.currentSet;
            s.statType = Statistic.STAT_TYPE.LEG.ordinal();
            // Unlike the set and match rows, a leg row is stamped with the current time, not the
            // match date.
            s.date = new Date();
            s.won = winnerPlayer.playerUUID.equals(s2s.playerUUID);

            StatSpieldatenUebernehmen(s, spiel);

            // zusätzliche Werte für bestehende oder neue Statistiken
            s.playerUUID = s2s.playerUUID;
            s.statDartCount = spiel.getDarts(s2s.playerUUID, spiel.currentSet, spiel.currentLeg);
            s.statThrowCount = s.statDartCount / 3;
            if (s.statDartCount % 3 != 0) {
                s.statThrowCount++;
            }
            // Overwrites the start player copied from the match with the one of the current leg,
            // which the break check below needs.
            s.startPlayerUUID = spiel.getCurrentStartPlayer();
            // A break is a won leg that another player started, e.g. winning a leg player B began
            // sets breaked for player A.
            s.breaked = s.won && !s.startPlayerUUID.equals(s2s.playerUUID);
            s.statCheckDarts = spiel.getCheckDarts(s2s.playerUUID, spiel.currentSet, spiel.currentLeg);

            StatStatistikenUebernehmen(s, spiel, s2s);

            // Statistiken eintragen
            db.statisticDao().insertOrUpdate(s);

        }
    }

    /**
     * Writes one set statistic per player for the current set; 121 training returns before any row
     * is written.
     */
    public static void saveStatisticsSet(Match spiel, Match2Player winnerPlayer){

        Log.d(LOG_TAG, "SpeicherStatistiken für Set und Spiel-ID: " + spiel.id + ", set: " + spiel.currentSet );


        // 121-Training -> keine Set-Statistiken
        if (spiel.mode == Match.MATCH_MODE.TRAINING_121.ordinal()){
            return;
        }

        // alle Spieler durchlaufen
        AppDatabase db = AppDatabase.getInstance();

        Match2Player s2s;
        Statistic s;
        for (Iterator<Match2Player> spsit = spiel.getPlayerList().iterator(); spsit.hasNext(); ) {
            s2s = spsit.next();

            // check if statistics already exists
            s = db.statisticDao().getFromMatch(spiel.id, s2s.playerUUID, Statistic.STAT_TYPE.SET.ordinal(),
                    spiel.currentSet);

            // falls Statistik schon vorhanden, UUID übernehmen
            if (s != null){
                String uuid = s.uuid;
                s = new Statistic();
                s.uuid = uuid;
            }
            if (s == null){
                s = new Statistic();
            }

            // update data
            s.matchId = spiel.id;
            // A leg of -1 marks a row as covering the whole set.
            s.leg = -1;     // -1 = Set, no legs
            s.set = spiel.currentSet;
            s.statType = Statistic.STAT_TYPE.SET.ordinal();
            s.date = spiel.date;
            s.won = winnerPlayer.playerUUID.equals(s2s.playerUUID);

            StatSpieldatenUebernehmen(s, spiel);

            // zusätzliche Werte für bestehende oder neue Statistiken
            s.playerUUID = s2s.playerUUID;
            s.statDartCount = spiel.getDarts(s2s.playerUUID, spiel.currentSet);
            s.statThrowCount = s.statDartCount / 3;
            if (s.statDartCount % 3 != 0) {
                s.statThrowCount++;
            }
            // The set's start player is the one of its first leg, index 0.
            s.startPlayerUUID = spiel.getStartPlayer(spiel.currentSet, 0);
            s.breaked = false; // not used for sets
            s.statCheckDarts = spiel.getCheckDarts(s2s.playerUUID, spiel.currentSet);

            StatStatistikenUebernehmen(s, spiel, s2s);

            // Statistiken eintragen
            db.statisticDao().insertOrUpdate(s);
        }
    }

    /**
     * Fills the counting and scoring fields of s for player s2s. For set and match rows it first
     * reads that player's stored statistics, to count won sets, legs played, legs won and break
     * legs. It then sums points from the throws that belong to s's level. For leg rows no list is
     * read, so those counters keep their initial values.
     */
    private static void StatStatistikenUebernehmen(Statistic s, Match spiel, Match2Player s2s){

        List<Statistic> statlist = null;
        String pUUID = s2s.playerUUID;

        // get a list of all other statistics for this game
        if (s.statType == Statistic.STAT_TYPE.MATCH.ordinal()){
            statlist = AppDatabase.getInstance().statisticDao().getListFromMatch(spiel.id, pUUID);
        } else if (s.statType == Statistic.STAT_TYPE.SET.ordinal()){
            statlist = AppDatabase.getInstance().statisticDao().getListFromMatch(spiel.id, spiel.currentSet, pUUID);
        }

        if (statlist != null) {

            // get stats from all legs

            s.statCountLegsTotal = 0;

            for (Statistic stat : statlist) {
                // Match rows are skipped so the statistic being rebuilt never counts itself.
                if (stat.statType == Statistic.STAT_TYPE.MATCH.ordinal()){
                    // incl. match, so dont use here
                } else if (stat.statType == Statistic.STAT_TYPE.SET.ordinal()) {
                    // count possible sets
                    if (stat.won) {
                        s.statCountSets++;
                    }
                } else if (stat.statType == Statistic.STAT_TYPE.LEG.ordinal()) {
                    // count all legs
                    s.statCountLegsTotal++;
                    // count won legs
                    if (stat.won) {
                        s.statCountLegs++;
                    }
                    // Breaks: count won legs start for other player
                    if (stat.breaked) {
                        s.statCountBreakLegs++;
                    }
                    // for counting break-legs in % (always 0 where only 1 player exists)
                    if (stat.countPlayers > 1) {
                        if (!Objects.equals(pUUID, stat.startPlayerUUID)) {
                            s.statCountBreakLegsCount++;
                        }
                    }
                }
            }
        }

        Match.MATCH_MODE modeFromIndex = GameModes.getInstance().getModeFromIndex(spiel.mode);

        // count points and stats
        if (spiel.mode == Match.MATCH_MODE.TRAINING_BOBS_27.ordinal()){
            // start points
            s.statTotalPoints = 27L;
        }
        // Throws are filtered by level: every throw for a match row, throws of the current set for
        // a set row, and of the current set and leg for a leg row.
        for (Throw t : spiel.getThrowList()) {
            // sum up all points in this match
            if (s.statType == Statistic.STAT_TYPE.MATCH.ordinal() ||
                    (s.statType == Statistic.STAT_TYPE.SET.ordinal() && t.setIndex == spiel.currentSet) ||
                    (s.statType == Statistic.STAT_TYPE.LEG.ordinal() && t.setIndex == spiel.currentSet && t.legIndex == spiel.currentLeg)) {
                if (t.playerUUID.equals(pUUID)) {

                    if (spiel.mode == Match.MATCH_MODE.TRAINING_BOBS_27.ordinal()) {
                        // Bob's 27 target: throws 1 to 20 aim at that number, later ones at 25.
                        // Hits add twice the target per hit and a miss subtracts twice the target,
                        // e.g. target 5 with 2 hits adds 20 and with none subtracts 10.
                        int targetNo = (t.numberInLeg <= 20)?t.numberInLeg:25;
                        int pts = targetNo * (t.score > 0?2 * t.score: -2);
                        s.statTotalPoints += pts;
                        // The total is clamped at 0 and the player marked not won once the running
                        // score drops below zero.
                        if (s.statTotalPoints < 0){
                            s.statTotalPoints = 0;
                            s.won = false;
                        }
                    } else if (spiel.mode == Match.MATCH_MODE.TRAINING_CATCH40.ordinal()){
                        int pts;
                        // Throw 39 is scored on its own table; for other throws fewer darts earn
                        // more points, e.g. a score of 2 earns 3 points and any score from 7 up
                        // earns 0.
                        if (t.numberInLeg == 39){
                            switch (t.score){
                                case 3: pts = 3; break;
                                case 4: pts = 2; break;
                                case 5:
                                case 6: pts = 1; break;
                                default: pts = 0; break;
                            }
                        } else {
                            switch (t.score){
                                case 2: pts = 3; break;
                                case 3: pts = 2; break;
                                case 4:
                                case 5:
                                case 6: pts = 1; break;
                                default: pts = 0; break;
                            }
                        }
                        s.statTotalPoints +=pts;
                    } else if (spiel.mode == Match.MATCH_MODE.BIGROUND.ordinal()){
                            int targetNo = (t.numberInLeg <= 20)?t.numberInLeg:25;
                            // Big round: hits times target, e.g. 3 hits on target 20 add 60; a
                            // score of 0 or below adds nothing.
                            int pts = (t.score > 0)?targetNo * t.score: 0;
                            s.statTotalPoints += pts;
                    } else if (spiel.mode == Match.MATCH_MODE.SPLITSCORE.ordinal()) {
                        if (t.score > 0) {
                            s.statTotalPoints += t.score;
                        } else {
                            // A throw without score halves the total, rounding up: 75 becomes 38
                            // and 76 also becomes 38.
                            if (s.statTotalPoints % 2 == 1) {
                                s.statTotalPoints = s.statTotalPoints / 2 + 1;
                            } else {
                                s.statTotalPoints = s.statTotalPoints / 2;
                            }
                        }
                    } else if (spiel.mode == Match.MATCH_MODE.TRAINING_JDC.ordinal()){
                        // Point rules for this mode are taken from
                        // MatchManager.getTotalScoreFromScore.
                        MatchManager mm = new MatchManager();
                        int pts = mm.getTotalScoreFromScore(modeFromIndex, t.score, t.numberInLeg);
                        s.statTotalPoints += pts;
                    } else {
                        s.statTotalPoints += t.score;
                        // get count of 180s, 100+, 60+
                        if (t.score == 180) {
                            s.statCount180++;
                        } else if (t.score >= 140) {
                            s.statCount140++;
                        } else if (t.score >= 100) {
                            s.statCount100++;
                        } else if (t.score >= 80) {
                            s.statCount80++;
                        } else if (t.score >= 60) {
                            s.statCount60++;
                        }

                        // Checkouts are counted, summed and tracked for their maximum, and those
                        // of 100 or more and of 50 to 99 are counted separately.
                        if (t.checkout) {
                            s.statCheckoutCount++;
                            if (t.score > s.statCheckoutMax) {
                                s.statCheckoutMax = t.score;
                            }
                            s.statCheckoutScore += t.score;
                            if (t.score >= 100) {
                                s.statCheckout100++;
                            } else if (t.score >= 50) {
                                s.statCheckout50++;
                            }
                        }

                        // calc points for first 9 darts
                        if (t.numberInLeg >= 1 && t.numberInLeg < 4) {
                            s.statFirst9DCount++;
                            s.statFirst9DScore += t.score;
                        }
                    }

                }
            }
        }


        // in cricket, no 9-darts stat
        if (spiel.mode == Match.MATCH_MODE.CRICKET.ordinal()){
            s.statFirst9DCount = 0;
            s.statFirst9DScore = 0;
        } else if (spiel.mode == Match.MATCH_MODE.TRAINING_121.ordinal()){
            s.statTotalPoints = s2s.currentPoints;
        }


    }

    /**
     * Copies the match settings into the statistic so each row carries the rules it was played
     * under; the leg and set saves overwrite startPlayerUUID after this call.
     */
    private static void StatSpieldatenUebernehmen(Statistic s, Match spiel){
        s.allowDoubles = spiel.allowDoubles;
        s.allowSingles = spiel.allowSingles;
        s.allowTriples = spiel.allowTriples;
        s.countPlayers = spiel.countPlayers;
        s.countTeams = spiel.countTeams;
        s.startPlayerUUID = spiel.startPlayerUUID;
        s.countUp = spiel.countUp;
        s.doubleIn = spiel.doubleIn;
        s.doubleOut = spiel.doubleOut;
        s.masterOut = spiel.masterOut;
        s.mode = spiel.mode;
        s.rtc_BullOut = spiel.rtc_BullOut;
        s.startPoints = spiel.startPoints;
        s.subMode = spiel.subMode;
    }

}
