/*
 * Holds one match row as plain fields filled through setters, and derives display text and status
 * checks from them. getListText joins the home and guest names built by Name1 and Name2, and
 * getMode turns points, sets and legs into a format line. getLegsCount and getSetsCount give half
 * of a best-of count rounded up, and isSpielOffen and isSpielLaueft compare the status string
 * against fixed codes. Nothing is checked on entry, so unset strings stay null and unset numbers
 * stay 0, and each derived method reads whatever has been set when it is called.
 */
package de.brivenix.dartsscorer.fk.twok.data;

import android.util.Log;

/**
 * Mutable bean with a no-argument constructor and one getter/setter pair per field; the derived
 * methods only read fields and never change one.
 */
public class TurnierMatch {

    /**
     * Keys and references are kept as strings and passed through unchanged; no method in this
     * class parses or compares them.
     */
    private String TOUGAMEPL_KEY;
    private String TOUGAMEPL_VB_KEY;
    private String TOUGAMEPL_EZRANGTOU_KEY;
    private String TOUGAMEPL_ROUNDKD_KEY;
    private String TOUGAMEPL_ROUNDTYPE_KEY;
    private String TOUGAMEPL_TOUGRP_KEY;
    private String TOUGAMEPL_WRITER_TOUREG_KEY;
    private String TOUGAMEPL_WRITER;
    /**
     * Defaults to 0 when never set, as do the board number and the numeric format fields below.
     */
    private int TOUGAMEPL_GAME_NR;
    private String TOUGAMEPL_DATE;
    private String TOUGAMEPL_TIME_START;
    private String TOUGAMEPL_GASI_KEY;
    private int TOUGAMEPL_BOARD_NR;

    private String TOUGAMEPL_TMPLPLY_KEY_HOME;
    private String TOUGAMEPL_TMPLPLY_KEY_GUEST;
    private String TOUGAMEPL_TOUREG_KEY_HOME;
    private String TOUGAMEPL_TOUREG_KEY_GUEST;
    private String TOUGAMEPL_PLYGAME_KEY;
    private String TOUGAMEPL_IN_OUT_TYPE_KEY;
    private String TOUGAMEPL_PLYGAMEMOD_KEY;
    private String TOUGAMEPL_TMPLGAMEPL_KEY;
    private String TOUGAMEPL_TMPLTOU_KEY;
    private String TOUGAMEPL_TMP_GRP_KEY;

    /**
     * Stored as a string code and matched by exact string equality, so a value with extra spaces
     * or another number format never counts as one of the known codes.
     */
    private String TOUGAME_STATUS;
    /**
     * Sets, legs and points drive getMode, getSetsCount and getLegsCount; a value of 0 leaves its
     * part out of the mode text.
     */
    private int TOUGAME_SETS;
    private int TOUGAME_LEGS;
    private String TOUGAME_MODE_NAME;
    private int TOUGAME_POINTS;
    private String TOUGAME_VARIANT;

    /**
     * Of the display fields for both sides, only the first names and surnames are read here, by
     * Name1 and Name2; display name, member key and club name are only stored and returned.
     */
    private String EXP_TOUREG_DISPLAY_NAME_HOME;
    private String EXP_TOUREG_DISPLAY_NAME_GUEST;
    private String EXP_TOUREG_PLY_1_FIRSTNAME_HOME;
    private String EXP_TOUREG_PLY_1_FIRSTNAME_GUEST;
    private String EXP_TOUREG_PLY_1_NAME_HOME;
    private String EXP_TOUREG_PLY_1_NAME_GUEST;
    private String EXP_TOUREG_MEM_KEY_HOME;
    private String EXP_TOUREG_MEM_KEY_GUEST;
    private String EXP_TOUREG_CLUB_NAME_HOME;
    private String EXP_TOUREG_CLUB_NAME_GUEST;

    /**
     * Codes compared against TOUGAME_STATUS; isSpielOffen also accepts the literal codes "61" and
     * "63", which have no constant.
     */
    public static final String STATUS_PAUSE = "103";
    public static final String STATUS_OFFEN = "64";
    public static final String STATUS_LAUEFT = "62";

