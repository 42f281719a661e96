/*
 * Base of all 2K answers. Subclasses add a data field typed for their call, and callers check
 * err_code before using it.
 */
package de.brivenix.dartsscorer.fk.twok.data;

/**
 * Common part of every 2K server answer: an empty err_code and err_msg mean success.
 */
public class Response2K {

    private String err_code;
    private String err_msg;

    public String getErr_code() {
        return err_code;
    }

    public String getErr_msg() {
        return err_msg;
    }
}
