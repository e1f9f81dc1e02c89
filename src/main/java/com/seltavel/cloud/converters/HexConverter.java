/*
 * Renders a non-empty byte array as lowercase hexadecimal, two digits per byte; any other input
 * gives null. Decoding is not supported and always throws UnsupportedOperationException.
 */
package com.seltavel.cloud.converters;

import java.util.Optional;

public class HexConverter extends Converter {

    @Override
    public Object decode(Object v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object encode(Object v) {
        return Optional.of(v)
                .filter(b -> byte[].class.equals(b.getClass()))
                .map(b -> (byte[]) b)
                .filter(b -> b.length > 0)
                .map(b -> {
                    StringBuilder sb = new StringBuilder(b.length * 2);
                    for (byte e : b) {
                        // Formatter treats a negative byte as unsigned, so the bytes {10, -1}
                        // become "0aff".
                        sb.append(String.format("%02x", e));
                    }
                    return sb.toString();
                })
                .orElse(null);
    }

}
