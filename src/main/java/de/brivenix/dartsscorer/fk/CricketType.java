/*
 * Holds one player's cricket state: a mark count for each of seven fields, at indexes 0 to 6 for
 * field numbers 1 to 7, and the points earned. addScore counts marks up to three on a field. After
 * that, further hits score the field's value as long as any player in the passed list still has
 * the field open. getRealScore maps field numbers to board values 15 to 20, and 25 for bull.
 */
package de.brivenix.dartsscorer.fk;

import android.util.Log;

import java.util.LinkedList;
import java.util.List;

public class CricketType{
    private final String LOG_TAG = getClass().getSimpleName();

    private String playerUuid;
    private int playerIndex;
    private List<Integer> hits;
    private int points;

    public CricketType(String playerUUID, int playerIndex){
        this.playerIndex = playerIndex;
        this.playerUuid = playerUUID;
        this.hits = new LinkedList<>();
        // Seven zeros, one per field; allFieldsFinished needs every one of them to be 3.
        this.hits.add(0);
        this.hits.add(0);
        this.hits.add(0);
        this.hits.add(0);
        this.hits.add(0);
        this.hits.add(0);
        this.hits.add(0);
    }

    public boolean allFieldsFinished(){
        for(int h : hits){
            if(h != 3)
                return false;
        }
        return true;
    }

    public int addScore(List<CricketType> cricketPlayer, int score){
        // Converts the 1-based field number into a list index.
        score--;
        Log.d(LOG_TAG, "addScore, score: " + (score+1));
        int scorePlus = 0;
        if(score >= 0 && score <= 7){
            int numberOfHits = hits.get(score);
            Log.d(LOG_TAG, "numberOfHits: " + numberOfHits);

            if(numberOfHits < 3)
                hits.set(score, ++numberOfHits);
            else{
                //Bonuspunkte, falls die Matrix noch nicht geschlossen ist
                if(isOpen(cricketPlayer, score)){
                    // Example: a fourth hit on field 6 while an opponent has fewer than 3 marks
                    // there adds 20 points.
                    final int realScore = getRealScore(score+1);
                    Log.d(LOG_TAG, "add points: " + realScore);
                    points += realScore;
                    scorePlus += realScore;
                }
            }
        }
        return scorePlus;
    }

    /**
     * The list includes this player as well, but when called from addScore its own count is
     * already 3, so only other players can keep the field open.
     */
    private boolean isOpen(List<CricketType> cricketPlayer, int score){
        for(CricketType ctp : cricketPlayer){
            int playerHits = ctp.getHits().get(score);
            if(playerHits < 3)
                return true;
        }
        return false;
    }



//GETTER SETTER --------------------------------------------------------------------

    public String getPlayerUuid(){ return playerUuid; }
    public void setPlayerUuid(String playerUuid){ this.playerUuid = playerUuid; }

    public int getPlayerIndex(){ return playerIndex; }
    public void setPlayerIndex(int playerIndex){ this.playerIndex = playerIndex; }

    public List<Integer> getHits(){ return hits; }
    public int getHitsSum(){
        int summe = 0;
        for(Integer hit : getHits()){
            summe += hit;
        }
        return summe;
    }


    public void setHits(List<Integer> hits){ this.hits = hits; }

    public int getPoints(){ return points; }
    public void setPoints(int points){ this.points = points; }

    public int getRealScore(int score){
        if(score == 1) return 15;
        if(score == 2) return 16;
        if(score == 3) return 17;
        if(score == 4) return 18;
        if(score == 5) return 19;
        if(score == 6) return 20;
        if(score == 7) return 25; //Bull
        return 0;
    }
}
