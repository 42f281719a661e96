/*
 * Read-only holder of the status fields shared by account API answers. Subclasses such as
 * LoginResponseBase add the payload.
 */
package de.brivenix.dartsscorer.fk.account.data;

/**
 * Common part of every account API answer: the HTTP-like status, the server's own status code
 * (see AccountApiStatus) and the error text.
 */
public class AccountApiResponse {

    /**
     * Primitive ints stay 0 when an answer leaves them out, and the strings stay null.
     */
    private int status;
    private int statusCode;
    private String error;
    private String errorStr;

    public int getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getError() {
        return error;
    }

    public String getErrorStr() {
        return errorStr;
    }
}
