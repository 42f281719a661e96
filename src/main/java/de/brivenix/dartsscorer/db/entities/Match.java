/*
 * Holds the stored settings and live state of one darts match, and derives display strings and
 * statistics from them. The mode field stores a MATCH_MODE ordinal, and getMode resolves it
 * through GameModes. The player and throw lists are attached afterwards through setPlayerList and
 * setThrowList. setPlayerList also rebuilds a uuid-to-index map that getPlayerIndex reads.
 * Counting methods walk throwList and filter by player uuid, optionally also by set and leg index.
 * Start-player rotation offsets the start player's list index by the set and leg numbers.
 */
package de.brivenix.dartsscorer.db.entities;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.fk.game.GameModes;
import de.brivenix.dartsscorer.fk.twok.data.Type2K;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Match {

    private final String LOG_TAG = Match.class.getSimpleName();

    /**
     * Sentinel stored in startPoints for score training with mixed targets. getModusInfoStr1 then
     * shows "Mixed", and getMixedTarget reads the targets from name in the semicolon-separated
     * form that createMixed_Targets builds.
     */
    public static final int MODUS_MIXED = 3333;

    /**
     * Constants are compared by ordinal against the int mode field, so reordering them changes
     * which constant an existing mode value matches.
     */
    public enum MATCH_MODE {
        NONE, X01, CRICKET, ROUND_THE_CLOCK, TRAINING_SCORE, TRAINING_RTC,
        TRAINING_DOUBLE_SCORE, TRAINING_CATCH40, BIGROUND, TRAINING_HIGHSCORE,
        TRAINING_BOBS_27, TRAINING_JDC, SPLITSCORE, TRAINING_121
    }

    /**
     * Like the other submode enums, these are matched by ordinal against subMode, so their order
     * is significant.
     */
    public enum SUBMODE_RTC {
        NONE, CLASSIC, QUICK, DOUBLE, TREBLE
    }

    public enum SUBMODE_SPLITSCORE {
        STEELDART, EDART
    }

    public enum SUBMODE_121 {
        CLASSIC_EXPERT, ALTERNATIVE_HOBBY
    }

    // allgemein
    public long id;
    public String name;
    /**
     * Holds a MATCH_MODE ordinal; use getMode to get the enum.
     */
    public int mode;
    public Date date;
    public Date lastUpdate;
    public boolean finished;
    public boolean allowSingles;
    public boolean allowDoubles;
    public boolean allowTriples;
    public boolean checkoutQuote;
    public String favoriteName;
    public boolean favorite;
    public boolean ranking;
    /**
     * setCount and legCount below 1 together mean an endless match for isEndless, but
     * getModusInfoStr2 shows the endless label only when both are exactly -1.
     */
    public int setCount;
    public int legCount;
    public int countPlayers;
    public boolean swapPlayerLastLeg;
    public boolean tieBreakFinalSet;
    public int tieBreakFinalSetLegs;

    public boolean training;
    public int shortgame;
    public boolean uploadsCreated;
    public boolean uploadMatchSuccess;
    public boolean uploadMatchStatisticsSuccess;
    public int uploadBestPerformancesCount;
    public boolean uploadBestPerformancesSuccess;

    // sync
    public boolean syncDeleted;
    public long syncCreated;
    public long syncLastUpdated;
    public String uuid;

    // X01
    public boolean doubleOut;
    public boolean doubleIn;
    /**
     * Meaning depends on mode: X01 start score, Cricket round count, RTC base for counting down,
     * and in score training the target number, with 25 for bull or MODUS_MIXED.
     */
    public int startPoints;
    public boolean countUp;
    public boolean masterOut;

    // aktueller Spielstand
    public String startPlayerUUID;
    /**
     * May be empty; getCurrentPlayerUUID then falls back to startPlayerUUID.
     */
    public String currentPlayerUUID;
    public int currentSet;
    public int currentLeg;
    public int currentThrowNumber;
    public int currentThrowNumberInLeg;

    // Round the clock
    public boolean rtc_BullOut;
    /**
     * Read as a SUBMODE_RTC, SUBMODE_SPLITSCORE or SUBMODE_121 ordinal depending on mode; in score
     * training it is the dart count read by getCountDartsScoreTraining.
     */
    public int subMode;

    // Helfer
    private Map<String, Integer> playerMap;

    /**
     * Both lists stay null until set, and most counting methods iterate them without a null check.
     */
    private List<Match2Player> playerList;
    private List<Throw> throwList;

    //////////////////////////////
    // zusätzliche Eigenschaften
    public int twoClearLegs;
    /**
     * Enables the "two clear legs" suffix in getModusInfoStr2; twoClearLegs above 0 is shown as
     * the maximum.
     */
    public boolean twoClearLegsOption;
    public boolean twoClearLegsBullAgain;

    public long duration;
    public int highscore;
    public int highfinish;


    ////////////////////////////
    // 2K
    public String typ_2K;
    public String datenbank_2K;
    public String spielId2K;
    public String gameNr2K;
    public String staffKey2K;
    public int board_2K;
    public String vbKey2K;
    public String ligameplKey2K;
    public String tougameplEzrangtouKey2K;
    public String teamKeyPos1_2K;
    public int countTeams;

    public String matchKeyLiveTicket2K;


    /**
     * Defaults to a single-leg 501 double-out X01 match with a fresh random uuid; syncCreated and
     * syncLastUpdated share one timestamp.
     */
    public Match() {
        this.mode = MATCH_MODE.X01.ordinal();
        this.setCount = 1;
        this.legCount = 1;
        this.doubleOut = true;
        this.startPoints = 501;
        this.countUp = true;
        this.subMode = 0;
        this.uuid = UUID.randomUUID().toString();
        this.syncLastUpdated = this.syncCreated = new Date().getTime();
        this.syncDeleted = false;

    }

    public boolean isEndless() {
        return setCount < 1 && legCount < 1;
    }

    public String getTitle() {
        if (mode == MATCH_MODE.X01.ordinal()) {
            return GameModes.getInstance().getStringFromIndex(mode) + " (" + startPoints + ")";
        } else {
            return GameModes.getInstance().getStringFromIndex(mode);
        }
    }

    public MATCH_MODE getMode() {
        return GameModes.getInstance().getModeFromIndex(mode);
    }

    /**
     * Sums countDarts of every throw by the player, giving the same result as getDarts(String).
     */
    public int getThrowCount(String playerUUID) {
        int count = 0;
        for (Throw aThrow : throwList) {
            if (aThrow.playerUUID.equals(playerUUID)) {
                count += aThrow.countDarts;
            }
        }
        return count;
    }

    /**
     * Returns -1 for modes without an average and whenever anzWuerfe is not positive. Double score
     * training yields a hit percentage, e.g. 5 points over 20 darts gives 25.0. Other modes yield
     * a three-dart average, e.g. 180 points over 9 darts gives 60.0. Round the clock first adjusts
     * points: counting up subtracts one, counting down uses startPoints minus points.
     */
    public double getPlayerAverage(Match2Player player, int anzWuerfe) {
        double avg = -1;

        MATCH_MODE modus = getMode();
        if (modus == MATCH_MODE.TRAINING_BOBS_27 || modus == MATCH_MODE.BIGROUND ||
                modus == MATCH_MODE.TRAINING_JDC || modus == MATCH_MODE.TRAINING_121) {
            return -1;
        }

        if (anzWuerfe > 0) {
            boolean training = modus == MATCH_MODE.TRAINING_DOUBLE_SCORE;
            int points = player.points;

            if (modus == MATCH_MODE.ROUND_THE_CLOCK) {
                if (countUp) {
                    points--;
                } else {
                    points = startPoints - player.points;
                }
            }

            if (training) {
                avg = 100 * (double) points / (double) anzWuerfe;
            } else {
                avg = 3 * ((double) points / (double) anzWuerfe);
            }
        }
        return avg;
    }

    /**
     * A negative average becomes an empty string; double score training gets one decimal and a
     * percent sign, other modes two decimals after "Ø ".
     */
    public String getPlayerAverageStr(Match2Player player, int anzWuerfe) {
        double avg = getPlayerAverage(player, anzWuerfe);

        if (avg < 0) {
            return "";
        } else if (getMode() == MATCH_MODE.TRAINING_DOUBLE_SCORE) {
            return new DecimalFormat("#0.0").format(avg) + " %";
        } else {
            return "Ø " + new DecimalFormat("#0.00").format(avg);
        }
    }

    /**
     * With teams, players sit in consecutive blocks of countPlayers / countTeams (integer
     * division) and idx is the team number. For example, 4 players and 2 teams with idx 1 joins
     * players 2 and 3 with " + ". Without teams, idx is a player index.
     */
    public String getTeamName(int idx, List<Match2Player> playerList) {
        if (countTeams > 0) {
            idx = idx * (countPlayers / countTeams);
            String txt = "";
            for (int i = idx; i < idx + (countPlayers / countTeams); i++) {
                if (txt.length() > 0) {
                    txt += " + ";
                }
                txt += playerList.get(i).getDisplayName();
            }
            return txt;
        } else {
            return playerList.get(idx).getDisplayName();
        }
    }

    /**
     * Draws anzWuerfe targets uniformly from a weighted array and joins them with ";". Repeated
     * entries raise a target's chance, e.g. 20 fills 3 of 12 slots, so a quarter of the draws.
     * Modes other than the two score trainings, or anzWuerfe of 0 or less, give an empty string.
     */
    public String createMixed_Targets(int anzWuerfe) {
        Random rnd = new Random();
        MATCH_MODE modus = getMode();
        String name = "";
        if (modus == MATCH_MODE.TRAINING_SCORE) {
            int[] targets = new int[12];
            targets[0] = 20;
            targets[1] = 20;
            targets[2] = 20;
            targets[3] = 19;
            targets[4] = 19;
            targets[5] = 18;
            targets[6] = 18;
            targets[7] = 17;
            targets[8] = 16;
            targets[9] = 16;
            targets[10] = 15;
            targets[11] = 8;
            for (int i = 0; i < anzWuerfe; i++) {
                int idx = rnd.nextInt(targets.length);
                name += (name.length() == 0 ? "" : ";") + targets[idx];
            }
        } else if (modus == MATCH_MODE.TRAINING_DOUBLE_SCORE) {
            // 28 slots: 20 and 16 appear three times, 8, 10, 18, 2 and 4 twice, and the remaining
            // numbers once each.
            int[] targets = new int[28];
            int idx = 0;
            targets[idx++] = 20;
            targets[idx++] = 20;
            targets[idx++] = 20;
            targets[idx++] = 16;
            targets[idx++] = 16;
            targets[idx++] = 16;
            targets[idx++] = 8;
            targets[idx++] = 8;
            targets[idx++] = 10;
            targets[idx++] = 10;
            targets[idx++] = 18;
            targets[idx++] = 18;
            targets[idx++] = 2;
            targets[idx++] = 2;
            targets[idx++] = 4;
            targets[idx++] = 4;
            targets[idx++] = 1;
            targets[idx++] = 12;
            targets[idx++] = 6;
            targets[idx++] = 9;
            targets[idx++] = 5;
            targets[idx++] = 7;
            targets[idx++] = 11;
            targets[idx++] = 13;
            targets[idx++] = 14;
            targets[idx++] = 15;
            targets[idx++] = 17;
            targets[idx++] = 3;

            for (int i = 0; i < anzWuerfe; i++) {
                int rnd1 = rnd.nextInt(targets.length);
                name += (name.length() == 0 ? "" : ";") + targets[rnd1];
            }
        }
        return name;
    }

    public String getCurrentPlayerUUID() {
        if (currentPlayerUUID == null || currentPlayerUUID.length() <= 0) {
            return startPlayerUUID;
        } else {
            return currentPlayerUUID;
        }
    }

    public void refreshPlayers() {
        initPlayerMap();
    }

    /**
     * playerList must be non-null here; if uuids repeat, the later index wins.
     */
    private void initPlayerMap() {
        this.playerMap = new HashMap<>();
        int i = 0;
        for (Match2Player player : playerList) {
            playerMap.put(player.playerUUID, i);
            i++;
        }
    }

    /**
     * Unboxing a missing key throws NullPointerException, so the uuid must be in the map.
     */
    public int getPlayerIndex(String uuid) {
        return this.playerMap.get(uuid);
    }

    public List<Match2Player> getPlayerList() {
        return playerList;
    }

    public Match2Player getLastPlayer() {
        if (playerList != null && playerList.size() > 0) {
            return playerList.get(playerList.size() - 1);
        }
        return null;
    }

    public void setPlayerList(List<Match2Player> playerList) {
        this.playerList = playerList;
        initPlayerMap();
    }

    public String getCurrentStartPlayer() {
        return getStartPlayer(this.currentSet, this.currentLeg);
    }

    /**
     * Finds the start player's index, adds set, reduces modulo countPlayers, then adds leg and
     * reduces again. For example, with 3 players, start index 1, set 0 and leg 2: (1+0)%3=1, then
     * (1+2)%3=0, so player 0 starts. If the start player is missing, the index stays -1 and can
     * produce a negative position. Any exception, including countPlayers being 0, is logged and
     * yields "".
     */
    public String getStartPlayer(int set, int leg) {
        try {
            Log.d(LOG_TAG, "getStartPlayer, set: " + set + ", leg: " + leg);
            Log.d(LOG_TAG, "startPlayerUUID: " + startPlayerUUID);

            int startIndex = -1;
            for (int i = 0; i < playerList.size(); i++) {
                Log.d(LOG_TAG, "playerList.get(i).playerUUID: " + playerList.get(i).playerUUID);
                if (playerList.get(i).playerUUID.equals(startPlayerUUID)) {
                    startIndex = i;
                    break;
                }
            }
            Log.d(LOG_TAG, "startIndex: " + startIndex);

            startIndex += set;
            startIndex %= countPlayers;
            startIndex += leg;
            startIndex %= countPlayers;

            Log.d(LOG_TAG, "startLegIndex: " + startIndex);

            return playerList.get(startIndex).playerUUID;
        } catch (Exception e) {
            Log.e(LOG_TAG, "error", e);
        }
        return "";
    }

    /**
     * Returns the player after the current one, wrapping from the last to the first; null if the
     * current uuid is not in the list.
     */
    public Player getNextPlayer() {
        for (int i = 0; i < playerList.size(); i++) {
            if (playerList.get(i).playerUUID.equals(getCurrentPlayerUUID())) {
                return playerList.get((i + 1) % playerList.size()).getPlayer();
            }
        }
        return null;
    }

    /**
     * Skips entries without an attached Player; if none has one, returns the list size as text
     * instead of names.
     */
    public String getPlayersStr() {
        // sammle die Namen der Mitspieler
        String players = "";
        if (playerList != null) {
            for (int i = 0; i < playerList.size(); i++) {
                Match2Player player = playerList.get(i);
                if (player.getPlayer() != null) {
                    if (players.length() > 0) {
                        players += ", ";
                    }
                    players += player.getDisplayName();
                }
            }
            if (players == null || players.length() == 0) {
                players += playerList.size();
            }
        }
        return players;
    }

    public String getModusCompleteStr(Context c) {
        String infos = GameModes.getInstance().getStringFromIndex(this.mode);
        String info2 = getModusInfoStr2(c);

        if (info2 != null && info2.length() > 0) {
            infos += " (" + info2 + ")";
        }
        return infos;
    }

    /**
     * X01: Double Out takes precedence over Master Out, e.g. "Double In/Double Out". RTC combines
     * the submode label, " +Bull" and "/Up" or "/Down". Score training gives darts x target, e.g.
     * subMode 0 and startPoints 20 gives "100x20". Unlisted modes give "".
     */
    public String getModusInfoStr1(Context c) {
        MATCH_MODE mode = getMode();
        String str = "";
        if (mode == MATCH_MODE.X01) {
            if (doubleIn) {
                str += "Double In";
            }
            if (doubleOut) {
                str += (str.length() > 0 ? "/" : "") + "Double Out";
            } else if (masterOut) {
                str += (str.length() > 0 ? "/" : "") + "Master Out";
            }
        } else if (mode == MATCH_MODE.CRICKET) {
            if (startPoints > 0) {
                str += startPoints + " " + c.getResources().getString(R.string.rounds);
            }
        } else if (mode == MATCH_MODE.ROUND_THE_CLOCK) {
            if (subMode == SUBMODE_RTC.CLASSIC.ordinal()) {
                str += "" + c.getResources().getString(R.string.rtc_mode_classic);
            } else if (subMode == SUBMODE_RTC.DOUBLE.ordinal()) {
                str += "" + c.getResources().getString(R.string.rtc_mode_double);
            } else if (subMode == SUBMODE_RTC.QUICK.ordinal()) {
                str += "" + c.getResources().getString(R.string.rtc_mode_quick);
            } else if (subMode == SUBMODE_RTC.TREBLE.ordinal()) {
                str += "" + c.getResources().getString(R.string.rtc_mode_treble);
            }

            if (rtc_BullOut) {
                str += (str.length() > 0 ? " +" : "") + "Bull";
            }

            if (countUp) {
                str += (str.length() > 0 ? "/" : "") + "Up";
            } else {
                str += (str.length() > 0 ? "/" : "") + "Down";
            }
        } // end round the clock
        else if (mode == MATCH_MODE.TRAINING_SCORE || mode == MATCH_MODE.TRAINING_DOUBLE_SCORE) {
            if (startPoints == MODUS_MIXED) {
                str = getCountDartsScoreTraining() + "x Mixed";
            } else if (startPoints == 25) {
                str = getCountDartsScoreTraining() + "x Bull";
            } else {
                str = getCountDartsScoreTraining() + "x" + startPoints;
            }
        } else if (mode == MATCH_MODE.TRAINING_HIGHSCORE) {
            str = c.getResources().getString(R.string.highscore);
        } else if (mode == MATCH_MODE.SPLITSCORE) {
            if (subMode == SUBMODE_SPLITSCORE.STEELDART.ordinal()) {
                str += "" + c.getResources().getString(R.string.splitscore_mode_steel);
            } else if (subMode == SUBMODE_SPLITSCORE.EDART.ordinal()) {
                str += "" + c.getResources().getString(R.string.splitscore_mode_classic);
            }
        } else if (mode == MATCH_MODE.TRAINING_121) {
            if (subMode == SUBMODE_121.ALTERNATIVE_HOBBY.ordinal()) {
                str += "" + c.getResources().getString(R.string.submode_121_alternative);
            } else {
                str += "" + c.getResources().getString(R.string.submode_121_classic);
            }
        }
        return str;
    }

    /**
     * Cricket returns "" because its rounds are already in info 1, and training modes return the
     * training label. With at most one set and a positive leg count, e.g. 3 legs gives "First to 3
     * legs". Otherwise it lists counts, e.g. "Legs: 3/Sets: 5". Leg count 0 with one set gives "".
     */
    public String getModusInfoStr2(Context c) {

        Log.d(LOG_TAG, "getModusInfoStr2, legs: " + this.legCount + ", sets: " + this.setCount);
        MATCH_MODE mode = getMode();
        if (mode == MATCH_MODE.CRICKET) {
            return ""; // Info ist schon in Info1
        }
        if (mode == MATCH_MODE.TRAINING_SCORE || mode == MATCH_MODE.TRAINING_DOUBLE_SCORE ||
                mode == MATCH_MODE.TRAINING_HIGHSCORE ||
                mode == MATCH_MODE.TRAINING_RTC ||
                mode == MATCH_MODE.TRAINING_BOBS_27 ||
                mode == MATCH_MODE.TRAINING_CATCH40 ||
                mode == MATCH_MODE.TRAINING_JDC ||
                mode == MATCH_MODE.TRAINING_121) {
            return c.getResources().getString(R.string.training);
        }

        String info = "";
        if (legCount == -1 && setCount == -1) {
            info += c.getResources().getString(R.string.endless);
        } else {

            if (legCount > 0 && setCount <= 1) {
                info = "First to " + legCount + " leg";
                if (legCount > 1) {
                    info += "s";
                }
            } else {
                if (legCount > 0) {
                    info += "Legs: " + legCount;
                }
                if (setCount > 1) {
                    info += "/Sets: " + setCount;
                }
            }

            if (twoClearLegsOption) {
                if (twoClearLegs > 0) {
                    info += " (>2, max. " + twoClearLegs + ")";
                } else {
                    info += " (>2)";
                }
            }
        }
        return info;
    }

    /**
     * The singular label is used only for exactly one player; zero uses the plural.
     */
    public String getCountPlayerStr(Context c) {
        String countPlayerStr = "" + countPlayers + " ";
        if (countPlayers == 1) {
            countPlayerStr += c.getResources().getString(R.string.player_singular);
        } else {
            countPlayerStr += c.getResources().getString(R.string.players);
        }
        return countPlayerStr;
    }

    /**
     * Formats follow the device locale through Android's DateFormat; date must be set.
     */
    public String getDateStr(Context c) {
        java.text.DateFormat dateFormat = DateFormat.getDateFormat(c);
        String dateStr = dateFormat.format(date);
        return dateStr;
    }

    public String getDateTimeStr(Context c) {
        java.text.DateFormat dateFormat = DateFormat.getDateFormat(c);
        java.text.DateFormat timeFormat = DateFormat.getTimeFormat(c);

        String str = dateFormat.format(date);
        str += " - " + timeFormat.format(date);
        return str;
    }

    /**
     * subMode doubles as the dart count in score training; 0 or a negative value means the default
     * of 100.
     */
    public int getCountDartsScoreTraining() {
        if (subMode > 0) {
            return subMode;
        }
        return 100; // default
    }

    /**
     * Counts the player's throws flagged as checkout, i.e. one per leg they finished.
     */
    public int getTotalLegsWon(String playerUUID) {
        int legs = 0;
        for (Throw aThrow : throwList) {
            if (aThrow.playerUUID.equals(playerUUID)) {
                if (aThrow.checkout) {
                    legs++;
                }
            }
        }
        return legs;
    }

    public Match2Player getPlayer(String playerUUID) {
        for (Match2Player matchPlayer : playerList) {
            if (matchPlayer.playerUUID.equals(playerUUID)) {
                return matchPlayer;
            }
        }
        return null;
    }

    public List<Throw> getThrowList() {
        return throwList;
    }

    public void setThrowList(List<Throw> throwList) {
        this.throwList = throwList;
    }

    public int getDarts(String playerUUID) {
        int count = 0;
        for (Throw aThrow : throwList) {
            if (aThrow.playerUUID.equals(playerUUID)) {
                count += aThrow.countDarts;
            }
        }
        return count;
    }

    /**
     * Same as getDarts(String) but only throws in the given set index.
     */
    public int getDarts(String playerUUID, int set) {
        int count = 0;
        for (Throw aThrow : throwList) {
            if (aThrow.playerUUID.equals(playerUUID)) {
                if (aThrow.setIndex == set) {
                    count += aThrow.countDarts;
                }
            }
        }
        return count;
    }

    /**
     * Restricts further to one leg index within the set.
     */
    public int getDarts(String player, int set, int leg) {
        int count = 0;
        for (Throw aThrow : throwList) {
            if (aThrow.playerUUID.equals(player)) {
                if (aThrow.setIndex == set && aThrow.legIndex == leg) {
                    count += aThrow.countDarts;
                }
            }
        }
        return count;
    }

    // Darts für Checkout-Versuche
    public int getCheckDarts(String playerUUID) {
        return getCheckDarts(playerUUID, -1, -1);
    }

    public int getCheckDarts(String playerUUID, int set) {
        return getCheckDarts(playerUUID, set, -1);
    }

    /**
     * A negative set or leg acts as a wildcard, which is how the shorter overloads pass -1. Sums
     * checkoutAttempts, not countDarts, over matching throws.
     */
    public int getCheckDarts(String playerUUID, int set, int leg) {
        int count = 0;
        for (Throw aThrow : throwList) {
            if (aThrow.checkoutAttempts > 0 && (set >= 0 ? aThrow.setIndex == set : true) &&
                    (leg >= 0 ? aThrow.legIndex == leg : true)) {
                if (aThrow.playerUUID.equals(playerUUID)) {
                    count += aThrow.checkoutAttempts;
                }
            }
        }
        return count;
    }

    /**
     * Time between the first and last entries of throwList, so it depends on the list being in
     * chronological order; 0 while unfinished or without throws.
     */
    public long getDuration() {
        if (finished && throwList.size() > 0) {
            return throwList.get(throwList.size() - 1).date.getTime() - throwList.get(0).date.getTime();
        }
        return 0;
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, e.g. 3725000 ms gives "01:02:05"; hours
     * are not capped at 24. Zero gives "".
     */
    public String getDurationStr() {
        long dur = getDuration();
        if (dur > 0) {
            long sec = (dur / 1000) % 60;
            long min = (dur / (1000 * 60)) % 60;
            long hours = dur / (1000 * 60 * 60);

            String str = String.format("%02d:%02d:%02d", hours, min, sec);
            return str;
        }
        return "";
    }

    // für Darts-Score
    public int getMixedTarget() {
        return getMixedTarget(currentThrowNumberInLeg);
    }

    /**
     * WurfIndex is 1-based into the semicolon-separated targets in name, e.g. name "20;19;8" with
     * index 2 gives 19. Out-of-range indexes give -1, and a non-numeric entry throws
     * NumberFormatException.
     */
    public int getMixedTarget(int WurfIndex) {
        String[] targets = this.name.split(";");
        if (WurfIndex >= 1 && WurfIndex <= targets.length) {
            return Integer.parseInt(targets[WurfIndex - 1]);
        } else {
            return -1;
        }
    }

    // Testet vor dem Werfen, ob das aktuelle Leg das letzte Leg des Matches ist
    public boolean isLastLegBegin() {
        return isLastLegBegin(this.throwList);
    }

    /**
     * True only before the first dart of a leg: the throw counter is 1, no throw for the current
     * set and leg exists in list yet, and that leg is the deciding one.
     */
    public boolean isLastLegBegin(List<Throw> list) {
        Log.d(LOG_TAG, "currentThrowNumberInLeg: " + currentThrowNumberInLeg + ", " +
                "currentLeg: " + currentLeg + ", currentSet: " + currentSet);

        if (currentThrowNumberInLeg == 1) {
            Throw throwInLeg = null;
            for (Throw aThrow : list) {
                if (aThrow.legIndex == currentLeg && aThrow.setIndex == currentSet) {
                    throwInLeg = aThrow;
                    break;
                }
            }
            Log.d(LOG_TAG, "throwInLeg: " + throwInLeg);
            return (throwInLeg == null) && isLastLeg(currentSet, currentLeg);
        } else {
            return false;
        }
    }

    /**
     * Leg and set indexes are 0-based, and the deciding leg of a "first to n" format is index
     * 2n-2. For example, legCount 3 allows at most 5 legs, so index 4. A setCount of 0 or less
     * matches any set.
     */
    public boolean isLastLeg(int set, int leg) {
        if (leg == legCount * 2 - 1 - 1) {
            if (setCount <= 0 || set == setCount * 2 - 1 - 1) {
                return true;
            }
        }
        return false;
    }

    ////////////////////////////////////////////////////////////////////////////
    // 2K
    public boolean ist2K() {
        // A match counts as 2K-linked as soon as spielId2K is non-empty.
        return this.spielId2K != null && this.spielId2K.length() > 0;
    }

    public boolean istLiveTicker() {
        return this.matchKeyLiveTicket2K != null && this.matchKeyLiveTicket2K.length() > 0;
    }

    /**
     * A doubles match is recognised by a second-player key on the first entry that is non-empty
     * and not "0".
     */
    public boolean istDoppel() {
        // Doppel erkennbar am Key des zweiten Spielers beim ersten Eintrag
        return (playerList != null &&
                playerList.size() > 0 &&
                playerList.get(0).memKeyPlayer2_2K != null &&
                playerList.get(0).memKeyPlayer2_2K.length() != 0) && !playerList.get(0).memKeyPlayer2_2K.equals("0");
    }

    /**
     * Compares the stored type string against the enum constant's name.
     */
    public boolean isTurnier() {
        if (this.typ_2K != null) {
            return this.typ_2K.equals(Type2K.TYPE.TURNIER.name());
        }
        return false;
    }

    public boolean isLigaEinzel() {
        if (this.typ_2K != null) {
            return this.typ_2K.equals(Type2K.TYPE.LIGA_EINZEL.name());
        }
        return false;
    }

    /**
     * A positive board number from the app preferences overrides board_2K; if neither is positive,
     * returns "".
     */
    public String getBoardNumber() {

        if (App.getInstance().getPreferences().getBoardNumber() > 0) {
            return "" + App.getInstance().getPreferences().getBoardNumber();
        } else if (board_2K > 0) {
            return "" + board_2K;
        }
        return "";
    }

    public String getDefaultFavoriteName(Context c) {
        return getModusCompleteStr(c);
    }
}
