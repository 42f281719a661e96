/*
 * Account API response whose data is a list of StatisticRowType entries. It has only a getter, so
 * reflection must fill it or getData returns null.
 */
package de.brivenix.dartsscorer.fk.account.data;

import de.brivenix.dartsscorer.fk.statistics.StatisticRowType;

import java.util.List;

public class PlayerStatisticsResponse extends AccountApiResponse {

    private List<StatisticRowType> data;

    public List<StatisticRowType> getData() {
        return data;
    }
}
