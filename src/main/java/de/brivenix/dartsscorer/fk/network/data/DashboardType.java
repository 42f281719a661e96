package de.brivenix.dartsscorer.fk.network.data;

/**
 * Dashboard payload serialized by Gson. The JSON keys are the field names exactly as written, in
 * PascalCase, so renaming a field changes the wire format the receivers read.
 */
public class DashboardType
{
    // Gesamtanzahl an Legs
    private int LegsTotal;
    // Gesamtanzahl an Sets
    private int SetsTotal;

    // Freigabe per Broadcast
    private Boolean Broadcast;
    // Bestätigung zur Freigabe
    private Boolean BroadcastResponse;




    // IP des Servers
    private String IP;
    // Name des ersten Spielers
    private String Player1;
    // Name des zweiten Spielers
    private String Player2;
    // Anzahl an gewonnenen Legs von Spieler 1
    private int Legs1;
    // Anzahl an gewonnenen Legs von Spieler 2
    private int Legs2;
    // Anzahl an gewonnenen Sets von Spieler 1
    private int Sets1;
    // Anzahl an gewonnenen Sets von Spieler 2
    private int Sets2;
    // Anzahl an Punkten von Spieler 1
    private int Points1;
    // Anzahl an Punkten von Spieler 2
    private int Points2;
    // ID des aktuellen Games
    private long SpielId;
    // True, wenn Spieler 1 gewonnen hat
    private Boolean Player1Won;
    // True, wenn Spieler 2 gewonnen hat
    private Boolean Player2Won;
    // ID des ersten Spielers
    private long Spieler1Id;
    // ID des zweiten Spielers
    private long Spieler2Id;
    // Anzahl der Anzahl der geworfenen Darts von Spieler 1
    private int ThrowCount1;
    // Anzahl der Anzahl der geworfenen Darts von Spieler 2
    private int ThrowCount2;
    // Durchschnitt von Spieler 1
    private double Average1;
    // Durchschnitt von Spieler 2
    private double Average2;
    // Anzahl an 180 bei Spieler 1
    private int Stat180_1;
    // Anzahl an 180 bei Spieler 2
    private int Stat180_2;
    // Das Brett, von welchem die Daten kommen
    private int Board;
    // Hohe Finishes bei Spieler 1
    private int[] StatHF_1;
    // Hohe Finishes bei Spieler 2
    private int[] StatHF_2;
    // Short Leg Statistik bei Spieler 1
    private int[] StatSL_1;
    // Short Leg Statistik bei Spieler 2
    private int[] StatSL_2;
    // Gibt an, ob es sich um ein aktives Spiel handelt
    private Boolean Active;
    // Anzeige welcher Spieler gerade an der Reihe ist
    private Boolean Player1Active;
    /**
     * True when player 2 is the one throwing. Both active flags are left null after the match is
     * finished.
     */
    private Boolean Player2Active;
    // Gibt an, ob das Spiel bereits zu Ende ist
    private Boolean Finished;
    // Übermittelt, ob es sich um einen Request zum Beenden der Anzeige handelt
    private Boolean Exit;
    /**
     * True for a match that is announced but not yet started. In that case Active is false and
     * Writer names who created the match.
     */
    private Boolean ComingSoon;
    // Wer hat das Spiel angelegt
    private String Writer;


    /**
     * Broadcast and BroadcastResponse are never set by the shown senders. They stay null and are
     * left out of the JSON by Gson's default settings.
     */
    public Boolean getBroadcast()
    {
        return Broadcast;
    }

    public void setBroadcast(final Boolean broadcast)
    {
        Broadcast = broadcast;
    }

    public Boolean getBroadcastResponse()
    {
        return BroadcastResponse;
    }

    public void setBroadcastResponse(final Boolean broadcastResponse)
    {
        BroadcastResponse = broadcastResponse;
    }

    public String getIP()
    {
        return IP;
    }

    public void setIP(final String IP)
    {
        this.IP = IP;
    }

    /**
     * The Boolean flags are objects, not primitives. Flags not set by a sender stay null and are
     * omitted from the JSON rather than sent as false.
     */
    public Boolean getActive()
    {
        return Active;
    }

    public void setActive(
            final Boolean active)
    {
        Active = active;
    }

    public Boolean getFinished()
    {
        return Finished;
    }

    public void setFinished(final Boolean finished)
    {
        Finished = finished;
    }

    public Boolean getExit()
    {
        return Exit;
    }

    public void setExit(final Boolean exit)
    {
        Exit = exit;
    }

    /**
     * Board identifies which board the message belongs to. The senders only build messages with a
     * board number above zero.
     */
    public int getBoard() {
        return Board;
    }

    public void setBoard(final int board) {
        Board = board;
    }

    public String getPlayer1()
    {
        return Player1;
    }

    public void setPlayer1(
            final String player1)
    {
        Player1 = player1;
    }

