package com.seltavel.cloud.serialization;

import com.seltavel.cloud.converters.Converter;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Converter for the whole field value, read by JsonMapper like JsonAdapter.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ValueAdapter {
    Class<? extends Converter> value();
}
