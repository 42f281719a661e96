/*
 * Holds one statistic row in the shape that is sent to the account server. UploadWorker's
 * covertToDTO copies each matching field of a database Statistic into it. The DTOs then travel in
 * the statistics list of a StatisticRequest to AccountApi.uploadStatistics. Every field is
 * private, with one getter and one setter and no validation, so unset fields keep Java's defaults:
 * null, 0 or false. Two fields, uploadedDate and uploadedDevice, have no counterpart in Statistic.
 */
package de.brivenix.dartsscorer.fk.account.data;

import java.util.Date;

public class StatisticDTO {

    /**
     * Copied from Statistic.uuid; UploadWorker logs the same value when it marks the local row as
     * uploaded.
     */
    private String uuid;
    /**
     * playerUUID and startPlayerUUID are copied as they are from the row. They are separate from
     * StatisticRequest.playerUuid, which the worker takes from its input data.
     */
    private String playerUUID;
    private String startPlayerUUID;
    /**
     * Kept by reference: setDate stores the caller's Date object and getDate hands back that same
     * object, so changing it afterwards also changes this DTO.
     */
    private Date date;
    /**
     * mode, subMode, startPoints and statType are plain ints with no range check, so any value in
     * the Statistic row passes through unchanged.
     */
    private int mode;
    private int subMode;
    private int startPoints;
    private int statType;
    /**
     * set and leg are copied as ints; nothing here checks them against countPlayers, countTeams or
     * each other.
     */
    private int set;
    private int leg;
    /**
     * Each boolean flag defaults to false until its setter runs; covertToDTO sets every one of
     * them from the entity.
     */
    private boolean breaked;
    private boolean won;
    private int countPlayers;
    private int countTeams;
    private boolean doubleIn;
    private boolean doubleOut;
    private boolean masterOut;
    private boolean allowSingles;
    private boolean allowDoubles;
    private boolean allowTriples;
    private boolean rtc_BullOut;
    private boolean countUp;
    /**
     * These counters are ints, so each one holds at most 2,147,483,647; a larger count cannot be
     * stored here.
     */
    private int statThrowCount;
    private int statDartCount;
    private int statCount180;
    private int statCount140;
    private int statCount100;
    private int statCount80;
    private int statCount60;
    /**
     * statTotalPoints, statFirst9DScore and statFirst9DCount are longs, so their sums can go past
     * the int limit of 2,147,483,647 and still keep their value.
     */
    private long statTotalPoints;
    private long statFirst9DScore;
    private long statFirst9DCount;
    private int statCheckDarts;
    private int statCheckoutMax;
    private int statCheckoutCount;
    /**
     * The only floating-point statistic, so a value such as 40.5 passes through without rounding.
     */
    private double statCheckoutScore;
    private int statCheckout50;
    private int statCheckout100;
    private int statCountLegs;
    private int statCountSets;
    private int statCountBreakLegs;
    private int statCountBreakLegsCount;
    private int statCountLegsTotal;
    /**
     * A long copied unchanged from the row; nothing here sets or converts its unit.
     */
    private long statDuration;

    /**
     * covertToDTO never sets this field, so it stays null in the DTOs the worker sends.
     */
    private Date uploadedDate;
    /**
     * covertToDTO fills this with Build.MODEL, the same value the worker puts into
     * StatisticRequest.deviceName, so every DTO in one request shares it.
     */
    private String uploadedDevice;

    /**
     * Each getter returns the stored field directly, with no copy or fallback; on a DTO that was
     * never filled, strings and dates return null.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPlayerUUID() {
        return playerUUID;
    }

    public void setPlayerUUID(String playerUUID) {
        this.playerUUID = playerUUID;
    }

    public String getStartPlayerUUID() {
        return startPlayerUUID;
    }

    public void setStartPlayerUUID(String startPlayerUUID) {
        this.startPlayerUUID = startPlayerUUID;
    }

    public Date getDate() {
        return date;
    }

    /**
     * The caller keeps its own reference to the Date it passes in, so changing that object later
     * also changes what getDate returns.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getSubMode() {
        return subMode;
    }

    public void setSubMode(int subMode) {
        this.subMode = subMode;
    }

    public int getStartPoints() {
        return startPoints;
    }

    public void setStartPoints(int startPoints) {
        this.startPoints = startPoints;
    }

    public int getStatType() {
        return statType;
    }

    public void setStatType(int statType) {
        this.statType = statType;
    }

    public int getSet() {
        return set;
    }

    public void setSet(int set) {
        this.set = set;
    }

    public int getLeg() {
        return leg;
    }

    public void setLeg(int leg) {
        this.leg = leg;
    }

    /**
     * Boolean properties use the is-prefix, and int, long and double ones use get; the property
     * name is the field name with its first letter capitalised.
     */
    public boolean isBreaked() {
        return breaked;
    }

    public void setBreaked(boolean breaked) {
        this.breaked = breaked;
    }

    public boolean isWon() {
        return won;
    }

    public void setWon(boolean won) {
        this.won = won;
    }

    public int getCountPlayers() {
        return countPlayers;
    }

    public void setCountPlayers(int countPlayers) {
        this.countPlayers = countPlayers;
    }

    public int getCountTeams() {
        return countTeams;
    }

    public void setCountTeams(int countTeams) {
        this.countTeams = countTeams;
    }

    public boolean isDoubleIn() {
        return doubleIn;
    }

    public void setDoubleIn(boolean doubleIn) {
        this.doubleIn = doubleIn;
    }

    public boolean isDoubleOut() {
        return doubleOut;
    }

    public void setDoubleOut(boolean doubleOut) {
        this.doubleOut = doubleOut;
    }

    public boolean isMasterOut() {
        return masterOut;
    }

