/*
 * Holds string keys, text fields and an int VALUE_MIN to VALUE_MAX range for one record, with no
 * logic beyond getters and setters. PerformanceVorgabe has the same shape but uses STAFFPFM keys.
 */
package de.brivenix.dartsscorer.fk.twok.data;

public class PerformanceTurnierVorgabe {

    /**
     * These constants have the same values as in PerformanceVorgabe; nothing in this class
     * compares against them.
     */
    public static final String KEY_HIGHSCORE = "1";
    public static final String KEY_HIGHFINISH = "2";
    public static final String KEY_SHORTGAME = "3";

    /**
     * Keys are stored as Strings and passed through unchanged by the setters.
     */
    private String TOUSERPFM_KEY;
    private String TOUSERPFM_VB_KEY;
    private String TOUSERPFM_EZRANGTOUSER_KEY;
    private String TOUSERPFM_PFM_KEY;

    /**
     * These fields are public as well as reachable through getters. As int they read 0 when never
     * set, unlike the nullable Integer range in PerformanceVorgabe, so 0 can't be told apart from
     * a missing value.
     */
    public int VALUE_MIN;
    public int VALUE_MAX;

    /**
     * This is kept as a String, not a boolean, and this class never reads its content.
     */
    private String GAMEPLPFMCHKITEM_ACTIVE;

    private String PFM_PFMMAIN_KEY;

    private String PFM_DOUBLE;

    private String PFM_NAME_SHORT;

    private String PFMMAIN_NAME_SHORT;

    //region public getters and setters
    public String getTOUSERPFM_KEY() { return TOUSERPFM_KEY; }

    public void setTOUSERPFM_KEY(String TOUSERPFM_KEY) { this.TOUSERPFM_KEY = TOUSERPFM_KEY; }

    public String getTOUSERPFM_VB_KEY() { return TOUSERPFM_VB_KEY; }

    public void setTOUSERPFM_VB_KEY(String TOUSERPFM_VB_KEY) { this.TOUSERPFM_VB_KEY = TOUSERPFM_VB_KEY; }

    public String getTOUSERPFM_EZRANGTOUSER_KEY() { return TOUSERPFM_EZRANGTOUSER_KEY; }

    public void setTOUSERPFM_EZRANGTOUSER_KEY(String TOUSERPFM_EZRANGTOUSER_KEY) { this.TOUSERPFM_EZRANGTOUSER_KEY = TOUSERPFM_EZRANGTOUSER_KEY; }

    public String getTOUSERPFM_PFM_KEY() { return TOUSERPFM_PFM_KEY; }

    public void setTOUSERPFM_PFM_KEY(String TOUSERPFM_PFM_KEY) { this.TOUSERPFM_PFM_KEY = TOUSERPFM_PFM_KEY; }

    public int getVALUE_MIN() { return VALUE_MIN; }

    public void setVALUE_MIN(int VALUE_MIN) { this.VALUE_MIN = VALUE_MIN; }

    public int getVALUE_MAX() { return VALUE_MAX; }

    public void setVALUE_MAX(int VALUE_MAX) { this.VALUE_MAX = VALUE_MAX; }

    public String getGAMEPLPFMCHKITEM_ACTIVE() { return GAMEPLPFMCHKITEM_ACTIVE; }

    public void setGAMEPLPFMCHKITEM_ACTIVE(String GAMEPLPFMCHKITEM_ACTIVE) { this.GAMEPLPFMCHKITEM_ACTIVE = GAMEPLPFMCHKITEM_ACTIVE; }

    public String getPFM_PFMMAIN_KEY() { return PFM_PFMMAIN_KEY; }

    public void setPFM_PFMMAIN_KEY(String PFM_PFMMAIN_KEY) { this.PFM_PFMMAIN_KEY = PFM_PFMMAIN_KEY; }

    public String getPFM_DOUBLE() { return PFM_DOUBLE; }

    public void setPFM_DOUBLE(String PFM_DOUBLE) { this.PFM_DOUBLE = PFM_DOUBLE; }

    public String getPFM_NAME_SHORT() { return PFM_NAME_SHORT; }

    public void setPFM_NAME_SHORT(String PFM_NAME_SHORT) { this.PFM_NAME_SHORT = PFM_NAME_SHORT; }

    public String getPFMMAIN_NAME_SHORT() { return PFMMAIN_NAME_SHORT; }

    public void setPFMMAIN_NAME_SHORT(String PFMMAIN_NAME_SHORT) { this.PFMMAIN_NAME_SHORT = PFMMAIN_NAME_SHORT; }
    //endregion public getters and setters
}
