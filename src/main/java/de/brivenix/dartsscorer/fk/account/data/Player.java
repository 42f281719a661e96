/*
 * Plain bean with a getter and setter for each of four text fields. All start null, and nothing
 * checks their content.
 */
package de.brivenix.dartsscorer.fk.account.data;

/**
 * The player of an account as the server knows it.
 */
public class Player {

    /**
     * Kept as text, not as a UUID object, so it is passed on exactly as received.
     */
    private String playerUuid;
    private String name;
    private String nickname;
    private String country;

    public String getPlayerUuid() {
        return playerUuid;
    }

    public void setPlayerUuid(String playerUuid) {
        this.playerUuid = playerUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
