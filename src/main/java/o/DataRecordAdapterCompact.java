/*
 * Converts DataRecord objects to and from JSON objects using Gson adapters, with property keys
 * written and read through numeric ids handled by FieldNameWriter and FieldNameReader. Writing
 * emits the string fields in a fixed order with the boolean in the middle. Reading fills a fresh
 * record key by key, so keys may arrive in any order. A JSON null for the whole value maps to a
 * Java null in both directions. The Gson instance and the two name helpers are supplied once at
 * construction and shared by every call.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DataRecordAdapterCompact extends CompactTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public DataRecordAdapterCompact(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null record becomes a JSON null instead of an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        DataRecord record = (DataRecord) obj;
        Gson gson = this.gson;
        // Each id passed below is turned into a key by the name writer before its value is
        // written.
        FieldNameWriter fieldNames = this.nameWriter;
        jsonWriter.beginObject();
        // A record is never one of its own field values, so each of these checks passes.
        if ((Object) record != record.code) {
            fieldNames.writeFieldName(jsonWriter, 413);
            GsonAdapters.adapterFor(gson, String.class, record.code).write(jsonWriter, record.code);
        }
        if ((Object) record != record.title) {
            fieldNames.writeFieldName(jsonWriter, 209);
            GsonAdapters.adapterFor(gson, String.class, record.title).write(jsonWriter, record.title);
        }
        if ((Object) record != record.type) {
            fieldNames.writeFieldName(jsonWriter, 515);
            GsonAdapters.adapterFor(gson, String.class, record.type).write(jsonWriter, record.type);
        }
        // The boolean is written unconditionally because a primitive cannot be compared by
        // identity with the record.
        fieldNames.writeFieldName(jsonWriter, 953);
        GsonAdapters.adapterFor(gson, Boolean.TYPE, record.enabled).write(jsonWriter, record.enabled);
        if ((Object) record != record.label) {
            fieldNames.writeFieldName(jsonWriter, 341);
            GsonAdapters.adapterFor(gson, String.class, record.label).write(jsonWriter, record.label);
        }
        if ((Object) record != record.value) {
            fieldNames.writeFieldName(jsonWriter, 885);
            GsonAdapters.adapterFor(gson, String.class, record.value).write(jsonWriter, record.value);
        }
        if ((Object) record != record.description) {
            fieldNames.writeFieldName(jsonWriter, 882);
            GsonAdapters.adapterFor(gson, String.class, record.description).write(jsonWriter, record.description);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token has to be consumed here, or the reader would stay positioned on it for
        // the next caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields never mentioned in the input keep the defaults of a newly constructed record.
        DataRecord record = new DataRecord();
        Gson gson = this.gson;
        FieldNameReader fieldIds = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldIds.readFieldId(jsonReader);
            // Nullness is checked once per key, before dispatch, so every branch can either read a
            // value or consume the null token.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 100) {
                if (fieldId != 258) {
                    if (fieldId != 291) {
                        if (fieldId != 708) {
                            if (fieldId != 750) {
                                if (fieldId != 802) {
                                    if (fieldId != 885) {
                                        // Any id outside the handled set has its value skipped, so
                                        // unknown keys are ignored instead of failing the read.
                                        jsonReader.skipValue();
                                    } else {
                                        if (hasValue) {
                                            record.code = (String) gson.getAdapter(String.class).read(jsonReader);
                                        } else {
                                            jsonReader.nextNull();
                                            record.code = null;
                                        }
                                    }
                                } else if (hasValue) {
                                    record.label = (String) gson.getAdapter(String.class).read(jsonReader);
                                } else {
                                    jsonReader.nextNull();
                                    record.label = null;
                                }
                            } else if (hasValue) {
                                record.title = (String) gson.getAdapter(String.class).read(jsonReader);
                            } else {
                                jsonReader.nextNull();
                                record.title = null;
                            }
                        } else if (hasValue) {
                            // The enabled field is assigned from the Boolean adapter, so it only
                            // takes a non-null value here.
                            record.enabled = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        } else {
                            // A JSON null for this key is consumed but leaves the field at its
                            // current value; the string fields are instead reset to null.
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        record.description = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                        record.description = null;
                    }
                } else if (hasValue) {
                    record.type = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    jsonReader.nextNull();
                    record.type = null;
                }
            } else if (hasValue) {
                record.value = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                jsonReader.nextNull();
                record.value = null;
            }
        }
        // Ends the object only after hasNext reports no more keys, so every value inside it has
        // already been read or skipped.
        jsonReader.endObject();
        return record;
    }
}
