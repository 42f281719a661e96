/*
 * A Response2K variant with a list of UserVb in data, which is null until set.
 */
package de.brivenix.dartsscorer.fk.twok.data;

import java.util.List;

public class ResponseUserVb2K extends Response2K {
    private List<UserVb> data;

    public List<UserVb> getData() {
        return data;
    }

    public void setData(List<UserVb> data) {
        this.data = data;
    }
}
