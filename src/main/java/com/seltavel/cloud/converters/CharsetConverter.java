/*
 * Carries text as Base64 of its bytes, in the character set a subclass supplies through charset().
 * encode turns a String into bytes and then Base64, and decode reverses both steps.
 */
package com.seltavel.cloud.converters;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Optional;

abstract public class CharsetConverter extends Converter {

    @Override
    public Object decode(Object v) {
        // Empty input is not filtered out here, so "" decodes to an empty String rather than null.
        return Optional.of(v)
                .filter(b -> String.class.equals(b.getClass()))
                .map(b -> (String)b)
                .map(b -> Base64.decode((String)b, 0))
                .map(b -> new String(b, charset()))
                .orElse(null);
    }

    @Override
    public Object encode(Object v) {
        return Optional.of(v)
                .filter(b -> String.class.equals(b.getClass()))
                .map(b -> (String)b)
                .map(b -> ((String)b).getBytes(charset()))
                .map(b -> Base64.encodeToString(b, Base64.NO_WRAP))
                .orElse(null);
    }

    abstract public Charset charset();

}
