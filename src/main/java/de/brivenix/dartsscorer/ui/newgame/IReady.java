/*
 * Single-method contract through which an implementer reports whether its input is complete.
 */
package de.brivenix.dartsscorer.ui.newgame;

public interface IReady {
    boolean isReady();
}