    /**
     * Leaves every field at its default, so callers must use the setters before the derived values
     * mean anything.
     */
    public TurnierMatch() {
    }

    /**
     * Example: home "X Y" and guest "Z W" give "X Y - Z W"; if a side has neither first name nor
     * surname, its name is null and string concatenation prints it as the text "null".
     */
    public String getListText() {
        return Name1() + " - " + Name2();
    }

    /**
     * Falls back to the surname alone when the home first name is null or empty, otherwise returns
     * first name, one space, surname; the surname itself is not checked, so a first name with a
     * null surname gives "X null".
     */
    public String Name1() {
        if (this.EXP_TOUREG_PLY_1_FIRSTNAME_HOME == null || this.EXP_TOUREG_PLY_1_FIRSTNAME_HOME.length() == 0) return this.EXP_TOUREG_PLY_1_NAME_HOME;
        return this.EXP_TOUREG_PLY_1_FIRSTNAME_HOME + " " + this.EXP_TOUREG_PLY_1_NAME_HOME;
    }

    /**
     * Same rule as Name1, applied to the guest fields.
     */
    public String Name2() {
        if (this.EXP_TOUREG_PLY_1_FIRSTNAME_GUEST == null || this.EXP_TOUREG_PLY_1_FIRSTNAME_GUEST.length() == 0) return this.EXP_TOUREG_PLY_1_NAME_GUEST;
        return this.EXP_TOUREG_PLY_1_FIRSTNAME_GUEST + " " + this.EXP_TOUREG_PLY_1_NAME_GUEST;
    }

    /**
     * Builds an initial-plus-surname form, e.g. "Ann" and "Doe" give "A. Doe"; the null-or-empty
     * check runs first so substring(0,1) is only taken on a string with at least one character.
     */
    private String GetNameShort(String VorName, String Name) {
        if (VorName == null || VorName.length() == 0) return Name;
        return VorName.substring(0,1) + ". " + Name;
    }

    /**
     * Builds the format line piece by piece: points first if positive, then one best-of part, with
     * " - " inserted only when something already precedes it.
     */
    public String getMode() {
        String Result = "";
        // The int is appended through string concatenation, so 501 becomes "501".
        if (TOUGAME_POINTS > 0) Result += TOUGAME_POINTS;
        // More than one set selects the sets-and-legs wording; e.g. sets 3, legs 5, points 501
        // gives "501 - Best Of 3 Sets / 5 Legs".
        if (TOUGAME_SETS > 1) {
            if (Result.length() > 0) Result += " - ";
            Result += "Best Of " + TOUGAME_SETS + " Sets / " + TOUGAME_LEGS + " Legs";
        } else if (TOUGAME_LEGS > 0) {
            if (Result.length() > 0) Result += " - ";
            Result += "Best Of " + TOUGAME_LEGS;
        }
        return Result;
    }

    /**
     * Returns the variant string as stored, or null if it was never set.
     */
    public String getMode2() {
        return TOUGAME_VARIANT;
    }

    /**
     * Gives half the leg count rounded up: 5 gives 3, 4 gives 2, and an unset count of 0 gives 0
     * rather than 1.
     */
    public int getLegsCount() {
        try {
            // Integer division truncates, so adding 1 first rounds an odd count up: (5 + 1) / 2 =
            // 3, while (4 + 1) / 2 = 2.
            return (TOUGAME_LEGS + 1) / 2;
        } catch (Exception ex) {
            return 1;
        }
    }

    /**
     * Same rounding applied to sets: 3 sets give 2, and a single set gives 1.
     */
    public int getSetsCount() {
        try {
            return (TOUGAME_SETS + 1) / 2;
        } catch (Exception ex) {
            return 1;
        }
    }

