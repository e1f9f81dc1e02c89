/*
 * Converts between Base64 text and raw byte arrays: decode turns a non-empty String into bytes,
 * and encode turns a non-empty byte[] into unwrapped Base64 text. Other input yields null, and a
 * null argument throws from Optional.of.
 */
package com.seltavel.cloud.converters;

import android.util.Base64;

import java.util.Optional;

public class Base64Converter extends Converter {

    @Override
    public Object decode(Object v) {
        return Optional.of(v)
                .filter(b -> String.class.equals(b.getClass()))
                .map(b -> (String)b)
                .filter(b -> b.length() > 0)
                .map(b -> Base64.decode((String)b, 0))
                .orElse(null);
    }

    @Override
    public Object encode(Object v) {
        return Optional.of(v)
                .filter(b -> byte[].class.equals(b.getClass()))
                .map(b -> (byte[]) b)
                .filter(b -> b.length > 0)
                .map(b -> Base64.encodeToString(b, Base64.NO_WRAP))
                .orElse(null);
    }

}
