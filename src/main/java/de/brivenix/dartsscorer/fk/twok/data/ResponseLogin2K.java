/*
 * Untyped data lets one class read any single value. Callers turn it into text with toString.
 */
package de.brivenix.dartsscorer.fk.twok.data;

/**
 * 2K answer whose data is a single value, e.g. the API key of a login or the key of a live match.
 */
public class ResponseLogin2K extends Response2K {

    private Object data;

    public Object getData() {
        return data;
    }
}
