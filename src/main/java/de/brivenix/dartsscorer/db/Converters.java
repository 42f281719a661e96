/*
 * Lets Room store java.util.Date fields as nullable epoch-millisecond Long values and read them
 * back.
 */
package de.brivenix.dartsscorer.db;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room type converters: dates are stored as milliseconds since the epoch, null stays null.
 */
public class Converters {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        // Null maps to null rather than to epoch 0, so absent dates stay distinct.
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
