/*
 * 2K answer whose data is the list of league matches, null when absent.
 */
package de.brivenix.dartsscorer.fk.twok.data;

import java.util.List;

public class ResponseMatches2K extends Response2K {
    private List<Match> data;

    public List<Match> getData() {
        return data;
    }
}
