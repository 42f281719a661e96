/*
 * A Response2K variant carrying the PerformanceTurnierVorgabe list in data; getData returns null
 * until setData has set it.
 */
package de.brivenix.dartsscorer.fk.twok.data;

import java.util.List;

public class ResponseTurnierPerformanceVorgabe2K extends Response2K {
    private List<PerformanceTurnierVorgabe> data;

    public List<PerformanceTurnierVorgabe> getData() {
        return data;
    }

    public void setData(List<PerformanceTurnierVorgabe> data) {
        this.data = data;
    }
}
