/*
 * Adds the typed data payload to the shared status fields. data is null when the answer carries
 * none.
 */
package de.brivenix.dartsscorer.fk.account.data;

/**
 * Account API response whose payload holds the tokens and the account's player.
 */
public class LoginResponseBase extends AccountApiResponse {

    private LoginResponse data;

    public LoginResponse getData() {
        return data;
    }
}
