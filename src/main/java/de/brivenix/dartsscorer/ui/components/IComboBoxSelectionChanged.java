/*
 * Callback for a combo box selection: position, selected object and value.
 */
package de.brivenix.dartsscorer.ui.components;

public interface IComboBoxSelectionChanged {
    void onItemSelected(int position, Object selectedObject, int selectedValue);
}
