/*
 * Request body with setters only. Nothing here reads the fields back, so their names are what the
 * body is built from.
 */
package de.brivenix.dartsscorer.fk.account.data;

/**
 * Body of account/request, account/resend and account/passwordforgotten.
 */
public class AccountRequest {

    /**
     * Fields whose setter is never called stay null.
     */
    private String accountId;
    private String language;
    private String mail;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }
}
