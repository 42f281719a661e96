package de.brivenix.dartsscorer.fk.network.data;

/**
 * Result payload for the GAME_RESULT request type. Field names such as Spieler1_HF are the JSON
 * keys and must match the receiver exactly.
 */
public class GameResultType
{
    // ID des aktuellen Spiels
    private Long SpielId;
    // ID des aktuellen Turniers
    private Long TurnierId;
    // Name des ersten Spielers
    private String Spieler1;
    // Name des zweiten Spielers
    private String Spieler2;
    // Anzahl an gewonnenen Legs von Spieler 1
    private int Legs1;
    // Anzahl an gewonnenen Legs von Spieler 2
    private int Legs2;
    // Anzahl an gewonnenen Sets von Spieler 1
    private int Sets1;
    // Anzahl an gewonnenen Sets von Spieler 2
    private int Sets2;
    // Hohe Finishes bei Spieler 1
    private int[] Spieler1_HF;
    // Hohe Finishes bei Spieler 2
    private int[] Spieler2_HF;
    // Short Leg Statistik bei Spieler 1
    private int[] Spieler1_SG;
    // Short Leg Statistik bei Spieler 2
    private int[] Spieler2_SG;
    // Anzahl an 180 bei Spieler 1
    private int Spieler1_Anzahl180;
    // Anzahl an 180 bei Spieler 2
    private int Spieler2_Anzahl180;

    /**
     * ID des aktuellen Games.
     *
     * @return Long oder null.
     */
    public Long getSpielId() {
        // May be null. Gson leaves a null ID out of the JSON.
        return SpielId;
    }

    public void setSpielId(final Long spielId) {
        SpielId = spielId;
    }


    /**
     * ID des aktuellen Turniers.
     *
     * @return Long oder null.
     */
    public Long getTurnierId() {
        // May be null, and is then omitted from the JSON in the same way.
        return TurnierId;
    }

    public void setTurnierId(final Long turnierId) {
        TurnierId = turnierId;
    }

    public String getSpieler1()
    {
        return Spieler1;
    }

    public void setSpieler1(
            final String spieler1)
    {
        Spieler1 = spieler1;
    }

    public String getSpieler2()
    {
        return Spieler2;
    }

    public void setSpieler2(
            final String spieler2)
    {
        Spieler2 = spieler2;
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

    public int getSpieler1_Anzahl180()
    {
        return Spieler1_Anzahl180;
    }

    public void setSpieler1_Anzahl180(
            final int spieler1_Anzahl180)
    {
        Spieler1_Anzahl180 = spieler1_Anzahl180;
    }

    public int getSpieler2_Anzahl180()
    {
        return Spieler2_Anzahl180;
    }

    public void setSpieler2_Anzahl180(
            final int spieler2_Anzahl180)
    {
        Spieler2_Anzahl180 = spieler2_Anzahl180;
    }

    /**
     * The array is returned and stored by reference, without copying.
     */
    public int[] getSpieler1_SG()
    {
        return Spieler1_SG;
    }

    public void setSpieler1_SG(
            final int[] spieler1_SG)
    {
        Spieler1_SG = spieler1_SG;
    }

    public int[] getSpieler2_SG()
    {
        return Spieler2_SG;
    }

    public void setSpieler2_SG(
            final int[] spieler2_SG)
    {
        Spieler2_SG = spieler2_SG;
    }

    public int[] getSpieler1_HF()
    {
        return Spieler1_HF;
    }

    public void setSpieler1_HF(
            final int[] spieler1_HF)
    {
        Spieler1_HF = spieler1_HF;
    }

    public int[] getSpieler2_HF()
    {
        return Spieler2_HF;
    }

    public void setSpieler2_HF(
            final int[] spieler2_HF)
    {
        Spieler2_HF = spieler2_HF;
    }
}
