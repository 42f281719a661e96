/*
 * Declares an empty public class with no fields or methods.
 */
package de.brivenix.dartsscorer.ui.components;

public class ComponentHelper {

}
