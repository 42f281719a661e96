/*
 * Holds one set's legs in the order AfterGameStatistics appends them; starts empty.
 */
package de.brivenix.dartsscorer.fk.statistics;

import java.util.LinkedList;
import java.util.List;

public class SetType {

    private List<LegType> legs;

    public SetType() {
        legs = new LinkedList<>();
    }

    public List<LegType> getLegs() {
        return legs;
    }
}
