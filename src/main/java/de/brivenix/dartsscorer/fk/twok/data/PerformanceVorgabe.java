/*
 * Holds string keys, text fields and a nullable Integer VALUE_MIN to VALUE_MAX range for one
 * record, with no logic beyond getters and setters. It mirrors PerformanceTurnierVorgabe except
 * for the STAFFPFM keys and the name of the active field.
 */
package de.brivenix.dartsscorer.fk.twok.data;

/**
 * Vorgaben für eine Performance
 */
public class PerformanceVorgabe {

    /**
     * These three constants carry the same values as in PerformanceTurnierVorgabe; this class
     * itself never compares against them.
     */
    public static final String KEY_HIGHSCORE = "1";
    public static final String KEY_HIGHFINISH = "2";
    public static final String KEY_SHORTGAME = "3";

    /**
     * None of the key fields is checked or converted; the setters store whatever they get.
     */
    private String STAFFPFM_KEY;
    private String STAFFPFM_VB_KEY;

    private String STAFFPFM_STAFF_KEY;

    private String STAFFPFM_PFM_KEY;

    /**
     * The range uses Integer rather than int, so an unset bound stays null. Callers that unbox it
     * into an int get a NullPointerException when it is missing.
     */
    private Integer VALUE_MIN;
    private Integer VALUE_MAX;

    /**
     * This is a String, not a boolean, and no member here interprets it.
     */
    private String LIGAMEPLPFMCHKITEM_ACTIVE;

    private String PFM_PFMMAIN_KEY;

    private String PFM_DOUBLE;

    private String PFM_NAME_SHORT;

    private String PFMMAIN_NAME_SHORT;

    //region public getters and setters
    public String getSTAFFPFM_KEY() {
        return STAFFPFM_KEY;
    }

    public void setSTAFFPFM_KEY(String STAFFPFM_KEY) {
        this.STAFFPFM_KEY = STAFFPFM_KEY;
    }

    public String getSTAFFPFM_VB_KEY() {
        return STAFFPFM_VB_KEY;
    }

    public void setSTAFFPFM_VB_KEY(String STAFFPFM_VB_KEY) {
        this.STAFFPFM_VB_KEY = STAFFPFM_VB_KEY;
    }

    public String getSTAFFPFM_STAFF_KEY() {
        return STAFFPFM_STAFF_KEY;
    }

    public void setSTAFFPFM_STAFF_KEY(String STAFFPFM_STAFF_KEY) {
        this.STAFFPFM_STAFF_KEY = STAFFPFM_STAFF_KEY;
    }

    public String getSTAFFPFM_PFM_KEY() {
        return STAFFPFM_PFM_KEY;
    }

    public void setSTAFFPFM_PFM_KEY(String STAFFPFM_PFM_KEY) {
        this.STAFFPFM_PFM_KEY = STAFFPFM_PFM_KEY;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Integer getVALUE_MIN() {
        return VALUE_MIN;
    }

    public void setVALUE_MIN(Integer VALUE_MIN) {
        this.VALUE_MIN = VALUE_MIN;
    }

    public Integer getVALUE_MAX() {
        return VALUE_MAX;
    }

    public void setVALUE_MAX(Integer VALUE_MAX) {
        this.VALUE_MAX = VALUE_MAX;
    }

    public String getLIGAMEPLPFMCHKITEM_ACTIVE() {
        return LIGAMEPLPFMCHKITEM_ACTIVE;
    }

    public void setLIGAMEPLPFMCHKITEM_ACTIVE(String LIGAMEPLPFMCHKITEM_ACTIVE) {
        this.LIGAMEPLPFMCHKITEM_ACTIVE = LIGAMEPLPFMCHKITEM_ACTIVE;
    }

    public String getPFM_PFMMAIN_KEY() {
        return PFM_PFMMAIN_KEY;
    }

    public void setPFM_PFMMAIN_KEY(String PFM_PFMMAIN_KEY) {
        this.PFM_PFMMAIN_KEY = PFM_PFMMAIN_KEY;
    }

    public String getPFM_DOUBLE() {
        return PFM_DOUBLE;
    }

    public void setPFM_DOUBLE(String PFM_DOUBLE) {
        this.PFM_DOUBLE = PFM_DOUBLE;
    }

    public String getPFM_NAME_SHORT() {
        return PFM_NAME_SHORT;
    }

    public void setPFM_NAME_SHORT(String PFM_NAME_SHORT) {
        this.PFM_NAME_SHORT = PFM_NAME_SHORT;
    }

    public String getPFMMAIN_NAME_SHORT() {
        return PFMMAIN_NAME_SHORT;
    }

    public void setPFMMAIN_NAME_SHORT(String PFMMAIN_NAME_SHORT) {
        this.PFMMAIN_NAME_SHORT = PFMMAIN_NAME_SHORT;
    }
    //endregion public getters and setters
}
