package de.brivenix.dartsscorer.fk.ui.game;

import android.app.Activity;
import android.app.Dialog;

import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.fk.InteractiveHelpType;

import java.util.List;

/**
 * The methods a game screen must provide.
 */
public interface ILayoutGame {                     // Interface, that defines functions, available for gui representation
    enum ANIMATION_MODE     { COLOR_RED, COLOR_GREEN, SHAKE }
    enum ANIMATION_TARGET   { CURRENT_TARGET }

    /**
     * The list of views that should get interactive help.
     */
    List<InteractiveHelpType> getHelpViews();   //Return all views, that should get interactive help

    /**
     * Binds the layout to the host Activity and Dialog, so it should run before initMatch or
     * updateMatch.
     */
    void initializeComponents(Activity act, Dialog dlg);
    void initMatch(Match match);                // Set initial values
    /**
     * The flag chooses whether the touch fields are refreshed along with the rest of the display.
     */
    void updateMatch(Match match, boolean handleTouchFields);
    void updateMatch(Match match);
    void animate(ANIMATION_MODE mode, ANIMATION_TARGET target);
}
