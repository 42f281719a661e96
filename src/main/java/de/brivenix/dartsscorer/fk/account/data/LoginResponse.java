/*
 * Read-only login payload: access token, refresh token and the account's player. Without setters,
 * the values come only from the parsed answer.
 */
package de.brivenix.dartsscorer.fk.account.data;

/**
 * Tokens of a login and the player that belongs to the account.
 */
public class LoginResponse {

    private String token;
    private String refreshToken;
    private Player player;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Player getPlayer() {
        return player;
    }
}
