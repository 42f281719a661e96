/*
 * Maps match modes to display names, description strings, score-input prompts and sub-mode
 * choices. One shared instance, created lazily by getInstance, builds two display-name lists at
 * construction, one for regular matches and one for training. Conversions go through
 * Match.MATCH_MODE: an index is the enum ordinal, and a name is resolved by scanning all modes
 * through getStringFromMode, so names must stay unique for round trips to work. getSubModeList
 * supplies the choices for a mode, and getSubmode turns a chosen position back into the stored
 * sub-mode value.
 */
package de.brivenix.dartsscorer.fk.game;

import android.content.Context;

import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.entities.Match;

import java.util.LinkedList;
import java.util.List;

public class GameModes {
    /**
     * Created on the first getInstance call; the public constructor can still make separate
     * instances.
     */
    private static GameModes instance;
    private List<String> gamesTraining;
    private List<String> games;

    public static GameModes getInstance() {
        if (instance == null)
            instance = new GameModes();
        return instance;
    }

    public GameModes() {
        this.initGameList();
    }

    /**
     * Names come from getStringFromMode, so renaming a mode there also changes these lists and the
     * strings getModeFromString accepts.
     */
    private void initGameList() {
        this.games = new LinkedList<>();
        this.games.add(this.getStringFromMode(Match.MATCH_MODE.X01));
        this.games.add(this.getStringFromMode(Match.MATCH_MODE.ROUND_THE_CLOCK));
        this.games.add(this.getStringFromMode(Match.MATCH_MODE.CRICKET));
        this.games.add(this.getStringFromMode(Match.MATCH_MODE.BIGROUND));
        this.games.add(this.getStringFromMode(Match.MATCH_MODE.SPLITSCORE));

        this.gamesTraining = new LinkedList<>();
        this.gamesTraining.add(this.getStringFromMode(Match.MATCH_MODE.TRAINING_HIGHSCORE));
        this.gamesTraining.add(this.getStringFromMode(Match.MATCH_MODE.TRAINING_SCORE));
        this.gamesTraining.add(this.getStringFromMode(Match.MATCH_MODE.TRAINING_DOUBLE_SCORE));
        this.gamesTraining.add(this.getStringFromMode(Match.MATCH_MODE.TRAINING_RTC));
        this.gamesTraining.add(this.getStringFromMode(Match.MATCH_MODE.TRAINING_CATCH40));
        this.gamesTraining.add(this.getStringFromMode(Match.MATCH_MODE.TRAINING_BOBS_27));
        this.gamesTraining.add(this.getStringFromMode(Match.MATCH_MODE.TRAINING_JDC));
        this.gamesTraining.add(this.getStringFromMode(Match.MATCH_MODE.TRAINING_121));
    }

    /**
     * Returns the held list itself, not a copy, so changes made by a caller are seen by later
     * calls.
     */
    public List<String> getGames(final boolean trainingMode) {
        if (trainingMode) {
            return this.gamesTraining;
        }
        return this.games;
    }

    /**
     * Builds a fresh list on each call: the five match names followed by the eight training names.
     */
    public List<String> getGames() {
        final List<String> gameList = new LinkedList<>();
        gameList.addAll(this.games);
        gameList.addAll(this.gamesTraining);
        return gameList;
    }

    public List<Match.MATCH_MODE> getModeList() {
        return this.getModeList(false);
    }

    /**
     * The training order differs from gamesTraining, with BOBS_27 before CATCH40 here, so a
     * position in one list does not name the same mode in the other.
     */
    public List<Match.MATCH_MODE> getModeList(final boolean training) {
        final List<Match.MATCH_MODE> gameList = new LinkedList<>();
        if (training) {
            gameList.add(Match.MATCH_MODE.TRAINING_HIGHSCORE);
            gameList.add(Match.MATCH_MODE.TRAINING_SCORE);
            gameList.add(Match.MATCH_MODE.TRAINING_DOUBLE_SCORE);
            gameList.add(Match.MATCH_MODE.TRAINING_RTC);
            gameList.add(Match.MATCH_MODE.TRAINING_BOBS_27);
            gameList.add(Match.MATCH_MODE.TRAINING_CATCH40);
            gameList.add(Match.MATCH_MODE.TRAINING_JDC);
            gameList.add(Match.MATCH_MODE.TRAINING_121);
        } else {
            gameList.add(Match.MATCH_MODE.X01);
            gameList.add(Match.MATCH_MODE.ROUND_THE_CLOCK);
            gameList.add(Match.MATCH_MODE.CRICKET);
            gameList.add(Match.MATCH_MODE.BIGROUND);
            gameList.add(Match.MATCH_MODE.SPLITSCORE);
        }

        return gameList;
    }

