/*
 * Plain holder for a count with its summed points and darts.
 */
package de.brivenix.dartsscorer.db.entities;

public class StatisticAverageType{
    public int count;
    public long totalPoints;
    public long dartCount;
}
