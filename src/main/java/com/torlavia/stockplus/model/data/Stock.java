/*
 * Holds a stock's name, shortened code, market and description, and converts them to and from JSON
 * through a Gson reader and writer keyed by numeric field ids instead of field names. readField is
 * called once per incoming value, with the id already resolved, and fills the matching field.
 * writeFields emits all four fields in a fixed order, handing each id to the supplied
 * FieldNameWriter before writing the value with an adapter from AdapterProvider.
 */
package com.torlavia.stockplus.model.data;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.FieldNameWriter;
import o.AdapterProvider;
import com.google.gson.annotations.SerializedName;

/**
 * 공통 종목 정보
 */
public class Stock {

    @SerializedName("share_name")
    protected String shareName;

    @SerializedName("shorten_code")
    protected String shortenCode;

    @SerializedName("market")
    protected String market;

    @SerializedName("desc")
    private String desc;

    public String getMarket() {
        return market;
    }

    public String getShareName() {
        return shareName;
    }

    public String getShortenCode() {
        return shortenCode;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Reads a single JSON field, identified by the serializer's numeric field id.
     * Unknown ids are skipped.
     */
    public final void readField(Gson gson, JsonReader reader, int fieldId) throws IOException {
        // Peek before the switch so each branch knows whether the pending value is a JSON null,
        // without consuming it.
        boolean notNull = reader.peek() != JsonToken.NULL;
        switch (fieldId) {
            case 373:
                if (notNull) {
                    market = gson.getAdapter(String.class).read(reader);
                    return;
                }
                // On a JSON null the field is cleared and nextNull consumes the token; without
                // that call the reader would stay on the null and the next read would fail.
                market = null;
                reader.nextNull();
                return;
            case 391:
                if (notNull) {
                    shareName = gson.getAdapter(String.class).read(reader);
                    return;
                }
                shareName = null;
                reader.nextNull();
                return;
            case 421:
                if (notNull) {
                    shortenCode = gson.getAdapter(String.class).read(reader);
                    return;
                }
                shortenCode = null;
                reader.nextNull();
                return;
            case 798:
                if (notNull) {
                    desc = gson.getAdapter(String.class).read(reader);
                    return;
                }
                desc = null;
                reader.nextNull();
                return;
            // An id with no matching field has its whole value skipped, including any nested
            // object or array, so the reader lands on the next entry.
            default:
                reader.skipValue();
        }
    }

    /**
     * Writes all fields, each preceded by its numeric field id for the name writer.
     */
    public final void writeFields(Gson gson, JsonWriter writer,
            FieldNameWriter hider) throws IOException {
        if ((Object) this != desc) {
            // Fields are written in the order desc, market, shareName, shortenCode, and each id
            // goes to the name writer just before its value.
            hider.writeFieldName(writer, 775);
            AdapterProvider.adapterFor(gson, String.class, desc).write(writer, desc);
        }
        if ((Object) this != market) {
            hider.writeFieldName(writer, 876);
            AdapterProvider.adapterFor(gson, String.class, market).write(writer, market);
        }
        if ((Object) this != shareName) {
            hider.writeFieldName(writer, 246);
            AdapterProvider.adapterFor(gson, String.class, shareName).write(writer, shareName);
        }
        if ((Object) this != shortenCode) {
            hider.writeFieldName(writer, 220);
            AdapterProvider.adapterFor(gson, String.class, shortenCode).write(writer, shortenCode);
        }
    }
}