    /**
     * Writes the current status to the debug log with an empty tag on every call, then treats a
     * null status as not matching.
     */
    public boolean isSpielOffen() {
        Log.d("", "isSpielOffen(), TOUGAME_STATUS: " + this.TOUGAME_STATUS);
        if (this.TOUGAME_STATUS == null) return false;
        // True for exactly four codes: STATUS_OFFEN "64", "61", STATUS_LAUEFT "62" and "63"; any
        // other value, including STATUS_PAUSE "103", returns false.
        return (this.TOUGAME_STATUS.equals(this.STATUS_OFFEN) || this.TOUGAME_STATUS.equals("61")  || this.TOUGAME_STATUS.equals(STATUS_LAUEFT)  || this.TOUGAME_STATUS.equals("63"));
    }

    /**
     * Narrower than isSpielOffen: only STATUS_LAUEFT matches, so every status accepted here is
     * also accepted there.
     */
    public boolean isSpielLaueft() {
        Log.d("", "isSpielLaueft(), TOUGAME_STATUS: " + this.TOUGAME_STATUS);
        if (this.TOUGAME_STATUS == null) return false;
        return (this.TOUGAME_STATUS.equals(this.STATUS_LAUEFT));
    }


    /** GETTER / SETTER */

    public String getTOUGAMEPL_KEY() {
        return TOUGAMEPL_KEY;
    }

    public void setTOUGAMEPL_KEY(String TOUGAMEPL_KEY) {
        this.TOUGAMEPL_KEY = TOUGAMEPL_KEY;
    }

    public String getTOUGAMEPL_VB_KEY() {
        return TOUGAMEPL_VB_KEY;
    }

    public void setTOUGAMEPL_VB_KEY(String TOUGAMEPL_VB_KEY) {
        this.TOUGAMEPL_VB_KEY = TOUGAMEPL_VB_KEY;
    }

    public String getTOUGAMEPL_EZRANGTOU_KEY() {
        return TOUGAMEPL_EZRANGTOU_KEY;
    }

    public void setTOUGAMEPL_EZRANGTOU_KEY(String TOUGAMEPL_EZRANGTOU_KEY) {
        this.TOUGAMEPL_EZRANGTOU_KEY = TOUGAMEPL_EZRANGTOU_KEY;
    }

    public String getTOUGAMEPL_ROUNDKD_KEY() {
        return TOUGAMEPL_ROUNDKD_KEY;
    }

    public void setTOUGAMEPL_ROUNDKD_KEY(String TOUGAMEPL_ROUNDKD_KEY) {
        this.TOUGAMEPL_ROUNDKD_KEY = TOUGAMEPL_ROUNDKD_KEY;
    }

    public String getTOUGAMEPL_ROUNDTYPE_KEY() {
        return TOUGAMEPL_ROUNDTYPE_KEY;
    }

    public void setTOUGAMEPL_ROUNDTYPE_KEY(String TOUGAMEPL_ROUNDTYPE_KEY) {
        this.TOUGAMEPL_ROUNDTYPE_KEY = TOUGAMEPL_ROUNDTYPE_KEY;
    }

    public String getTOUGAMEPL_TOUGRP_KEY() {
        return TOUGAMEPL_TOUGRP_KEY;
    }

    public void setTOUGAMEPL_TOUGRP_KEY(String TOUGAMEPL_TOUGRP_KEY) {
        this.TOUGAMEPL_TOUGRP_KEY = TOUGAMEPL_TOUGRP_KEY;
    }

    public int getTOUGAMEPL_GAME_NR() {
        return TOUGAMEPL_GAME_NR;
    }

    public void setTOUGAMEPL_GAME_NR(int TOUGAMEPL_GAME_NR) {
        this.TOUGAMEPL_GAME_NR = TOUGAMEPL_GAME_NR;
    }

    public String getTOUGAMEPL_DATE() {
        return TOUGAMEPL_DATE;
    }

    public void setTOUGAMEPL_DATE(String TOUGAMEPL_DATE) {
        this.TOUGAMEPL_DATE = TOUGAMEPL_DATE;
    }

    public String getTOUGAMEPL_TIME_START() {
        return TOUGAMEPL_TIME_START;
    }

    public void setTOUGAMEPL_TIME_START(String TOUGAMEPL_TIME_START) {
        this.TOUGAMEPL_TIME_START = TOUGAMEPL_TIME_START;
    }

    public String getTOUGAMEPL_GASI_KEY() {
        return TOUGAMEPL_GASI_KEY;
    }

