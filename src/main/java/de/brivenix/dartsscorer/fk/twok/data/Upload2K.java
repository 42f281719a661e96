/*
 * Plain record of one upload entry with public fields and no methods: the referenced id and class,
 * request method and URL, flags, attempt count and timestamps, plus constants for common values.
 */
package de.brivenix.dartsscorer.fk.twok.data;

import java.util.Date;

public class Upload2K {

    public long ReferId;

    public String Method;

    public String ReferClass;

    public boolean Locked;

    public boolean Active;

    public boolean Success;

    public int Attempt;

    public String Url;

    public Date DateInserted;

    public Date DateLastAttempt;

    public Date DateUploaded;

    public static final String REFER_CLASS_MATCH = "Match";
    public static final String REFER_CLASS_STATISTIC = "Statistic";

    public static final String METHOD_GET = "GET";
}
