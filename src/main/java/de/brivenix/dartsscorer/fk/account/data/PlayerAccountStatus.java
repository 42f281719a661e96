/*
 * Read-only status of one account: mail, player name, payment state with its end date, and a count
 * of stored statistics.
 */
package de.brivenix.dartsscorer.fk.account.data;

import java.util.Date;

/**
 * Status of a player account as answered by player/{mail}.
 */
public class PlayerAccountStatus {

    private String mail;
    private String playerName;
    /**
     * one of AccountApiStatus.PLAYERSTATUS_PAYMENT_*
     */
    private int paymentStatus;
    /**
     * Null when the answer carries no date.
     */
    private Date paymentUntil;
    /**
     * int, so a missing count reads as 0.
     */
    private int countStatistics;

    public String getMail() {
        return mail;
    }

    public String getPlayerName() {
        return playerName;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public Date getPaymentUntil() {
        return paymentUntil;
    }

    public int getCountStatistics() {
        return countStatistics;
    }
}
