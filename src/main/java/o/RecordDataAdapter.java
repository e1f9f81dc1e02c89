/*
 * Serializes and deserializes RecordData with Gson's streaming API, covering six fields: id, name,
 * type, description, detail and extra. Writing emits each property name through FieldNameWriter
 * and passes the value to an adapter obtained from RuntimeAdapters. Reading turns each name into
 * an int through FieldNameReader and dispatches on it to fill a fresh RecordData. A top-level JSON
 * null becomes a null record, and a null record is written as JSON null.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Field names are written and read by numeric index rather than by text.
public final class RecordDataAdapter extends JsonTypeAdapter implements GeneratedJsonAdapter {
    /**
     * Gson instance used to look up adapters for each field value, including the nested Detail and
     * Extra types.
     */
    private com.google.gson.Gson gson;
    /**
     * Turns each incoming property name into the int index that read dispatches on.
     */
    private FieldNameReader fieldIndexer;
    /**
     * Writes the property name for a given int index during write.
     */
    private FieldNameWriter nameWriter;

    public RecordDataAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter to, Object value) throws IOException {
        // A null record is written as JSON null rather than as an empty object.
        if (value == null) {
            to.nullValue();
            return;
        }
        RecordData record = (RecordData) value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        to.beginObject();
        // The record never equals one of its fields, so every field is written.
        if ((Object) record != record.id) {
            // Indices used when writing are 767 id, 854 name, 804 type, 520 description, 847
            // detail and 326 extra; read matches a separate set of indices.
            nameWriter.writeName(to, 767);
            Class<String> cls = String.class;
            String id = record.id;
            // The value is passed on even when null, so the adapter returned for it decides how a
            // null field appears after its name.
            RuntimeAdapters.adapterFor(gson, cls, id).write(to, id);
        }
        if ((Object) record != record.name) {
            nameWriter.writeName(to, 854);
            Class<String> cls = String.class;
            String name = record.name;
            RuntimeAdapters.adapterFor(gson, cls, name).write(to, name);
        }
        if ((Object) record != record.type) {
            nameWriter.writeName(to, 804);
            Class<String> cls = String.class;
            String type = record.type;
            RuntimeAdapters.adapterFor(gson, cls, type).write(to, type);
        }
        if ((Object) record != record.description) {
            nameWriter.writeName(to, 520);
            Class<String> cls = String.class;
            String description = record.description;
            RuntimeAdapters.adapterFor(gson, cls, description).write(to, description);
        }
        if ((Object) record != record.detail) {
            nameWriter.writeName(to, 847);
            Class<RecordData.Detail> cls = RecordData.Detail.class;
            RecordData.Detail detail = record.detail;
            RuntimeAdapters.adapterFor(gson, cls, detail).write(to, detail);
        }
        if ((Object) record != record.extra) {
            nameWriter.writeName(to, 326);
            Class<RecordData.Extra> cls = RecordData.Extra.class;
            RecordData.Extra extra = record.extra;
            RuntimeAdapters.adapterFor(gson, cls, extra).write(to, extra);
        }
        to.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and yields null, matching what write produces for a
        // null record.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RecordData record = new RecordData();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldIndexer = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The name is resolved before the value is peeked, so hasValue describes this
            // property's value.
            int nameIndex = fieldIndexer.readNameIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Indices matched when reading are 11 description, 186 extra, 300 type, 311 id, 805
            // detail and 914 name; the value for any other index is skipped, so unknown properties
            // are tolerated.
            if (nameIndex != 11) {
                if (nameIndex != 186) {
                    if (nameIndex != 300) {
                        if (nameIndex != 311) {
                            if (nameIndex != 805) {
                                if (nameIndex != 914) {
                                    // skipValue consumes the whole value, including nested objects
                                    // or arrays, leaving the reader on the next name.
                                    jsonReader.skipValue();
                                } else if (hasValue) {
                                    record.name = (String) gson.getAdapter(String.class).read(jsonReader);
                                } else {
                                    // An explicit JSON null sets the field to null, and nextNull
                                    // consumes the token; without that call the reader would stay
                                    // on the null token.
                                    record.name = null;
                                    jsonReader.nextNull();
                                }
                            } else if (hasValue) {
                                record.detail = (RecordData.Detail) gson.getAdapter(RecordData.Detail.class).read(jsonReader);
                            } else {
                                record.detail = null;
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            record.id = (String) gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            record.id = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        record.type = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        record.type = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    record.extra = (RecordData.Extra) gson.getAdapter(RecordData.Extra.class).read(jsonReader);
                } else {
                    record.extra = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                record.description = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                record.description = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        // Fields absent from the input keep the values a fresh RecordData has, and a repeated name
        // overwrites the earlier value.
        return record;
    }
}
