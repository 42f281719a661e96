/*
 * Declares what a score-input keyboard must offer: enabling or marking buttons, setting the
 * current maximum score, showing itself, handling hardware keys and reloading.
 */
package de.brivenix.dartsscorer.fk.ui.keyboard;

import android.view.KeyEvent;

public interface Keyboard {
    void setKeyboardFinishButtons(int currentMaxScore, boolean finish1Possible, boolean finish2Possible, boolean finish3Possible);
    void setKeyboardEnabledButtons(int buttonsDisabledFrom);
    void setKeyboardEnabledButtons(int buttonsDisabledFrom, int buttonsDisabledTo);
    void setCurrentMaxScore(int currentMaxScore);
    void showKeyboard();
    boolean onKeyEvent(KeyEvent event);
    void reload();
}
