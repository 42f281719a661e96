/*
 * A Response2K variant carrying a list of Turnier in data, which is null until setData assigns it.
 */
package de.brivenix.dartsscorer.fk.twok.data;

import java.util.List;

public class ResponseTurnier2K extends Response2K {
    private List<Turnier> data;

    public List<Turnier> getData() {
        return data;
    }

    public void setData(List<Turnier> data) {
        this.data = data;
    }
}
