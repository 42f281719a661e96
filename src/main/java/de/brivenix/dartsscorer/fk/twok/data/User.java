/*
 * Holds a flat set of string values with plain getters and setters and one display method. There
 * is no constructor logic, so every field starts as null until its setter is called, and nothing
 * checks, trims or converts what a setter receives. toString joins TEAM_MAIN_NAME, STAFF_NAME and
 * VB_NAME into one label, and every other field is only read back through its getter. Flag and
 * order values such as SAI_ACTIVE, LIGA_ACTIVE and LIGA_ORDER stay raw strings here and are not
 * interpreted.
 */
package de.brivenix.dartsscorer.fk.twok.data;

public class User {
    /**
     * Every field, including keys, flags and order values, is a String, so callers that sort or
     * compare numerically must parse first; compared as strings, "10" sorts before "9".
     */
    private String		MEM_ID;
    private String		MEM_VB_KEY;
    private String		VB_NAME;
    private String		VB_NAME_SHORT;
    private String		SAI_NAME;
    /**
     * SAI_ACTIVE and SAI_DEFAULT are stored exactly as set; unlike the flag checks in UserVb, no
     * method here tests them against "1" or any other value.
     */
    private String		SAI_ACTIVE;
    private String		SAI_DEFAULT;
    private String		TEAM_MAIN_NAME;
    private String		TEAM_KEY;
    private String		TEAM_CLUB_KEY;
    private String		TEAM_NAME;
    private String		STAFF_KEY;
    private String		STAFF_SAI_KEY;
    private String		STAFF_LIGA_KEY;
    private String		STAFF_STAFFMAIN_KEY;
    private String		STAFF_NAME;
    private String		STAFF_NAME_SHORT;
    private String		LIGA_NAME;
    private String		LIGA_COMP_KEY;
    /**
     * LIGA_ACTIVE is kept raw like the SAI flags, so any active or inactive decision is made by
     * the code that reads it.
     */
    private String		LIGA_ACTIVE;
    private String		LIGA_ORDER;
    private String		TEAMSTAFF_KEY;

    @Override
    public String toString() {
        // Plain concatenation turns unset fields into the text "null": with only STAFF_NAME set to
        // "A", the result is "null - A (null)". No field has to be set for this to succeed.
        return TEAM_MAIN_NAME + " - " + STAFF_NAME + " (" + VB_NAME + ")";
    }

    // ************* Getters / Setters *************
    public String getMEM_ID() {
        return MEM_ID;
    }

    /**
     * Setters store the given reference unchanged, so passing null resets a field and shows up as
     * "null" in toString output.
     */
    public void setMEM_ID(String MEM_ID) {
        this.MEM_ID = MEM_ID;
    }

    public String getMEM_VB_KEY() {
        return MEM_VB_KEY;
    }

    public void setMEM_VB_KEY(String MEM_VB_KEY) {
        this.MEM_VB_KEY = MEM_VB_KEY;
    }

    public String getVB_NAME() {
        return VB_NAME;
    }

    public void setVB_NAME(String VB_NAME) {
        this.VB_NAME = VB_NAME;
    }

    public String getVB_NAME_SHORT() {
        return VB_NAME_SHORT;
    }

    public void setVB_NAME_SHORT(String VB_NAME_SHORT) {
        this.VB_NAME_SHORT = VB_NAME_SHORT;
    }

    public String getSAI_NAME() {
        return SAI_NAME;
    }

    public void setSAI_NAME(String SAI_NAME) {
        this.SAI_NAME = SAI_NAME;
    }

    public String getSAI_ACTIVE() {
        return SAI_ACTIVE;
    }

    public void setSAI_ACTIVE(String SAI_ACTIVE) {
        this.SAI_ACTIVE = SAI_ACTIVE;
    }

    public String getSAI_DEFAULT() {
        return SAI_DEFAULT;
    }

    public void setSAI_DEFAULT(String SAI_DEFAULT) {
        this.SAI_DEFAULT = SAI_DEFAULT;
    }

