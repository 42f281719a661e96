package de.brivenix.dartsscorer.fk.account.data;

/**
 * Status of a player account as answered by player/{mail}.
 */
public class PlayerAccountStatus {
}
