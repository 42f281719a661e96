/*
 * Request body with setters only, carrying the login mail and password until it is serialized.
 */
package de.brivenix.dartsscorer.fk.account.data;

/**
 * Body of authorization/login.
 */
public class LoginRequest {

    private String mail;
    private String password;

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
