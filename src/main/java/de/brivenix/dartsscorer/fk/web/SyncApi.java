/*
 * Declares an empty public class with no fields or methods.
 */
package de.brivenix.dartsscorer.fk.web;

public class SyncApi {}
