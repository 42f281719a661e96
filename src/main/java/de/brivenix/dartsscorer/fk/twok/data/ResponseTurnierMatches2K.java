/*
 * A Response2K variant whose data holds TurnierMatch entries; the list stays null until setData is
 * called.
 */
package de.brivenix.dartsscorer.fk.twok.data;

import java.util.List;

public class ResponseTurnierMatches2K extends Response2K {
    private List<TurnierMatch> data;

    public List<TurnierMatch> getData() {
        return data;
    }

    public void setData(List<TurnierMatch> data) {
        this.data = data;
    }
}
