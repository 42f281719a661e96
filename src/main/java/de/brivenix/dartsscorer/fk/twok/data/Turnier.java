/*
 * Holds one tournament record made of string keys, flags, name, date and place. It derives display
 * text from the name and date using the app-wide date format. getDisplayText builds its text on
 * first use and caches it in displayText, so the order in which fields are set and the text is
 * read matters.
 */
package de.brivenix.dartsscorer.fk.twok.data;

import de.brivenix.dartsscorer.App;

import java.util.Date;

public class Turnier {

    //region private properties

    private String EZRANGTOU_KEY;
    private String EZRANGTOU_SAI_KEY;
    private String EZRANGTOU_EZRANGTOUSER_KEY;
    private String EZRANGTOU_TOUTYPE_KEY;
    private String EZRANGTOU_NAME;
    /** Datum an dem das Turnier stattfindet */
    private Date EZRANGTOU_DATE;
    /** Austragungsort */
    private String EZRANGTOU_LOCATION;
    /**
     * The completion flag and the active flags below are kept as Strings; this class does not
     * interpret them.
     */
    private String EZRANGTOU_COMPLETED;
    /** Ist das Turnier im Frontend sichtbar? */
    private String EZRANGTOU_FRONTEND_SHOW;
    private String EZRANGTOU_GROUP_ACTIVE;
    private String EZRANGTOU_KO_MAIN_ACTIVE;
    private String EZRANGTOU_KO_SOLACE_ACTIVE;

    /**
     * This is the cache for getDisplayText; null or empty means it is rebuilt on the next call.
     */
    private String displayText;

    /**
     * The header is stored as given; getDisplayText does not use it.
     */
    private String header;

    //endregion private properties

    //region public getters and setters

    public String getEZRANGTOU_KEY() {
        return EZRANGTOU_KEY;
    }

    public void setEZRANGTOU_KEY(String EZRANGTOU_KEY) {
        this.EZRANGTOU_KEY = EZRANGTOU_KEY;
    }

    public String getEZRANGTOU_SAI_KEY() {
        return EZRANGTOU_SAI_KEY;
    }

    public void setEZRANGTOU_SAI_KEY(String EZRANGTOU_SAI_KEY) {
        this.EZRANGTOU_SAI_KEY = EZRANGTOU_SAI_KEY;
    }

    public String getEZRANGTOU_EZRANGTOUSER_KEY() {
        return EZRANGTOU_EZRANGTOUSER_KEY;
    }

    public void setEZRANGTOU_EZRANGTOUSER_KEY(String EZRANGTOU_EZRANGTOUSER_KEY) {
        this.EZRANGTOU_EZRANGTOUSER_KEY = EZRANGTOU_EZRANGTOUSER_KEY;
    }

    public String getEZRANGTOU_TOUTYPE_KEY() {
        return EZRANGTOU_TOUTYPE_KEY;
    }

    public void setEZRANGTOU_TOUTYPE_KEY(String EZRANGTOU_TOUTYPE_KEY) {
        this.EZRANGTOU_TOUTYPE_KEY = EZRANGTOU_TOUTYPE_KEY;
    }

    public String getEZRANGTOU_NAME() {
        return EZRANGTOU_NAME;
    }

    public void setEZRANGTOU_NAME(String EZRANGTOU_NAME) {
        this.EZRANGTOU_NAME = EZRANGTOU_NAME;
    }

    public Date getEZRANGTOU_DATE() {
        return EZRANGTOU_DATE;
    }

    public void setEZRANGTOU_DATE(Date EZRANGTOU_DATE) {
        this.EZRANGTOU_DATE = EZRANGTOU_DATE;
    }

    public String getEZRANGTOU_LOCATION() {
        return EZRANGTOU_LOCATION;
    }

    public void setEZRANGTOU_LOCATION(String EZRANGTOU_LOCATION) {
        this.EZRANGTOU_LOCATION = EZRANGTOU_LOCATION;
    }

    public String getEZRANGTOU_COMPLETED() {
        return EZRANGTOU_COMPLETED;
    }

    public void setEZRANGTOU_COMPLETED(String EZRANGTOU_COMPLETED) {
        this.EZRANGTOU_COMPLETED = EZRANGTOU_COMPLETED;
    }

    public String getEZRANGTOU_FRONTEND_SHOW() {
        return EZRANGTOU_FRONTEND_SHOW;
    }

    public void setEZRANGTOU_FRONTEND_SHOW(String EZRANGTOU_FRONTEND_SHOW) {
        this.EZRANGTOU_FRONTEND_SHOW = EZRANGTOU_FRONTEND_SHOW;
    }

    public String getEZRANGTOU_GROUP_ACTIVE() {
        return EZRANGTOU_GROUP_ACTIVE;
    }

    public void setEZRANGTOU_GROUP_ACTIVE(String EZRANGTOU_GROUP_ACTIVE) {
        this.EZRANGTOU_GROUP_ACTIVE = EZRANGTOU_GROUP_ACTIVE;
    }

    public String getEZRANGTOU_KO_MAIN_ACTIVE() {
        return EZRANGTOU_KO_MAIN_ACTIVE;
    }

    public void setEZRANGTOU_KO_MAIN_ACTIVE(String EZRANGTOU_KO_MAIN_ACTIVE) {
        this.EZRANGTOU_KO_MAIN_ACTIVE = EZRANGTOU_KO_MAIN_ACTIVE;
    }

    public String getEZRANGTOU_KO_SOLACE_ACTIVE() {
        return EZRANGTOU_KO_SOLACE_ACTIVE;
    }

    public void setEZRANGTOU_KO_SOLACE_ACTIVE(String EZRANGTOU_KO_SOLACE_ACTIVE) {
        this.EZRANGTOU_KO_SOLACE_ACTIVE = EZRANGTOU_KO_SOLACE_ACTIVE;
    }

    /**
     * Uses the shared formatter from App, so the text follows its pattern. Returns an empty string
     * when no date is set.
     */
    public String getDateDisplay() {
        if (EZRANGTOU_DATE != null) {
            return App.getInstance().getDateFormat().format(EZRANGTOU_DATE);
        } else {
            return "";
        }
    }

    public String getDisplayText() {
        // The text is only rebuilt while the cache is null or empty. Once built, later changes to
        // name or date don't show until setDisplayText clears it with null or an empty string.
        if (displayText == null || displayText.length() == 0) {
            displayText = EZRANGTOU_NAME;
            if (EZRANGTOU_DATE != null) {

                // With a date the result is the formatted date, a colon and a space, then the
                // name: formatted date D and name Cup give D: Cup. A null name gives D: null, and
                // without a date a null name returns null.
                displayText = getDateDisplay() + ": " + displayText;
            }
         }
        return displayText;
    }

    /**
     * Overrides the derived text; getDisplayText returns a non-empty value as is.
     */
    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    //endregion public getters and setters
}
