/*
 * Holds a set of string values for one record and turns three of them into booleans. The fields
 * are filled only through setters and start as null. hasAccessLigaTeam, hasAccessLigaEinzel and
 * hasAccessTurnier each read one flag string and report true only for the exact text "1".
 * displayName is a separate field that nothing here derives from VB_NAME or VB_NAME_SHORT.
 */
package de.brivenix.dartsscorer.fk.twok.data;

public class UserVb {
    private String		MEM_ID;
    private String		MEM_VB_KEY;
    private String		VB_NAME;
    private String		VB_NAME_SHORT;
    /**
     * The OPTION keys are stored beside MEM_VB_KEY, and nothing here compares them with it.
     */
    private String		OPTION_VB_KEY;
    private String		OPTION_SAI_KEY;
    private String		TOURNAMENT_ACTIVE;
    private String		SINGLE_LEAGUE_ACTIVE;
    private String		TEAM_LEAGUE_ACTIVE;

    /**
     * displayName must be set explicitly; it stays null otherwise, even when VB_NAME is filled.
     */
    private String		displayName;

    // ************* Getters / Setters *************
    public String getMEM_ID() {
        return MEM_ID;
    }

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

    public String getOPTION_VB_KEY() { return OPTION_VB_KEY; }
    public void setOPTION_VB_KEY(String OPTION_VB_KEY) { this.OPTION_VB_KEY = OPTION_VB_KEY; }

    public String getOPTION_SAI_KEY() {
        return OPTION_SAI_KEY;
    }

    public void setOPTION_SAI_KEY(String OPTION_SAI_KEY) { this.OPTION_SAI_KEY = OPTION_SAI_KEY; }

    public String getTOURNAMENT_ACTIVE() {
        return TOURNAMENT_ACTIVE;
    }

    public void setTOURNAMENT_ACTIVE(String TOURNAMENT_ACTIVE) { this.TOURNAMENT_ACTIVE = TOURNAMENT_ACTIVE; }

    public String getSINGLE_LEAGUE_ACTIVE() {
        return SINGLE_LEAGUE_ACTIVE;
    }

    public void setSINGLE_LEAGUE_ACTIVE(String SINGLE_LEAGUE_ACTIVE) { this.SINGLE_LEAGUE_ACTIVE = SINGLE_LEAGUE_ACTIVE; }

    public String getTEAM_LEAGUE_ACTIVE() {
        return TEAM_LEAGUE_ACTIVE;
    }

    public void setTEAM_LEAGUE_ACTIVE(String TEAM_LEAGUE_ACTIVE) { this.TEAM_LEAGUE_ACTIVE = TEAM_LEAGUE_ACTIVE; }


    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * The null check comes first, so an unset flag yields false instead of throwing. The match is
     * exact and case sensitive, so "0", " 1" or "true" also give false.
     */
    public boolean hasAccessLigaTeam() {
        return TEAM_LEAGUE_ACTIVE != null && TEAM_LEAGUE_ACTIVE.equals("1");
    }
    public boolean hasAccessLigaEinzel() {
        return SINGLE_LEAGUE_ACTIVE != null && SINGLE_LEAGUE_ACTIVE.equals("1");
    }
    public boolean hasAccessTurnier() {
        return TOURNAMENT_ACTIVE != null && TOURNAMENT_ACTIVE.equals("1");
    }
}
