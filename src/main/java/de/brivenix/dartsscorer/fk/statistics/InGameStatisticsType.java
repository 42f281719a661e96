/*
 * Per-player running totals for a match in progress, set field by field by InGameStatistics while
 * it walks the throw list. Three-dart averages are derived for the current leg, the previous leg
 * and all throws, with -1 as the "no darts yet" sentinel. The String variants turn that sentinel
 * into "-". fillDashboardStats copies selected values into one of two player slots of a
 * DashboardType.
 */
package de.brivenix.dartsscorer.fk.statistics;

import de.brivenix.dartsscorer.fk.network.data.DashboardType;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

public class InGameStatisticsType {

    /**
     * The score bands are filled exclusively by InGameStatistics, so a throw of 150 counts only in
     * count140 and not in the lower bands.
     */
    private int count60;
    private int count80;
    private int count100;
    private int count140;
    private int count180;
    /**
     * Totals over every throw of the match; the Leg and PreviousLeg pairs cover only throws of
     * that one leg and set.
     */
    private int countDarts;
    private int scoreTotal;
    private int countDartsLeg;
    private int scoreLeg;
    private int countDartsPreviousLeg;
    private int scorePreviousLeg;
    private int checkoutAttempts;

    private int checkoutMax;
    /**
     * Zero means no checkout yet; any later checkout replaces it, and smaller dart counts replace
     * it afterwards.
     */
    private int bestLeg;

    private List<Integer> shortLegs;
    private List<Integer> highFinishes;

    public InGameStatisticsType() {
        this.shortLegs = new LinkedList<>();
        this.highFinishes = new LinkedList<>();
    }

    /**
     * Points per three darts: 300 points in 9 darts gives 300 / 3 = 100.0. Returns -1 when no
     * darts were thrown in the leg.
     */
    public double getLegAverage() {
        if ( this.countDartsLeg > 0)
            return ( (double) this.scoreLeg / ( (double) this.countDartsLeg / 3.0 ));

        return -1.0;
    }

    public double getPreviousLegAverage() {
        if ( this.countDartsPreviousLeg > 0)
            return ( (double) this.scorePreviousLeg / ( (double) this.countDartsPreviousLeg / 3.0 ));

        return -1.0;
    }

    /**
     * Uses match-wide totals over all throws, not a per-set count.
     */
    public double getSetAverage() {
        if ( this.countDarts > 0)
            return ( (double) this.scoreTotal / ( (double) this.countDarts / 3.0 ));

        return -1.0;
    }

    public String getLegAverageStr() {
        double value = getLegAverage();
        if (value >= 0) {
            // "#.00" always shows two decimals with half-even rounding and drops a leading zero,
            // so 100.456 becomes "100.46" and 0.5 becomes ".50"; the decimal separator follows the
            // default locale.
            DecimalFormat df = new DecimalFormat("#.00");
            return df.format(value);
        }

        return "-";
    }

    public String getPreviousLegAverageStr() {
        double value = this.getPreviousLegAverage();
        if ( value >= 0) {
            DecimalFormat df = new DecimalFormat("#.00");
            return df.format(value);
        }

        return "-";
    }

    public String getSetAverageStr() {
        double value = this.getSetAverage();
        if ( value >= 0) {
            DecimalFormat df = new DecimalFormat("#.00");
            return df.format(value);
        }

        return "-";
    }