    public void setMasterOut(boolean masterOut) {
        this.masterOut = masterOut;
    }

    public boolean isAllowSingles() {
        return allowSingles;
    }

    public void setAllowSingles(boolean allowSingles) {
        this.allowSingles = allowSingles;
    }

    public boolean isAllowDoubles() {
        return allowDoubles;
    }

    public void setAllowDoubles(boolean allowDoubles) {
        this.allowDoubles = allowDoubles;
    }

    public boolean isAllowTriples() {
        return allowTriples;
    }

    public void setAllowTriples(boolean allowTriples) {
        this.allowTriples = allowTriples;
    }

    /**
     * The getter and setter keep the field's underscore, so the property name matches rtc_BullOut
     * exactly.
     */
    public boolean isRtc_BullOut() {
        return rtc_BullOut;
    }

    public void setRtc_BullOut(boolean rtc_BullOut) {
        this.rtc_BullOut = rtc_BullOut;
    }

    public boolean isCountUp() {
        return countUp;
    }

    public void setCountUp(boolean countUp) {
        this.countUp = countUp;
    }

    public int getStatThrowCount() {
        return statThrowCount;
    }

    public void setStatThrowCount(int statThrowCount) {
        this.statThrowCount = statThrowCount;
    }

    public int getStatDartCount() {
        return statDartCount;
    }

    public void setStatDartCount(int statDartCount) {
        this.statDartCount = statDartCount;
    }

    public int getStatCount180() {
        return statCount180;
    }

    public void setStatCount180(int statCount180) {
        this.statCount180 = statCount180;
    }

    public int getStatCount140() {
        return statCount140;
    }

    public void setStatCount140(int statCount140) {
        this.statCount140 = statCount140;
    }

    public int getStatCount100() {
        return statCount100;
    }

    public void setStatCount100(int statCount100) {
        this.statCount100 = statCount100;
    }

    public int getStatCount80() {
        return statCount80;
    }

    public void setStatCount80(int statCount80) {
        this.statCount80 = statCount80;
    }

    public int getStatCount60() {
        return statCount60;
    }

    public void setStatCount60(int statCount60) {
        this.statCount60 = statCount60;
    }

    public long getStatTotalPoints() {
        return statTotalPoints;
    }

    /**
     * Takes a long, so a total above the int range is stored without narrowing.
     */
    public void setStatTotalPoints(long statTotalPoints) {
        this.statTotalPoints = statTotalPoints;
    }

    public long getStatFirst9DScore() {
        return statFirst9DScore;
    }

    public void setStatFirst9DScore(long statFirst9DScore) {
        this.statFirst9DScore = statFirst9DScore;
    }

    public long getStatFirst9DCount() {
        return statFirst9DCount;
    }

    public void setStatFirst9DCount(long statFirst9DCount) {
        this.statFirst9DCount = statFirst9DCount;
    }

    public int getStatCheckDarts() {
        return statCheckDarts;
    }

    public void setStatCheckDarts(int statCheckDarts) {
        this.statCheckDarts = statCheckDarts;
    }

    public int getStatCheckoutMax() {
        return statCheckoutMax;
    }

    public void setStatCheckoutMax(int statCheckoutMax) {
        this.statCheckoutMax = statCheckoutMax;
    }

    public int getStatCheckoutCount() {
        return statCheckoutCount;
    }

    public void setStatCheckoutCount(int statCheckoutCount) {
        this.statCheckoutCount = statCheckoutCount;
    }

    /**
     * Returns the double unchanged; it is not rounded or formatted here.
     */
    public double getStatCheckoutScore() {
        return statCheckoutScore;
    }

    public void setStatCheckoutScore(double statCheckoutScore) {
        this.statCheckoutScore = statCheckoutScore;
    }

    public int getStatCheckout50() {
        return statCheckout50;
    }

    public void setStatCheckout50(int statCheckout50) {
        this.statCheckout50 = statCheckout50;
    }

    public int getStatCheckout100() {
        return statCheckout100;
    }

    public void setStatCheckout100(int statCheckout100) {
        this.statCheckout100 = statCheckout100;
    }

    public int getStatCountLegs() {
        return statCountLegs;
    }

    public void setStatCountLegs(int statCountLegs) {
        this.statCountLegs = statCountLegs;
    }

    public int getStatCountSets() {
        return statCountSets;
    }

    public void setStatCountSets(int statCountSets) {
        this.statCountSets = statCountSets;
    }

    public int getStatCountBreakLegs() {
        return statCountBreakLegs;
    }

    public void setStatCountBreakLegs(int statCountBreakLegs) {
        this.statCountBreakLegs = statCountBreakLegs;
    }

    public int getStatCountBreakLegsCount() {
        return statCountBreakLegsCount;
    }

    public void setStatCountBreakLegsCount(int statCountBreakLegsCount) {
        this.statCountBreakLegsCount = statCountBreakLegsCount;
    }

    public int getStatCountLegsTotal() {
        return statCountLegsTotal;
    }

    public void setStatCountLegsTotal(int statCountLegsTotal) {
        this.statCountLegsTotal = statCountLegsTotal;
    }

    public long getStatDuration() {
        return statDuration;
    }

    public void setStatDuration(long statDuration) {
        this.statDuration = statDuration;
    }

    /**
     * Null unless setUploadedDate has been called, which the upload path in UploadWorker does not
     * do.
     */
    public Date getUploadedDate() {
        return uploadedDate;
    }

    public void setUploadedDate(Date uploadedDate) {
        this.uploadedDate = uploadedDate;
    }

    public String getUploadedDevice() {
        return uploadedDevice;
    }

    /**
     * Stores the string as given, including null; the worker passes Build.MODEL.
     */
    public void setUploadedDevice(String uploadedDevice) {
        this.uploadedDevice = uploadedDevice;
    }
}