    public void setTOUGAMEPL_GASI_KEY(String TOUGAMEPL_GASI_KEY) {
        this.TOUGAMEPL_GASI_KEY = TOUGAMEPL_GASI_KEY;
    }

    public int getTOUGAMEPL_BOARD_NR() {
        return TOUGAMEPL_BOARD_NR;
    }

    public void setTOUGAMEPL_BOARD_NR(int TOUGAMEPL_BOARD_NR) {
        this.TOUGAMEPL_BOARD_NR = TOUGAMEPL_BOARD_NR;
    }

    public String getTOUGAMEPL_TMPLPLY_KEY_HOME() {
        return TOUGAMEPL_TMPLPLY_KEY_HOME;
    }

    public void setTOUGAMEPL_TMPLPLY_KEY_HOME(String TOUGAMEPL_TMPLPLY_KEY_HOME) {
        this.TOUGAMEPL_TMPLPLY_KEY_HOME = TOUGAMEPL_TMPLPLY_KEY_HOME;
    }

    public String getTOUGAMEPL_TMPLPLY_KEY_GUEST() {
        return TOUGAMEPL_TMPLPLY_KEY_GUEST;
    }

    public void setTOUGAMEPL_TMPLPLY_KEY_GUEST(String TOUGAMEPL_TMPLPLY_KEY_GUEST) {
        this.TOUGAMEPL_TMPLPLY_KEY_GUEST = TOUGAMEPL_TMPLPLY_KEY_GUEST;
    }

    public String getTOUGAMEPL_TOUREG_KEY_HOME() {
        return TOUGAMEPL_TOUREG_KEY_HOME;
    }

    public void setTOUGAMEPL_TOUREG_KEY_HOME(String TOUGAMEPL_TOUREG_KEY_HOME) {
        this.TOUGAMEPL_TOUREG_KEY_HOME = TOUGAMEPL_TOUREG_KEY_HOME;
    }

    public String getTOUGAMEPL_TOUREG_KEY_GUEST() {
        return TOUGAMEPL_TOUREG_KEY_GUEST;
    }

    public void setTOUGAMEPL_TOUREG_KEY_GUEST(String TOUGAMEPL_TOUREG_KEY_GUEST) {
        this.TOUGAMEPL_TOUREG_KEY_GUEST = TOUGAMEPL_TOUREG_KEY_GUEST;
    }

    public String getTOUGAMEPL_PLYGAME_KEY() {
        return TOUGAMEPL_PLYGAME_KEY;
    }

    public void setTOUGAMEPL_PLYGAME_KEY(String TOUGAMEPL_PLYGAME_KEY) {
        this.TOUGAMEPL_PLYGAME_KEY = TOUGAMEPL_PLYGAME_KEY;
    }

    public String getTOUGAMEPL_IN_OUT_TYPE_KEY() {
        return TOUGAMEPL_IN_OUT_TYPE_KEY;
    }

    public void setTOUGAMEPL_IN_OUT_TYPE_KEY(String TOUGAMEPL_IN_OUT_TYPE_KEY) {
        this.TOUGAMEPL_IN_OUT_TYPE_KEY = TOUGAMEPL_IN_OUT_TYPE_KEY;
    }

    public String getTOUGAMEPL_PLYGAMEMOD_KEY() {
        return TOUGAMEPL_PLYGAMEMOD_KEY;
    }

    public void setTOUGAMEPL_PLYGAMEMOD_KEY(String TOUGAMEPL_PLYGAMEMOD_KEY) {
        this.TOUGAMEPL_PLYGAMEMOD_KEY = TOUGAMEPL_PLYGAMEMOD_KEY;
    }

    public String getTOUGAMEPL_TMPLGAMEPL_KEY() {
        return TOUGAMEPL_TMPLGAMEPL_KEY;
    }

    public void setTOUGAMEPL_TMPLGAMEPL_KEY(String TOUGAMEPL_TMPLGAMEPL_KEY) {
        this.TOUGAMEPL_TMPLGAMEPL_KEY = TOUGAMEPL_TMPLGAMEPL_KEY;
    }