    /**
     * An unknown name resolves to NONE, so the result is NONE's ordinal rather than an error.
     */
    public int getIndexFromString(final String modeString) {
        return this.getModeFromString(modeString).ordinal();
    }

    /**
     * An out-of-range index becomes X01 through getModeFromIndex, so 999 gives "X01".
     */
    public String getStringFromIndex(final int modeIndex) {
        return this.getStringFromMode(this.getModeFromIndex(modeIndex));
    }

    /**
     * Any index outside values(), negative or too large, throws ArrayIndexOutOfBoundsException,
     * which is caught so that the X01 default is returned.
     */
    public Match.MATCH_MODE getModeFromIndex(final int modeIndex) {
        Match.MATCH_MODE mode = Match.MATCH_MODE.X01;
        try {
            mode = Match.MATCH_MODE.values()[modeIndex];
        } catch (final Exception e) {
        }
        return mode;
    }

    /**
     * Compares the exact, case-sensitive display name of every mode in enum order; a string with
     * no match gives NONE.
     */
    public Match.MATCH_MODE getModeFromString(final String modeString) {
        for (final Match.MATCH_MODE mode : Match.MATCH_MODE.values()) {
            if (this.getStringFromMode(mode).equals(modeString)) {
                return mode;
            }
        }
        return Match.MATCH_MODE.NONE;
    }

    /**
     * Modes with no case here, such as NONE, leave the switch and get an empty name; a null mode
     * throws NullPointerException at the switch.
     */
    public String getStringFromMode(final Match.MATCH_MODE mode) {
        switch (mode) {
            case X01:
                return "X01";
            case BIGROUND:
                return "Big Round";
            case CRICKET:
                return "Cricket";
            case ROUND_THE_CLOCK:
                return "Round The Clock";
            case TRAINING_BOBS_27:
                return "Bob's 27";
            case TRAINING_CATCH40:
                return "Catch 40";
            case TRAINING_DOUBLE_SCORE:
                return "Double Training";
            case TRAINING_HIGHSCORE:
                return "High Score";
            case TRAINING_RTC:
                return "Round The Clock Hits";
            case TRAINING_SCORE:
                return "Score Training";
            case TRAINING_JDC:
                return "JDC Challenge";
            case SPLITSCORE:
                return "Half-It/Splitscore";
            case TRAINING_121:
                return "121";
        }
        return "";
    }

    /**
     * Covers the same modes as getStringFromMode; any other mode gets an empty description.
     */
    public String getDescriptionFromMode(final Context context, final Match.MATCH_MODE mode) {
        switch (mode) {
            case X01:
                return context.getResources().getString(R.string.mode_x01_description);
            case BIGROUND:
                return context.getResources().getString(R.string.mode_biground_description);
            case CRICKET:
                return context.getResources().getString(R.string.mode_cricket_description);
            case ROUND_THE_CLOCK:
                return context.getResources().getString(R.string.mode_rtc_description);
            case TRAINING_BOBS_27:
                return context.getResources().getString(R.string.mode_training_bobs27_description);
            case TRAINING_CATCH40:
                return context.getResources().getString(R.string.mode_training_catch40_description);
            case TRAINING_DOUBLE_SCORE:
                return context.getResources().getString(R.string.mode_training_double_description);
            case TRAINING_HIGHSCORE:
                return context.getResources().getString(R.string.mode_training_highscore_description);
            case TRAINING_RTC:
                return context.getResources().getString(R.string.mode_training_rtc_description);
            case TRAINING_SCORE:
                return context.getResources().getString(R.string.mode_training_score_description);
            case TRAINING_JDC:
                return context.getResources().getString(R.string.mode_training_jdc_description);
            case SPLITSCORE:
                return context.getResources().getString(R.string.mode_training_splitscore_description);
            case TRAINING_121:
                return context.getResources().getString(R.string.mode_training_121_description);
        }
        return "";
    }

