/*
 * Gson type adapter that writes and reads a DataItem as a JSON object with id, data, value and
 * text fields. Field names are never literal strings. write emits each name through the
 * FieldNameWriter by numeric id, and read turns each incoming name into an id through the
 * FieldNameReader and then dispatches on it. Values go through the Gson instance's adapters for
 * String, JsonData and Double.
 */
package app;
import o.AdapterResolver;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedTypeAdapter;

public final class DataItemTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    public DataItemTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldBinder, FieldNameWriter typeWriter) {
        this.gson = gson;
        this.fieldBinder = fieldBinder;
        this.typeWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null item is written as a JSON null rather than an empty object, which matches read
        // returning null for a null token.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        DataItem item = (DataItem) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter typeWriter = this.typeWriter;
        jsonWriter.beginObject();
        // Numeric ids select the field names from the shared name table
        typeWriter.writeFieldName(jsonWriter, 334);
        // Each value is written by the adapter AdapterResolver returns for the declared class and
        // that value.
        AdapterResolver.resolve(gson, String.class, item.id).write(jsonWriter, item.id);
        if (item != item.data) {
            typeWriter.writeFieldName(jsonWriter, 615);
            AdapterResolver.resolve(gson, JsonData.class, item.data).write(jsonWriter, item.data);
        }
        typeWriter.writeFieldName(jsonWriter, 473);
        AdapterResolver.resolve(gson, java.lang.Double.class, item.value).write(jsonWriter, item.value);
        typeWriter.writeFieldName(jsonWriter, 164);
        AdapterResolver.resolve(gson, String.class, item.text).write(jsonWriter, item.text);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // The null token is consumed with skipValue so the reader moves past it before null is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DataItem item = new DataItem();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader binder = this.fieldBinder;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = binder.readFieldId(jsonReader);
            // Checked before dispatch, so each known field either consumes a null with nextNull
            // and stores null, or reads a value with the Gson adapter for its type.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Read ids map as 141 to id, 233 to text, 495 to value and 614 to data. For example, a
            // name resolving to 495 with value 12.5 sets item.value to 12.5.
            if (fieldId == 141) {
                if (!hasValue) {
                    item.id = null;
                    jsonReader.nextNull();
                } else {
                    item.id = (String) gson.getAdapter(String.class).read(jsonReader);
                }
            } else if (fieldId != 233) {
                if (fieldId != 495) {
                    if (fieldId != 614) {
                        // A name whose id matches none of the four is skipped together with its
                        // whole value, so unknown fields are ignored.
                        jsonReader.skipValue();
                    } else if (!hasValue) {
                        item.data = null;
                        jsonReader.nextNull();
                    } else {
                        item.data = (JsonData) gson.getAdapter(JsonData.class).read(jsonReader);
                    }
                } else if (!hasValue) {
                    item.value = null;
                    jsonReader.nextNull();
                } else {
                    item.value = (java.lang.Double) gson.getAdapter(java.lang.Double.class).read(jsonReader);
                }
            } else if (!hasValue) {
                item.text = null;
                jsonReader.nextNull();
            } else {
                item.text = (String) gson.getAdapter(String.class).read(jsonReader);
            }
        }
        jsonReader.endObject();
        return item;
    }

    private com.google.gson.Gson gson;
    private FieldNameReader fieldBinder;
    private FieldNameWriter typeWriter;
}
