/*
 * Builds per-player statistics for a finished match, keyed by player UUID. The constructor creates
 * one empty AfterGameStatisticsType per player in the match, then init fills them according to the
 * match mode. In X01 mode, stored LEG and SET statistic rows become nested sets and legs, short
 * legs, high finishes and a 180 total. In training, round-the-clock, Catch 40 and big-round modes,
 * the throw list is counted into the pointsCount histogram instead. Callers read results through
 * getStatistic.
 */
package de.brivenix.dartsscorer.fk.statistics;

import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Match2Player;
import de.brivenix.dartsscorer.db.entities.Statistic;
import de.brivenix.dartsscorer.db.entities.Throw;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AfterGameStatistics {

    Match match;
    List<Statistic> statList;
    /**
     * Filled only during construction; entries exist only for players listed in the match.
     */
    Map<String, AfterGameStatisticsType> mapStatistics;

    public AfterGameStatistics(Match match, List<Statistic> statList) {
        this.match = match;
        this.statList = statList;
        mapStatistics = new HashMap<>();

        this.init();
    }

    private void init() {

        // 1st init the structure
        for (Match2Player match2Player : this.match.getPlayerList())
            this.mapStatistics.put(match2Player.playerUUID, new AfterGameStatisticsType() );

        // part for X01 Game Mode
        Match.MATCH_MODE mode = this.match.getMode();
        if ( mode == Match.MATCH_MODE.X01 ) {
            for ( Statistic stat : statList) {
                // Assumes every statistic row belongs to a player of the match; otherwise statType
                // is null and the next access throws.
                AfterGameStatisticsType statType = this.mapStatistics.get(stat.playerUUID);
                if ( stat.statType == Statistic.STAT_TYPE.LEG.ordinal() ) {
                    statType.setLegsPlayed( statType.getLegsPlayed()+1);
                    // Adds at most one set per row, so set indices must arrive without gaps: with
                    // one set stored, a row for set 1 adds the second set, but a row for set 3
                    // would still leave get(3) out of range.
                    if ( stat.set >= statType.getSets().size() ) {
                        statType.getSets().add(new SetType());
                    }

                    SetType setType = statType.getSets().get(stat.set);
                    LegType legType = new LegType();
                    legType.setDartsCount(stat.statDartCount);
                    legType.setScore(stat.statTotalPoints);
                    legType.setWon(stat.won);

                    setType.getLegs().add(legType);

                    // A short leg is a won leg from 501 in at most 18 darts; its dart count, e.g.
                    // 15, is recorded.
                    if ( stat.startPoints == 501 && stat.won && stat.statDartCount <= 18 )  {
                        statType.getShortLegs().add( stat.statDartCount );
                    }
                    // Only finishes above 100 count, and only in legs the player won.
                    if ( stat.won && stat.statCheckoutMax > 100 ) {
                        statType.getHighFinishes().add(stat.statCheckoutMax);
                    }

                    // The 180 counts of every leg row are summed into one total.
                    statType.setCount180(statType.getCount180()+stat.statCount180 );

                } else
                if ( stat.statType == Statistic.STAT_TYPE.SET.ordinal() ) {
                    statType.setSetsPlayed( statType.getSetsPlayed()+1);
                }
            }
        }

        if ( mode == Match.MATCH_MODE.TRAINING_SCORE || mode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE || mode == Match.MATCH_MODE.TRAINING_RTC || mode == Match.MATCH_MODE.ROUND_THE_CLOCK) {
            for ( Throw aThrow : match.getThrowList()) {
                // The score itself is the histogram bucket, so three throws scoring 2 add 3 to
                // pointsCount[2].
                if (aThrow.score >= 0 && aThrow.score <= 9) {
                    this.mapStatistics.get(aThrow.playerUUID).addPointsCount(aThrow.score);
                }
            }
        }

        if ( mode == Match.MATCH_MODE.TRAINING_CATCH40 ) {
            // count thrown numbers during the game
            for ( Throw aThrow : match.getThrowList()) {
                if (aThrow.score >= 0 && aThrow.score <= 6) {
                    AfterGameStatisticsType statsType = this.mapStatistics.get(aThrow.playerUUID);
                    int indexOffset = 0;
                    int resultToWrite = 0;

                    int index = aThrow.numberInLeg;

                    // number 39 needs one dart more for the same result
                    if (index == 39)
                        indexOffset = -1;

                    // Maps the adjusted score to a result: 2 gives 3, 3 gives 2, 4 to 6 give 1,
                    // and anything else gives 0. At number 39 the offset makes a score of 3 count
                    // like 2, giving 3.
                    switch (aThrow.score + indexOffset) {
                        case 2:
                            resultToWrite = 3;
                            break;
                        case 3:
                            resultToWrite = 2;
                            break;
                        case 4:
                        case 5:
                        case 6:
                            resultToWrite = 1;
                            break;
                    }

                    // Buckets 0 to 3 count how often each result occurred.
                    statsType.addPointsCount(resultToWrite);

                    // now writing the bonus points!
                    index = aThrow.numberInLeg + 60;
                    for (int i = 0; i < resultToWrite; i++)
                        statsType.addPointsCount(index);

                }
            }
        }

        if ( mode == Match.MATCH_MODE.BIGROUND ) {
            // count thrown numbers during the game
            for ( Throw aThrow : match.getThrowList()) {
                if (aThrow.score >= 0 && aThrow.score <= 9) {
                    AfterGameStatisticsType statsType = this.mapStatistics.get(aThrow.playerUUID);
                    int resultToWrite = 0;
                    int index = aThrow.numberInLeg;
                    // The bucket is the number in the leg, raised by the score; e.g. score 3 on
                    // number 7 adds 3 to pointsCount[7].
                    resultToWrite = aThrow.score;

                    for (int i = 0; i < resultToWrite; i++)
                        statsType.addPointsCount(index);
                }
            }
        }


    }

    /**
     * For an unknown UUID, a fresh empty object is returned without being stored, so changes to it
     * are not kept.
     */
    public AfterGameStatisticsType getStatistic(String playerUUID) {
        if ( this.mapStatistics.containsKey(playerUUID)) {
            return mapStatistics.get(playerUUID);
        } else {
            return new AfterGameStatisticsType();
        }
    }

}
