package com.seltavel.cloud.converters;

/**
 * Turns one JSON value into a field value and back; JsonMapper builds one per annotated field.
 */
public abstract class Converter {

    public abstract Object decode(Object v);

    public abstract Object encode(Object v);

}
