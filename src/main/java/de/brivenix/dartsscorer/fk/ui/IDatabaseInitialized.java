/*
 * Callback with one no-argument method; implementers receive no data through it.
 */
package de.brivenix.dartsscorer.fk.ui;

public interface IDatabaseInitialized {

    public void databaseInitialized();
}
