/*
 * Links one player to a match and stores their order, team, live score counters, set and leg
 * results and 2K keys, plus an optional attached Player. Display names prefer the match-specific
 * name and fall back to the attached Player's name.
 */
package de.brivenix.dartsscorer.db.entities;

public class Match2Player {

    public long matchId;

    public String playerUUID;

    public int orderNr;

    public String name;

    public int team;

    public String memKeyPlayer2_2K;

    public int points;

    public int currentPoints;

    public int currentTarget;

    public int currentThrowNumber;

    public int setsWon;

    public int legsWon;

    public boolean won;

    public int ranking;

    //////////////////////
    // 2K (zusätzlich zu "memKeyPlayer2_2K")
    public String memKey2K;

    public String teamKey2K;


    private Player player;

    public String name1;

    public String name2;

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public String getDisplayName() {
        // When name is null or empty, an attached Player is required.
        return (this.name != null && this.name.length() > 0) ? this.name : getPlayer().getDisplayName();
    }

    /**
     * A name of exactly two space-separated parts is shortened to the first initial plus the
     * second part, e.g. "First Last" becomes "F. Last". Names with more or fewer parts stay
     * unchanged.
     */
    public String getDisplayNameShort() {
        String shortName = (this.name != null && this.name.length() > 0) ? this.name : getPlayer().getDisplayName();
        if (shortName.length() > 0) {
            if (shortName.contains(" ")) {
                String[] split = shortName.split(" ");
                if (split != null && split.length == 2 && split[0].length() > 0) {
                    shortName = split[0].charAt(0) + ". " + split[1];
                }
            }
        }
        return shortName;
    }
}
