/*
 * Converts between Dates and "yyyy-MM-dd HH:mm:ss" strings, using 24-hour time, with one
 * SimpleDateFormat that both directions share. Its time zone and leniency therefore apply to both
 * parsing and formatting.
 */
package com.seltavel.cloud.converters;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Optional;

public class DateTimeConverter extends Converter {

    public DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public Object decode(Object v) {
        return Optional.of(v)
                .filter(b -> String.class.equals(b.getClass()))
                .map(b -> (String)b)
                .flatMap(b -> {
                    try {
                        // Text that cannot be parsed yields null instead of throwing, and parse
                        // ignores anything after a valid leading timestamp.
                        return Optional.ofNullable(formatter.parse(b));
                    } catch (ParseException e) {
                        return Optional.empty();
                    }
                })
                .orElse(null);
    }

    @Override
    public Object encode(Object v) {
        // The class check is exact, so Date subclasses are not formatted and give null.
        return Optional.of(v)
                .filter(b -> Date.class.equals(b.getClass()))
                .map(b -> (Date)b)
                .map(b -> formatter.format(b))
                .orElse(null);
    }

}
