package de.brivenix.dartsscorer.db.entities;

import java.util.Date;

public class Throw{
    public long id;
    public long matchId;

    public int numberInLeg; //Nummer innerhalb der aktuellen Leg die <open Wurf+1 angibt (Cricket)
    public int setIndex;
    public int legIndex;
    public String playerUUID;

    /**
     * Range 0 to 2 within one visit to the board.
     */
    public int number;  //Wurfnummer innerhalb des aktuellen Würfelns -> 0, 1, 2 => Dart1, Dart2, Dart3;
    public int score;
    public boolean checkout;
    public int countDarts;  //Anzahl Darts in dem Wurf (normalerweise 3, außer bei Bust/Willis bei Darts-Übung)

    /**
     * -1 means no double attempts were recorded for this throw.
     */
    public int checkoutAttempts = -1; //>= 0 Anzahl DoppelVersuche beim 501 Darts Shot

    public int doublePlayerIndex;

    public Date date = new Date();
}
