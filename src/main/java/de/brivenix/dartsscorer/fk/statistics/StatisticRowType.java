/*
 * One row of a statistics table: an id, a header flag, a title, the display strings and,
 * optionally, numbers matching those strings so values can be compared.
 */
package de.brivenix.dartsscorer.fk.statistics;

import java.util.LinkedList;
import java.util.List;

public class StatisticRowType {

    public long id;
    public boolean isHeader;
    public String title;
    public List<String> values;
    /**
     * optional numbers belonging to the values, used to compare them
     */
    public List<Float> valuesComparable;

    public  StatisticRowType(long id, boolean isHeader, String title) {
        this.id = id;
        this.isHeader = isHeader;
        this.title = title;
        // This constructor leaves valuesComparable null; only the five-argument constructor
        // guarantees a non-null list.
        this.values = new LinkedList<>();
    }

    public StatisticRowType(long id, boolean isHeader, String title, List<String> values ) {
        this.id = id;
        this.isHeader = isHeader;
        this.title = title;
        this.values = values;
        // A null list is replaced with an empty one, so callers can iterate values without a null
        // check.
        if (this.values == null ) {
            this.values = new LinkedList<>();
        }
    }

    public StatisticRowType(long id, boolean isHeader, String title, List<String> values, List<Float> valuesComparable ) {
        this.id = id;
        this.isHeader = isHeader;
        this.title = title;
        this.values = values;
        this.valuesComparable = valuesComparable;
        if (this.values == null ) {
            this.values = new LinkedList<>();
        }
        if (this.valuesComparable == null ) {
            this.valuesComparable = new LinkedList<>();
        }
    }

}
