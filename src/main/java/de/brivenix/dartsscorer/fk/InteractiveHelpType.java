/*
 * One step of a list-driven help tour: string resource ids for the title and message, and an
 * optional target view.
 */
package de.brivenix.dartsscorer.fk;

import android.view.View;

public class InteractiveHelpType {
    public int title;
    public int message;
    public View view;

    public InteractiveHelpType(int title, int message, View view){
        this.title = title;
        this.message = message;
        this.view = view;
    }
}
