/*
 * Account API response whose data is a list of database Statistic entities. With no setter, only
 * reflection can fill it; otherwise getData returns null.
 */
package de.brivenix.dartsscorer.fk.account.data;

import de.brivenix.dartsscorer.db.entities.Statistic;

import java.util.List;

public class PlayerStatisticsGraphResponse extends AccountApiResponse {

    private List<Statistic> data;

    public List<Statistic> getData() {
        return data;
    }
}
