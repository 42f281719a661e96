/*
 * Turns numeric codes from the account server into localized text and colors for display.
 * getErrorMessage decides which part of an AccountApiResponse to show and uses getString to look
 * up the server's own status codes, which the constants list. getTextColor picks a color for a
 * player's payment status. The constants must match the codes the server sends, grouped into the
 * ranges noted beside them.
 */
package de.brivenix.dartsscorer.fk.account;

import android.content.Context;

import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.fk.account.data.AccountApiResponse;

/**
 * server error mirror
 */
public class AccountApiStatus {

    // 1000-1999
    // messages & warnings
    public static final int PLAYER_LINKED_SUCCESSFULL = 1000;

    // 2000-2999 errors
    public static final int ERRORCODE_PLAYER_ALREADY_EXISTS = 2000;
    public static final int ERRORCODE_ACCOUNT_MAIL_EXISTS = 2001;
    public static final int ERRORCODE_ACTIVATIONCODE_NOT_FOUND = 2002;
    public static final int ERRORCODE_ACCOUNT_PAYMENT_EXPIRED = 2003;

    // 5000-5999
    // Account player
    public static final int PLAYERSTATUS_PAYMENT_UNKNOWN = 5000;
    public static final int PLAYERSTATUS_PAYMENT_TRIAL = 5001;
    public static final int PLAYERSTATUS_PAYMENT_PAID = 5002;
    public static final int PLAYERSTATUS_PAYMENT_EXPIRED = 5003;
    public static final int PLAYERSTATUS_PAYMENT_FREE = 5004;



    /**
     * Checks in order of precedence. An HTTP 401 always gives the wrong-username-or-password text,
     * even if a statusCode is set. Next, any positive statusCode is looked up through getString.
     * Last, a non-200 reply with error text shows that text with its status, as in "Not Found
     * (404)". A null response, a 200 without a statusCode, or an unmapped statusCode gives "".
     */
    public static String getErrorMessage(AccountApiResponse response, Context context) {
        if (response != null) {
            // default error message code
            if (response.getStatus() == 401) {
                return context.getString(R.string.username_password_wrong);
            }
            // status code from server
            if (response.getStatusCode() > 0) {
                return AccountApiStatus.getString(response.getStatusCode(), context);
            }
            // original error message
            if (response.getStatus() != 200 && response.getError() != null && response.getError().length() > 0) {
                return response.getError() + " (" + response.getStatus() + ")";
            }

        }
        return "";
    }

    /**
     * Codes not listed, including 0, return "", so an unknown code shows as empty text rather than
     * failing.
     */
    public static String getString(int status, Context context) {
        switch (status) {
            case PLAYER_LINKED_SUCCESSFULL:
                return context.getString(R.string.accountcodes_PLAYER_LINKED_SUCCESSFULL);
            case ERRORCODE_PLAYER_ALREADY_EXISTS:
                return context.getString(R.string.accountcodes_ERRORCODE_PLAYER_ALREADY_EXISTS);
            case ERRORCODE_ACCOUNT_MAIL_EXISTS:
                return context.getString(R.string.accountcodes_ERRORCODE_ACCOUNT_MAIL_EXISTS);
            case ERRORCODE_ACTIVATIONCODE_NOT_FOUND:
                return context.getString(R.string.accountcodes_ERRORCODE_ACTIVATIONCODE_NOT_FOUND);
            case ERRORCODE_ACCOUNT_PAYMENT_EXPIRED:
                return context.getString(R.string.accountcodes_ERRORCODE_ACCOUNT_PAYMENT_EXPIRED);
            case PLAYERSTATUS_PAYMENT_UNKNOWN:
                return context.getString(R.string.accountcodes_PLAYERSTATUS_PAYMENT_UNKNOWN);
            case PLAYERSTATUS_PAYMENT_TRIAL:
                return context.getString(R.string.accountcodes_PLAYERSTATUS_PAYMENT_TRIAL);
            case PLAYERSTATUS_PAYMENT_PAID:
                return context.getString(R.string.accountcodes_PLAYERSTATUS_PAYMENT_PAID);
            case PLAYERSTATUS_PAYMENT_EXPIRED:
                return context.getString(R.string.accountcodes_PLAYERSTATUS_PAYMENT_EXPIRED);
            case PLAYERSTATUS_PAYMENT_FREE:
                return context.getString(R.string.accountcodes_PLAYERSTATUS_PAYMENT_FREE);
            default:
                return "";
        }
    }

    /**
     * Trial, paid and free share dark green, expired is red and unknown uses colorNoFinish. Any
     * value outside 5000–5004 falls back to colorTextLight.
     */
    public static int getTextColor(int payment, Context context) {
        switch (payment) {
            case PLAYERSTATUS_PAYMENT_UNKNOWN:
                return context.getResources().getColor(R.color.colorNoFinish);
            case PLAYERSTATUS_PAYMENT_TRIAL:
                return context.getResources().getColor(R.color.colorDarkGreen);
            case PLAYERSTATUS_PAYMENT_PAID:
                return context.getResources().getColor(R.color.colorDarkGreen);
            case PLAYERSTATUS_PAYMENT_EXPIRED:
                return context.getResources().getColor(R.color.colorRed);
            case PLAYERSTATUS_PAYMENT_FREE:
                return context.getResources().getColor(R.color.colorDarkGreen);
            default:
                return context.getResources().getColor(R.color.colorTextLight);
        }
    }

}
