/*
 * Supplies UTF-8 as the character set for the Base64-wrapped text conversion.
 */
package com.seltavel.cloud.converters;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Utf8Converter extends CharsetConverter {

    @Override
    public Charset charset() {
        return StandardCharsets.UTF_8;
    }

}