    public String getPlayer2()
    {
        return Player2;
    }

    public void setPlayer2(
            final String player2)
    {
        Player2 = player2;
    }

    public Boolean getPlayer1Won()
    {
        return Player1Won;
    }

    public void setPlayer1Won(
            final Boolean player1Won)
    {
        Player1Won = player1Won;
    }

    public Boolean getPlayer2Won()
    {
        return Player2Won;
    }

    public void setPlayer2Won(
            final Boolean player2Won)
    {
        Player2Won = player2Won;
    }

    public Boolean getPlayer1Active()
    {
        return Player1Active;
    }

    public void setPlayer1Active(
            final Boolean player1Active)
    {
        Player1Active = player1Active;
    }

    public Boolean getPlayer2Active()
    {
        return Player2Active;
    }

    public void setPlayer2Active(
            final Boolean player2Active)
    {
        Player2Active = player2Active;
    }

    public int getSets1()
    {
        return Sets1;
    }

    public void setSets1(
            final int sets1)
    {
        Sets1 = sets1;
    }

    public int getSets2()
    {
        return Sets2;
    }

    public void setSets2(
            final int sets2)
    {
        Sets2 = sets2;
    }

    public int getLegs1()
    {
        return Legs1;
    }

    public void setLegs1(
            final int legs1)
    {
        Legs1 = legs1;
    }

    public int getLegs2()
    {
        return Legs2;
    }

    public void setLegs2(
            final int legs2)
    {
        Legs2 = legs2;
    }

    public int getPoints1()
    {
        return Points1;
    }

    public void setPoints1(
            final int points1)
    {
        Points1 = points1;
    }

    public int getPoints2()
    {
        return Points2;
    }

    public void setPoints2(
            final int points2)
    {
        Points2 = points2;
    }

    public int getThrowCount1()
    {
        return ThrowCount1;
    }

    public void setThrowCount1(
            final int throwCount1)
    {
        ThrowCount1 = throwCount1;
    }

    public int getThrowCount2()
    {
        return ThrowCount2;
    }

    public void setThrowCount2(
            final int throwCount2)
    {
        ThrowCount2 = throwCount2;
    }

    public double getAverage1()
    {
        return Average1;
    }

    public void setAverage1(
            final double average1)
    {
        Average1 = average1;
    }

    public double getAverage2()
    {
        return Average2;
    }

    public void setAverage2(
            final double average2)
    {
        Average2 = average2;
    }

    public int getStat180_1()
    {
        return Stat180_1;
    }

    public void setStat180_1(
            final int stat180_1)
    {
        Stat180_1 = stat180_1;
    }

    public int getStat180_2()
    {
        return Stat180_2;
    }

    public void setStat180_2(
            final int stat180_2)
    {
        Stat180_2 = stat180_2;
    }

    /**
     * The arrays are stored by reference, not copied. Later changes by the caller alter what gets
     * serialized.
     */
    public int[] getStatHF_1()
    {
        return StatHF_1;
    }

    public void setStatHF_1(
            final int[] statHF_1)
    {
        StatHF_1 = statHF_1;
    }

    public int[] getStatHF_2()
    {
        return StatHF_2;
    }

    public void setStatHF_2(
            final int[] statHF_2)
    {
        StatHF_2 = statHF_2;
    }

    public int[] getStatSL_1()
    {
        return StatSL_1;
    }

    public void setStatSL_1(
            final int[] statSL_1)
    {
        StatSL_1 = statSL_1;
    }

    public int[] getStatSL_2()
    {
        return StatSL_2;
    }

    public void setStatSL_2(
            final int[] statSL_2)
    {
        StatSL_2 = statSL_2;
    }

    public int getSetsTotal() {
        return SetsTotal;
    }

    public void setSetsTotal(final int setsTotal) {
        SetsTotal = setsTotal;
    }

    public int getLegsTotal() {
        return LegsTotal;
    }

    public void setLegsTotal(final int legsTotal) {
        LegsTotal = legsTotal;
    }

    public long getSpielId() {
        return SpielId;
    }

    public void setSpielId(final long spielId) {
        SpielId = spielId;
    }

    /**
     * The senders shown always set -1 here.
     */
    public long getSpieler1Id() {
        return Spieler1Id;
    }

    public void setSpieler1Id(final long spieler1Id) {
        Spieler1Id = spieler1Id;
    }

    public long getSpieler2Id() {
        return Spieler2Id;
    }

    public void setSpieler2Id(final long spieler2Id) {
        Spieler2Id = spieler2Id;
    }

    public String getWriter() {
        return Writer;
    }

    public void setWriter(final String writer) {
        Writer = writer;
    }

    public Boolean getComingSoon() {
        return ComingSoon;
    }

    public void setComingSoon(final Boolean comingSoon) {
        ComingSoon = comingSoon;
    }
}