    /**
     * Index 0 fills the player-1 fields and index 1 the player-2 fields; any other index changes
     * nothing. The throw count comes from the current leg, while the average covers all throws.
     */
    public void fillDashboardStats(DashboardType dashboard, int index) {

        if ( index == 0 ) {
            dashboard.setStat180_1(this.count180);
            dashboard.setThrowCount1(this.countDartsLeg);
            dashboard.setAverage1( getSetAverage() );
            // Copies the list into a new int array of the same size, unboxing each element, so
            // later list changes do not reach the dashboard.
            dashboard.setStatHF_1( new int [ this.highFinishes.size() ]);
            for ( int i=0; i< this.highFinishes.size() ; i++ )
                dashboard.getStatHF_1()[i] = this.highFinishes.get(i);

            dashboard.setStatSL_1( new int [ this.shortLegs.size() ]);
            for ( int i=0; i< this.shortLegs.size() ; i++ )
                dashboard.getStatSL_1()[i] = this.shortLegs.get(i);

        } else if ( index == 1 ) {
            dashboard.setStat180_2(this.count180);
            dashboard.setThrowCount2(this.countDartsLeg);
            dashboard.setAverage2( getSetAverage() );
            dashboard.setStatHF_2( new int [ this.highFinishes.size() ]);
            for ( int i=0; i< this.highFinishes.size() ; i++ )
                dashboard.getStatHF_2()[i] = this.highFinishes.get(i);

            // Short legs are copied the same way into the player-2 array.
            dashboard.setStatSL_2( new int [ this.shortLegs.size() ]);
            for ( int i=0; i< this.shortLegs.size() ; i++ )
                dashboard.getStatSL_2()[i] = this.shortLegs.get(i);

        }

    }

    public int getCount80() {
        return count80;
    }

    public void setCount80(int count80) {
        this.count80 = count80;
    }

    public int getCount100() {
        return count100;
    }

    public void setCount100(int count100) {
        this.count100 = count100;
    }

    public int getCount140() {
        return count140;
    }

    public void setCount140(int count140) {
        this.count140 = count140;
    }

    public int getCount180() {
        return count180;
    }

    public void setCount180(int count180) {
        this.count180 = count180;
    }

    public int getCountDarts() {
        return countDarts;
    }

    public void setCountDarts(int countDarts) {
        this.countDarts = countDarts;
    }

    public int getScoreTotal() {
        return scoreTotal;
    }

    public void setScoreTotal(int scoreTotal) {
        this.scoreTotal = scoreTotal;
    }

    public int getCountDartsLeg() {
        return countDartsLeg;
    }

    public void setCountDartsLeg(int countDartsLeg) {
        this.countDartsLeg = countDartsLeg;
    }

    public int getScoreLeg() {
        return scoreLeg;
    }

    public void setScoreLeg(int scoreLeg) {
        this.scoreLeg = scoreLeg;
    }

    public int getCountDartsPreviousLeg() {
        return countDartsPreviousLeg;
    }

    public void setCountDartsPreviousLeg(int countDartsPreviousLeg) {
        this.countDartsPreviousLeg = countDartsPreviousLeg;
    }

    public int getScorePreviousLeg() {
        return scorePreviousLeg;
    }

    public void setScorePreviousLeg(int scorePreviousLeg) {
        this.scorePreviousLeg = scorePreviousLeg;
    }

    public int getCheckoutAttempts() {
        return checkoutAttempts;
    }

    public void setCheckoutAttempts(int checkoutAttempts) {
        this.checkoutAttempts = checkoutAttempts;
    }

    public int getCount60() {
        return count60;
    }

    public void setCount60(int count60) {
        this.count60 = count60;
    }

    public int getCheckoutMax() {
        return checkoutMax;
    }

    public void setCheckoutMax(int checkoutMax) {
        this.checkoutMax = checkoutMax;
    }

    public int getBestLeg() {
        return bestLeg;
    }

    public void setBestLeg(int bestLeg) {
        this.bestLeg = bestLeg;
    }

    public List<Integer> getShortLegs() {
        return shortLegs;
    }

    /**
     * Replaces the list instance, so lists obtained earlier from getShortLegs are no longer the
     * ones being filled.
     */
    public void setShortLegs(List<Integer> shortLegs) {
        this.shortLegs = shortLegs;
    }

    public List<Integer> getHighFinishes() {
        return highFinishes;
    }

    public void setHighFinishes(List<Integer> highFinishes) {
        this.highFinishes = highFinishes;
    }
}
