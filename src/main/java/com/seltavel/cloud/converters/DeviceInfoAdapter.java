package com.seltavel.cloud.converters;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Device and history text fields: Base64 of their UTF-8 bytes, like Utf8Converter.
 */
public class DeviceInfoAdapter extends CharsetConverter {

    @Override
    public Charset charset() {
        return StandardCharsets.UTF_8;
    }

}