    public String getTOUGAMEPL_TMPLTOU_KEY() {
        return TOUGAMEPL_TMPLTOU_KEY;
    }

    public void setTOUGAMEPL_TMPLTOU_KEY(String TOUGAMEPL_TMPLTOU_KEY) {
        this.TOUGAMEPL_TMPLTOU_KEY = TOUGAMEPL_TMPLTOU_KEY;
    }

    public String getTOUGAMEPL_TMP_GRP_KEY() {
        return TOUGAMEPL_TMP_GRP_KEY;
    }

    public void setTOUGAMEPL_TMP_GRP_KEY(String TOUGAMEPL_TMP_GRP_KEY) {
        this.TOUGAMEPL_TMP_GRP_KEY = TOUGAMEPL_TMP_GRP_KEY;
    }

    /**
     * Returns the raw code string that isSpielOffen and isSpielLaueft interpret.
     */
    public String getTOUGAME_STATUS() {
        return TOUGAME_STATUS;
    }

    /**
     * Takes effect on the next call to isSpielOffen or isSpielLaueft; nothing checks that the code
     * is one of the known values.
     */
    public void setTOUGAME_STATUS(String TOUGAME_STATUS) {
        this.TOUGAME_STATUS = TOUGAME_STATUS;
    }

    public int getTOUGAME_SETS() {
        return TOUGAME_SETS;
    }

    /**
     * Values above 1 switch getMode to the sets-and-legs wording and also change getSetsCount.
     */
    public void setTOUGAME_SETS(int TOUGAME_SETS) {
        this.TOUGAME_SETS = TOUGAME_SETS;
    }

    public int getTOUGAME_LEGS() {
        return TOUGAME_LEGS;
    }

    /**
     * Feeds getLegsCount and both wordings of getMode.
     */
    public void setTOUGAME_LEGS(int TOUGAME_LEGS) {
        this.TOUGAME_LEGS = TOUGAME_LEGS;
    }

    public String getTOUGAME_MODE_NAME() {
        return TOUGAME_MODE_NAME;
    }

    public void setTOUGAME_MODE_NAME(String TOUGAME_MODE_NAME) {
        this.TOUGAME_MODE_NAME = TOUGAME_MODE_NAME;
    }

    public int getTOUGAME_POINTS() {
        return TOUGAME_POINTS;
    }

    /**
     * Only positive values appear, at the front of the getMode text.
     */
    public void setTOUGAME_POINTS(int TOUGAME_POINTS) {
        this.TOUGAME_POINTS = TOUGAME_POINTS;
    }

    public String getTOUGAME_VARIANT() {
        return TOUGAME_VARIANT;
    }

    public void setTOUGAME_VARIANT(String TOUGAME_VARIANT) {
        this.TOUGAME_VARIANT = TOUGAME_VARIANT;
    }

    public String getEXP_TOUREG_DISPLAY_NAME_HOME() {
        return EXP_TOUREG_DISPLAY_NAME_HOME;
    }

    public void setEXP_TOUREG_DISPLAY_NAME_HOME(String EXP_TOUREG_DISPLAY_NAME_HOME) {
        this.EXP_TOUREG_DISPLAY_NAME_HOME = EXP_TOUREG_DISPLAY_NAME_HOME;
    }

    public String getEXP_TOUREG_DISPLAY_NAME_GUEST() {
        return EXP_TOUREG_DISPLAY_NAME_GUEST;
    }

    public void setEXP_TOUREG_DISPLAY_NAME_GUEST(String EXP_TOUREG_DISPLAY_NAME_GUEST) {
        this.EXP_TOUREG_DISPLAY_NAME_GUEST = EXP_TOUREG_DISPLAY_NAME_GUEST;
    }

    public String getEXP_TOUREG_PLY_1_FIRSTNAME_HOME() {
        return EXP_TOUREG_PLY_1_FIRSTNAME_HOME;
    }

    /**
     * An empty string is handled like null: Name1 then shows the surname alone.
     */
    public void setEXP_TOUREG_PLY_1_FIRSTNAME_HOME(String EXP_TOUREG_PLY_1_FIRSTNAME_HOME) {
        this.EXP_TOUREG_PLY_1_FIRSTNAME_HOME = EXP_TOUREG_PLY_1_FIRSTNAME_HOME;
    }

