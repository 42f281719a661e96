package de.brivenix.dartsscorer.fk.statistics;

import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Throw;

import java.util.LinkedList;
import java.util.List;

/**
 * Builds live per-player figures; the result index matches the player order given by
 * getPlayerIndex.
 */
public class InGameStatistics {

    /**
     * create a ready to use statistics about the current match (game). The statistics include
     * on an array of InGameStatisticsType, where each player has one entry (in the order
     * of the players who are playing.)
     * @param match the current match to use for creating the statistics
     * @return a list of one object InGameStatisticsType per player with the values
     */
    public List<InGameStatisticsType> getStatistics(Match match) {

        List<InGameStatisticsType> result = new LinkedList<>();

        for ( int i=0 ; i < match.getPlayerList().size() ; i++ ) {
            result.add( new InGameStatisticsType());
        }

        // previous leg; wraps to the last leg of the previous set
        int previousLegIndex = match.currentLeg - 1;
        int previousSetIndex = match.currentSet;
        // On the first leg of a set the previous leg is the last leg of the set before; on leg 0
        // of set 0 this gives set -1, which no throw matches.
        if ( previousLegIndex < 0 ) {
            previousLegIndex = match.legCount-1;
            previousSetIndex = match.currentSet-1;
        }

        for (Throw aThrow : match.getThrowList()) {

            int index = match.getPlayerIndex(aThrow.playerUUID);

            // Bands are exclusive: each visit counts only in its highest band, e.g. 150 counts as
            // 140+ but not as 100+.
            if ( aThrow.score == 180 ) {
                result.get(index).setCount180( result.get(index).getCount180()+1);
            } else
            if ( aThrow.score >= 140 ) {
                result.get(index).setCount140( result.get(index).getCount140()+1);
            } else
            if ( aThrow.score >= 100) {
                result.get(index).setCount100(result.get(index).getCount100()+1);
            } else
            if ( aThrow.score >= 80) {
                result.get(index).setCount80(result.get(index).getCount80()+1);
            } else
            if ( aThrow.score >= 60) {
                result.get(index).setCount60(result.get(index).getCount60()+1);
            }

            result.get(index).setCountDarts( result.get(index).getCountDarts() + aThrow.countDarts);
            result.get(index).setScoreTotal( result.get(index).getScoreTotal() + aThrow.score);

            if ( aThrow.legIndex == match.currentLeg && aThrow.setIndex == match.currentSet ) {
                result.get(index).setCountDartsLeg( result.get(index).getCountDartsLeg() + aThrow.countDarts);
                result.get(index).setScoreLeg( result.get(index).getScoreLeg() + aThrow.score);
            }

            if ( aThrow.legIndex == previousLegIndex && aThrow.setIndex == previousSetIndex ) {
                result.get(index).setCountDartsPreviousLeg( result.get(index).getCountDartsPreviousLeg() + aThrow.countDarts);
                result.get(index).setScorePreviousLeg( result.get(index).getScorePreviousLeg() + aThrow.score);
            }

            if ( aThrow.checkoutAttempts > 0)
                result.get(index).setCheckoutAttempts( result.get(index).getCheckoutAttempts() + aThrow.checkoutAttempts );

            if ( aThrow.checkout ) {
                // new highest finish?
                if ( aThrow.score > result.get(index).getCheckoutMax() )
                    result.get(index).setCheckoutMax( aThrow.score );

                // Takes three darts for each earlier visit plus the darts of this one, e.g. visit
                // number 6 with 2 darts gives 3*6+2-3=17, so numberInLeg is counted from 1.
                int usedDarts = 3 * aThrow.numberInLeg + aThrow.countDarts - 3 ;
                // new best leg in set?
                if ( result.get(index).getBestLeg() == 0 || usedDarts < result.get(index).getBestLeg())
                    result.get(index).setBestLeg(usedDarts);

                // Count short legs
                if ( usedDarts <= 18)
                    result.get(index).getShortLegs().add( usedDarts );

                // collect high finishes
                if ( aThrow.score >= 101)
                    result.get(index).getHighFinishes().add(aThrow.score);
            }

        }

        return result;
    }

}
