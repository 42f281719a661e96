/*
 * 2K answer whose data lists the user's teams, as fetched by user/teams.
 */
package de.brivenix.dartsscorer.fk.twok.data;

import java.util.List;

public class ResponseUser2K extends Response2K {
    private List<User> data;

    public List<User> getData() {
        return data;
    }
}