    public String getEXP_TOUREG_PLY_1_FIRSTNAME_GUEST() {
        return EXP_TOUREG_PLY_1_FIRSTNAME_GUEST;
    }

    /**
     * An empty string is handled like null: Name2 then shows the guest surname alone.
     */
    public void setEXP_TOUREG_PLY_1_FIRSTNAME_GUEST(String EXP_TOUREG_PLY_1_FIRSTNAME_GUEST) {
        this.EXP_TOUREG_PLY_1_FIRSTNAME_GUEST = EXP_TOUREG_PLY_1_FIRSTNAME_GUEST;
    }

    public String getEXP_TOUREG_PLY_1_NAME_HOME() {
        return EXP_TOUREG_PLY_1_NAME_HOME;
    }

    public void setEXP_TOUREG_PLY_1_NAME_HOME(String EXP_TOUREG_PLY_1_NAME_HOME) {
        this.EXP_TOUREG_PLY_1_NAME_HOME = EXP_TOUREG_PLY_1_NAME_HOME;
    }

    public String getEXP_TOUREG_PLY_1_NAME_GUEST() {
        return EXP_TOUREG_PLY_1_NAME_GUEST;
    }

    public void setEXP_TOUREG_PLY_1_NAME_GUEST(String EXP_TOUREG_PLY_1_NAME_GUEST) {
        this.EXP_TOUREG_PLY_1_NAME_GUEST = EXP_TOUREG_PLY_1_NAME_GUEST;
    }

    public String getEXP_TOUREG_MEM_KEY_HOME() {
        return EXP_TOUREG_MEM_KEY_HOME;
    }

    public void setEXP_TOUREG_MEM_KEY_HOME(String EXP_TOUREG_MEM_KEY_HOME) {
        this.EXP_TOUREG_MEM_KEY_HOME = EXP_TOUREG_MEM_KEY_HOME;
    }

    public String getEXP_TOUREG_MEM_KEY_GUEST() {
        return EXP_TOUREG_MEM_KEY_GUEST;
    }

    public void setEXP_TOUREG_MEM_KEY_GUEST(String EXP_TOUREG_MEM_KEY_GUEST) {
        this.EXP_TOUREG_MEM_KEY_GUEST = EXP_TOUREG_MEM_KEY_GUEST;
    }

    public String getEXP_TOUREG_CLUB_NAME_HOME() {
        return EXP_TOUREG_CLUB_NAME_HOME;
    }

    public void setEXP_TOUREG_CLUB_NAME_HOME(String EXP_TOUREG_CLUB_NAME_HOME) {
        this.EXP_TOUREG_CLUB_NAME_HOME = EXP_TOUREG_CLUB_NAME_HOME;
    }

    public String getEXP_TOUREG_CLUB_NAME_GUEST() {
        return EXP_TOUREG_CLUB_NAME_GUEST;
    }

    public void setEXP_TOUREG_CLUB_NAME_GUEST(String EXP_TOUREG_CLUB_NAME_GUEST) {
        this.EXP_TOUREG_CLUB_NAME_GUEST = EXP_TOUREG_CLUB_NAME_GUEST;
    }

    /**
     * The writer fields are only stored and returned; no derived method reads them.
     */
    public String getTOUGAMEPL_WRITER_TOUREG_KEY() {
        return TOUGAMEPL_WRITER_TOUREG_KEY;
    }

    public void setTOUGAMEPL_WRITER_TOUREG_KEY(String TOUGAMEPL_WRITER_TOUREG_KEY) {
        this.TOUGAMEPL_WRITER_TOUREG_KEY = TOUGAMEPL_WRITER_TOUREG_KEY;
    }

    public String getTOUGAMEPL_WRITER() {
        return TOUGAMEPL_WRITER;
    }

    public void setTOUGAMEPL_WRITER(String TOUGAMEPL_WRITER) {
        this.TOUGAMEPL_WRITER = TOUGAMEPL_WRITER;
    }
}