    public String getScoreInputString(final Context context, final int modeIndex) {
        return this.getScoreInputString(context, this.getModeFromIndex(modeIndex));
    }

    /**
     * Modes scored by hits use the hits prompt and Cricket uses its own prompt; every other mode,
     * X01 included, gets the generic score prompt.
     */
    public String getScoreInputString(final Context context, final Match.MATCH_MODE mode) {
        if ((mode == Match.MATCH_MODE.TRAINING_SCORE) || (mode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE) ||
            (mode == Match.MATCH_MODE.TRAINING_RTC) || (mode == Match.MATCH_MODE.BIGROUND) ||
            (mode == Match.MATCH_MODE.TRAINING_JDC)) {
            return context.getString(R.string.score_hits_input);
        } else if (mode == Match.MATCH_MODE.CRICKET) {
            return context.getString(R.string.score_cricket_input);
        }
        return context.getString(R.string.score_input);
    }

    /**
     * X01 lists starting scores, Round The Clock its three variants and 121 its two. The two score
     * trainings get 22 entries: mixed, then 20 down to 1, then Bull. Any other mode gets an empty
     * list.
     */
    public List<String> getSubModeList(final Context context, final Match.MATCH_MODE mode) {
        final List<String> modeList = new LinkedList<>();
        if (mode == Match.MATCH_MODE.X01) {
            modeList.add("101");
            modeList.add("301");
            modeList.add("501");
            modeList.add("701");
            modeList.add("1001");
        } else if (mode == Match.MATCH_MODE.ROUND_THE_CLOCK) {
            modeList.add(context.getResources().getString(R.string.rtc_mode_classic));
            modeList.add(context.getResources().getString(R.string.rtc_mode_double));
            modeList.add(context.getResources().getString(R.string.rtc_mode_treble));
        } else if ((mode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE) || (mode == Match.MATCH_MODE.TRAINING_SCORE)) {
            modeList.add(context.getResources().getString(R.string.mixed));
            for (int i = 20; i >= 1; i--) {
                modeList.add("" + i);
            }
            modeList.add("Bull");
        } else if (mode == Match.MATCH_MODE.TRAINING_121) {
            modeList.add(context.getResources().getString(R.string.submode_121_classic));
            modeList.add(context.getResources().getString(R.string.submode_121_alternative));
        }
        return modeList;
    }

    /**
     * Positions are one higher than the indexes in getSubModeList, and position 0 always gives 0,
     * for example Round The Clock position 2 is the second list entry, DOUBLE. Parse failures and
     * null values are caught and give 0, as does any mode not handled below.
     */
    public int getSubmode(final Context context, final Match.MATCH_MODE mode, final String value, final int position) {
        if (position == 0) {
            return 0;
        }
        try {
            if (mode == Match.MATCH_MODE.X01) {
                // The starting score itself is stored, so value 501 gives 501.
                return Integer.parseInt(value);
            } else if (mode == Match.MATCH_MODE.ROUND_THE_CLOCK) {
                if (position == 1) {
                    return Match.SUBMODE_RTC.CLASSIC.ordinal();
                } else if (position == 2) {
                    return Match.SUBMODE_RTC.DOUBLE.ordinal();
                } else if (position == 3) {
                    return Match.SUBMODE_RTC.TREBLE.ordinal();
                }
                return Match.SUBMODE_RTC.NONE.ordinal();
            } else if ((mode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE) || (mode == Match.MATCH_MODE.TRAINING_SCORE)) {
                if (position == 1) {
                    // value for mixed targets
                    return Match.MODUS_MIXED;
                }
                // Later positions carry the target number, so "Bull" is stored as 25 and "20" as
                // 20.
                if (value.equals("Bull")) {
                    return 25;
                }
                return Integer.parseInt(value);
            }
            else if (mode == Match.MATCH_MODE.TRAINING_121) {
                // Stored as the position itself: 1 for the classic entry, 2 for the alternative.
                return position;
            }
        } catch (final Exception e) {
        }
        return 0;
    }
}
