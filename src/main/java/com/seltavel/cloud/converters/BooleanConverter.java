/*
 * Maps Booleans to the one-letter flags "Y" and "N" and back.
 */
package com.seltavel.cloud.converters;

import java.util.Optional;

public class BooleanConverter extends Converter {

    @Override
    public Object decode(Object v) {
        // Only "Y" in either case gives TRUE. Any other string, including "" or "N", gives FALSE,
        // while non-String input gives null.
        return Optional.of(v)
                .filter(b -> String.class.equals(b.getClass()))
                .map(b -> (String)b)
                .map(b -> "Y".equalsIgnoreCase((String)b) ? Boolean.TRUE : Boolean.FALSE)
                .orElse(null);
    }

    @Override
    public Object encode(Object v) {
        return Optional.of(v)
                .filter(b -> Boolean.class.equals(b.getClass()))
                .map(b -> (Boolean)b)
                .map(b -> ((Boolean)b).booleanValue() ? "Y" : "N")
                .orElse(null);
    }

}
