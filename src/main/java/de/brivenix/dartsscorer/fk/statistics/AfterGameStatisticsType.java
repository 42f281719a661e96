/*
 * Mutable per-player accumulator filled by AfterGameStatistics. It holds lists of short-leg dart
 * counts and high finishes, counters for 180s, sets and legs, the nested set and leg structure,
 * and a 101-slot histogram whose buckets mean different things per match mode.
 */
package de.brivenix.dartsscorer.fk.statistics;

import java.util.LinkedList;
import java.util.List;

public class AfterGameStatisticsType {

    private List<Integer> shortLegs;
    private List<Integer> highFinishes;
    private int count180;
    private int setsPlayed;
    private int legsPlayed;
    private List<SetType> sets;
    private int[] pointsCount;

    public AfterGameStatisticsType() {
        this.shortLegs = new LinkedList<>();
        this.highFinishes = new LinkedList<>();
        this.count180 = 0;

        this.sets = new LinkedList<>();

        // Indices 0 to 100; addPointsCount silently ignores anything outside this range.
        this.pointsCount = new int[101];

    }

    public List<Integer> getShortLegs() {
        return shortLegs;
    }

    /**
     * Joins entries with a comma and space, e.g. [15, 18] becomes "15, 18"; an empty list gives
     * "".
     */
    public String getShortLegsStr() {
        String result = "";
        for (Integer legCount : this.shortLegs ) {
            if ( result.length() > 0 )
                result += ", ";
            result += legCount;
        }
        return result;
    }

    public String getHighFinishesStr() {
        String result = "";
        for (Integer score : this.highFinishes ) {
            if ( result.length() > 0 )
                result += ", ";
            result += score;
        }
        return result;
    }

    public List<Integer> getHighFinishes() {
        return highFinishes;
    }

    public int getCount180() {
        return count180;
    }

    public void setCount180(int count180) {
        this.count180 = count180;
    }

    public int getSetsPlayed() {
        return setsPlayed;
    }

    public void setSetsPlayed(int setsPlayed) {
        this.setsPlayed = setsPlayed;
    }

    public int getLegsPlayed() {
        return legsPlayed;
    }

    public void setLegsPlayed(int legsPlayed) {
        this.legsPlayed = legsPlayed;
    }

    public List<SetType> getSets() {
        return sets;
    }

    public int[] getPointsCount() {
        return pointsCount;
    }

    public void setPointsCount(int[] pointsCount) {
        this.pointsCount = pointsCount;
    }

    /**
     * Out-of-range indices are ignored rather than throwing; the bound follows the current array,
     * which setPointsCount can replace with one of another length.
     */
    public void addPointsCount(int index) {
        if ( index >= 0 && index < this.pointsCount.length )
            this.pointsCount[index] += 1;
    }


}
