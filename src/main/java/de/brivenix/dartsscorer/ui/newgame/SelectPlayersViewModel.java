package de.brivenix.dartsscorer.ui.newgame;

import androidx.lifecycle.ViewModel;

/**
 * View model type of the wizard's player selection; the fragment keeps its list itself.
 */
public class SelectPlayersViewModel extends ViewModel {
}
