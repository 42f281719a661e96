/*
 * Write-only holder for one leg. score is a long while dartsCount is an int, and won stays false
 * until it is set.
 */
package de.brivenix.dartsscorer.fk.statistics;

/**
 * One leg of a set in the after-game statistics: darts thrown, points scored and whether the
 * player won it.
 */
public class LegType {

    private int dartsCount;
    private long score;
    private boolean won;

    public void setDartsCount(int dartsCount) {
        this.dartsCount = dartsCount;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setWon(boolean won) {
        this.won = won;
    }
}
