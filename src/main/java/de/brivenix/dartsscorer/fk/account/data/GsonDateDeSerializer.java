/*
 * Gson deserializer that accepts either numeric text or a fixed UTC timestamp pattern for a Date
 * field.
 */
package de.brivenix.dartsscorer.fk.account.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads dates the server sends either as milliseconds since the epoch or as an ISO-8601 UTC text
 * (yyyy-MM-dd'T'HH:mm:ss.SSS'Z').
 */
public class GsonDateDeSerializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String value = json.getAsString();
        // An all-digit string with an optional minus sign is taken as epoch milliseconds, e.g.
        // "1500" gives 1.5 s after the epoch. Digits beyond long range make parseLong throw
        // NumberFormatException.
        if (value.matches("-?\\d+")) {
            return new Date(Long.parseLong(value));
        }
        // A new formatter per call because SimpleDateFormat is not thread-safe. The UTC zone makes
        // the literal Z read as UTC.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(value);
        } catch (ParseException e) {
            // Any other text becomes a Gson parse failure.
            throw new JsonParseException(e);
        }
    }
}