    public String getTEAM_MAIN_NAME() {
        return TEAM_MAIN_NAME;
    }

    public void setTEAM_MAIN_NAME(String TEAM_MAIN_NAME) {
        this.TEAM_MAIN_NAME = TEAM_MAIN_NAME;
    }

    public String getTEAM_KEY() {
        return TEAM_KEY;
    }

    public void setTEAM_KEY(String TEAM_KEY) {
        this.TEAM_KEY = TEAM_KEY;
    }

    public String getTEAM_CLUB_KEY() {
        return TEAM_CLUB_KEY;
    }

    public void setTEAM_CLUB_KEY(String TEAM_CLUB_KEY) {
        this.TEAM_CLUB_KEY = TEAM_CLUB_KEY;
    }

    public String getTEAM_NAME() {
        return TEAM_NAME;
    }

    public void setTEAM_NAME(String TEAM_NAME) {
        this.TEAM_NAME = TEAM_NAME;
    }

    public String getSTAFF_KEY() {
        return STAFF_KEY;
    }

    public void setSTAFF_KEY(String STAFF_KEY) {
        this.STAFF_KEY = STAFF_KEY;
    }

    public String getSTAFF_SAI_KEY() {
        return STAFF_SAI_KEY;
    }

    public void setSTAFF_SAI_KEY(String STAFF_SAI_KEY) {
        this.STAFF_SAI_KEY = STAFF_SAI_KEY;
    }

    public String getSTAFF_LIGA_KEY() {
        return STAFF_LIGA_KEY;
    }

    public void setSTAFF_LIGA_KEY(String STAFF_LIGA_KEY) {
        this.STAFF_LIGA_KEY = STAFF_LIGA_KEY;
    }

    public String getSTAFF_STAFFMAIN_KEY() {
        return STAFF_STAFFMAIN_KEY;
    }

    public void setSTAFF_STAFFMAIN_KEY(String STAFF_STAFFMAIN_KEY) {
        this.STAFF_STAFFMAIN_KEY = STAFF_STAFFMAIN_KEY;
    }

    public String getSTAFF_NAME() {
        return STAFF_NAME;
    }

    public void setSTAFF_NAME(String STAFF_NAME) {
        this.STAFF_NAME = STAFF_NAME;
    }

    public String getSTAFF_NAME_SHORT() {
        return STAFF_NAME_SHORT;
    }

    public void setSTAFF_NAME_SHORT(String STAFF_NAME_SHORT) {
        this.STAFF_NAME_SHORT = STAFF_NAME_SHORT;
    }

    public String getLIGA_NAME() {
        return LIGA_NAME;
    }

    public void setLIGA_NAME(String LIGA_NAME) {
        this.LIGA_NAME = LIGA_NAME;
    }

    public String getLIGA_COMP_KEY() {
        return LIGA_COMP_KEY;
    }

    public void setLIGA_COMP_KEY(String LIGA_COMP_KEY) {
        this.LIGA_COMP_KEY = LIGA_COMP_KEY;
    }

    public String getLIGA_ACTIVE() {
        return LIGA_ACTIVE;
    }

    public void setLIGA_ACTIVE(String LIGA_ACTIVE) {
        this.LIGA_ACTIVE = LIGA_ACTIVE;
    }

    public String getLIGA_ORDER() {
        return LIGA_ORDER;
    }

    public void setLIGA_ORDER(String LIGA_ORDER) {
        this.LIGA_ORDER = LIGA_ORDER;
    }

    /**
     * TEAMSTAFF_KEY follows the same getter and setter pattern as the other fields, written on
     * single lines, and it is not part of toString.
     */
    public String getTEAMSTAFF_KEY() { return TEAMSTAFF_KEY; }
    public void setTEAMSTAFF_KEY(String TEAMSTAFF_KEY) { this.TEAMSTAFF_KEY = TEAMSTAFF_KEY; }
}
