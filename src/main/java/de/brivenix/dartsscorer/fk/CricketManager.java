/*
 * Tracks cricket marks and points per player for the current leg of a match. One CricketType per
 * player is built from the match's player list. Throws are fed in through addCricketScore, either
 * live or by reloadCricketHits, which rebuilds all state from the stored throws of the current set
 * and leg. isWinner combines a player's closed fields with hasMaxPoints.
 */
package de.brivenix.dartsscorer.fk;

import android.util.Log;

import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Throw;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CricketManager{
    private final String LOG_TAG = getClass().getSimpleName();

    private Map<Long, Boolean> throwMap;
    private List<CricketType> cricketPlayer;
    private Match match;

    public CricketManager(Match match){
        this.match = match;
        throwMap = new HashMap<>();
        cricketPlayer = new LinkedList<>();
        for(int i=0; i < match.countPlayers; i++){
            cricketPlayer.add(new CricketType(match.getPlayerList().get(i).playerUUID, i));
        }
    }

    /**
     * True when no other player has more points than the given value; ties count as a maximum, and
     * with a single player the result is always true.
     */
    public boolean hasMaxPoints(String uuid, int points){
        for(CricketType ctp : cricketPlayer){
            if(ctp.getPlayerUuid().equals(uuid)) continue;
            if(points < ctp.getPoints())
                return false;
        }
        return true;
    }

    public boolean isWinner(String uuid){
        CricketType ctp = getCricketTypeForPlayer(uuid);
        boolean finished = ctp.allFieldsFinished();
        Log.d(LOG_TAG, "isWinner: " + uuid + ", finished: " + finished);
        if(finished)
            return hasMaxPoints(uuid, ctp.getPoints());
        return false;
    }

    public void reloadCricketHits(){
        Log.d(LOG_TAG, "reloadCricketHits()");
        // Fresh per-player state is needed because initCricketHits adds every stored throw again,
        // and keeping the old counts would double them.
        throwMap = new HashMap<>();
        cricketPlayer = new LinkedList<>();
        for(int i=0; i < match.countPlayers; i++){
            cricketPlayer.add(new CricketType(match.getPlayerList().get(i).playerUUID, i));
        }
        initCricketHits();
    }

    private void initCricketHits(){
        Log.d(LOG_TAG, "initCricketHits()");
        List<Throw> throwList = match.getThrowList();

        for(Throw t : throwList){
            // Only throws of the current set and leg count, and negative scores are skipped.
            if(match.currentSet == t.setIndex && match.currentLeg == t.legIndex)
                if(t.score >= 0)
                    addCricketScore(t.id, t.score, t.playerUUID);
        }
    }

    public int addCricketScore(long throwId, int score, String playerUUID){
        Log.d(LOG_TAG, "addCricketScore: " + score + ", id: " + throwId + ", playerUuid: " + playerUUID);
        int scorePlus = 0;

        CricketType ctp = getCricketTypeForPlayer(playerUUID);
        if(ctp != null){
            // The score packs up to nine fields in 3-bit groups, lowest group first, and a group
            // of 0 means no field. Example: 14 is binary 001 110, which gives field 6 and then
            // field 1.
            for(int i=0; i < 9; i++){
                int myScore = score & 7;    //unterste 3 Bit => Feldnummer (1-7)

                if(myScore > 0) {
                    scorePlus += ctp.addScore(cricketPlayer, myScore);
                }
                score = score >> 3;
            }
        }
        // Returns the bonus points this throw added, or 0 when the player is not found.
        return scorePlus;
    }

    public CricketType getCricketTypeForPlayer(String playerUUID){
        for(CricketType c : cricketPlayer){
            if(c.getPlayerUuid().equals(playerUUID)){
                return c;
            }
        }
        return null;
    }


}
