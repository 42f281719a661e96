/*
 * A Response2K whose data holds the PerformanceVorgabe list; data stays null until setData is
 * called.
 */
package de.brivenix.dartsscorer.fk.twok.data;

import java.util.List;

public class ResponsePerformanceVorgabe2K extends Response2K {
    private List<PerformanceVorgabe> data;

    public List<PerformanceVorgabe> getData() {
        return data;
    }

    public void setData(List<PerformanceVorgabe> data) {
        this.data = data;
    }
}
