/*
 * Request body with setters only: account id, mailed confirmation code and new password, read only
 * when the body is written.
 */
package de.brivenix.dartsscorer.fk.account.data;

/**
 * Body of account/activate: the confirmation code from the mail and the chosen password.
 */
public class ActivateAccountRequest {

    /**
     * All three fields start null and stay null unless their setter is called.
     */
    private String accountId;
    private String mailConfirmationCode;
    private String password;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setMailConfirmationCode(String mailConfirmationCode) {
        this.mailConfirmationCode = mailConfirmationCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
