/*
 * Gson adapter that writes and reads SessionRecord objects by hand, with field names replaced by
 * numeric ids. write emits the fields in a fixed order through the injected name writer; it leaves
 * out null reference fields but always emits enabled, startTime and endTime. read walks the
 * object's keys in any order, maps each one through the name reader to an index, fills the
 * matching field and skips unknown keys. Both directions use the shared Gson instance for nested
 * values such as RecordLog and RecordDetail.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SessionRecordAdapter extends JsonTypeAdapterBase implements JsonTypeAdapterFactory {
    /**
     * Used to look up adapters for nested and primitive values in both directions; it is set once
     * in the constructor.
     */
    private Gson gson;
    /**
     * Turns each incoming key into the int index that read's switch dispatches on.
     */
    private FieldNameReader fieldNameReader;
    /**
     * Writes the key for a given numeric id during write.
     */
    private FieldNameWriter fieldNameWriter;

    public SessionRecordAdapter(Gson gson,
                                FieldNameReader fieldNameReader,
                                FieldNameWriter fieldNameWriter){
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
        } else {
            SessionRecord model = (SessionRecord) object;
            Gson gson = this.gson;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;

            // field names are written as numeric ids resolved by the name writer
            jsonWriter.beginObject();
            // A reference field is left out entirely when it is null, so a reader sees no key for
            // it rather than a JSON null.
            if (model.name != null) {
                // The ids written here and the indexes read back are separate numberings. For
                // example, name is written with id 963 but is recognised in read under index 195,
                // so the name writer's and reader's mappings decide whether a record survives a
                // round trip.
                fieldNameWriter.writeFieldName(jsonWriter, 963);
                String value = model.name;
                GsonAdapters.adapterFor(gson, String.class, value).write(jsonWriter, value);
            }
            if (model.description != null) {
                fieldNameWriter.writeFieldName(jsonWriter, 334);
                String value = model.description;
                GsonAdapters.adapterFor(gson, String.class, value).write(jsonWriter, value);
            }
            // enabled has no null check, so every object this method writes carries this key.
            fieldNameWriter.writeFieldName(jsonWriter, 841);
            Boolean value = model.enabled;
            GsonAdapters.adapterFor(gson, boolean.class, value).write(jsonWriter, value);
            if (model.label != null) {
                fieldNameWriter.writeFieldName(jsonWriter, 583);
                String value2 = model.label;
                GsonAdapters.adapterFor(gson, String.class, value2).write(jsonWriter, value2);
            }
            if (model.primaryLog != null) {
                fieldNameWriter.writeFieldName(jsonWriter, 620);
                RecordLog value3 = model.primaryLog;
                GsonAdapters.adapterFor(gson, RecordLog.class, value3).write(jsonWriter, value3);
            }
            if (model.secondaryLog != null) {
                fieldNameWriter.writeFieldName(jsonWriter, 297);
                RecordLog value4 = model.secondaryLog;
                GsonAdapters.adapterFor(gson, RecordLog.class, value4).write(jsonWriter, value4);
            }
            if (model.tag != null) {
                fieldNameWriter.writeFieldName(jsonWriter, 726);
                String value5 = model.tag;
                GsonAdapters.adapterFor(gson, String.class, value5).write(jsonWriter, value5);
            }
            if (model.note != null) {
                fieldNameWriter.writeFieldName(jsonWriter, 973);
                String value6 = model.note;
                GsonAdapters.adapterFor(gson, String.class, value6).write(jsonWriter, value6);
            }
            // startTime and endTime likewise have no null check and are always written, one after
            // the other.
            fieldNameWriter.writeFieldName(jsonWriter, 762);
            Long value7 = model.startTime;
            GsonAdapters.adapterFor(gson, long.class, value7).write(jsonWriter, value7);
            fieldNameWriter.writeFieldName(jsonWriter, 267);
            Long value8 = model.endTime;
            GsonAdapters.adapterFor(gson, long.class, value8).write(jsonWriter, value8);
            if (model.detail != null) {
                fieldNameWriter.writeFieldName(jsonWriter, 12);
                RecordDetail value9 = model.detail;
                GsonAdapters.adapterFor(gson, RecordDetail.class, value9).write(jsonWriter, value9);
            }
            if (model.extra != null) {
                fieldNameWriter.writeFieldName(jsonWriter, 44);
                String value10 = model.extra;
                GsonAdapters.adapterFor(gson, String.class, value10).write(jsonWriter, value10);
            }
            // Closes the object opened above; the key order in the output is fixed by the sequence
            // of the blocks before this line.
            jsonWriter.endObject();
        }
    }

    @Override public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null record, and skipValue consumes the token so the
        // stream is positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A key missing from the input leaves its field as a new SessionRecord sets it, so an
        // empty JSON object yields a record holding only those starting values.
        SessionRecord model = new SessionRecord();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Keys may arrive in any order, and if a key appears twice the later value overwrites
            // the earlier one.
            switch (fieldNameReader.readFieldIndex(jsonReader)) {
                case 224:
                    // For reference fields, a JSON null sets the field to null explicitly, and
                    // nextNull consumes the token so the loop can advance to the next key.
                    if (jsonReader.peek() != JsonToken.NULL) {
                        model.detail = (RecordDetail) gson.getAdapter(RecordDetail.class).read(jsonReader);
                        break;
                    } else {
                        model.detail = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 195:
                    if (jsonReader.peek() != JsonToken.NULL) {
                        model.name = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        model.name = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 247:
                    if (jsonReader.peek() != JsonToken.NULL) {
                        model.note = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        model.note = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 662:
                    if (jsonReader.peek() != JsonToken.NULL) {
                        model.primaryLog = (RecordLog) gson.getAdapter(RecordLog.class).read(jsonReader);
                        break;
                    } else {
                        model.primaryLog = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 152:
                    if (jsonReader.peek() != JsonToken.NULL) {
                        model.secondaryLog = (RecordLog) gson.getAdapter(RecordLog.class).read(jsonReader);
                        break;
                    } else {
                        model.secondaryLog = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 307:
                    if (jsonReader.peek() != JsonToken.NULL) {
                        model.enabled = gson.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    } else {
                        // A null for enabled consumes the token but leaves the field unchanged,
                        // unlike the reference fields.
                        jsonReader.nextNull();
                        break;
                    }
                case 645:
                    if (jsonReader.peek() != JsonToken.NULL) {
                        model.tag = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        model.tag = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 341:
                    if (jsonReader.peek() != JsonToken.NULL) {
                        model.label = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        model.label = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 213:
                    if (jsonReader.peek() != JsonToken.NULL) {
                        model.extra = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        model.extra = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 871:
                    if (jsonReader.peek() != JsonToken.NULL) {
                        model.startTime = gson.getAdapter(Long.class).read(jsonReader);
                        break;
                    } else {
                        // A null for startTime is consumed and ignored in the same way, keeping
                        // whatever value the field already held.
                        jsonReader.nextNull();
                        break;
                    }
                case 141:
                    if (jsonReader.peek() != JsonToken.NULL) {
                        model.description = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        model.description = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Example: a key that maps to index 10 with the value 1700 sets endTime to 1700,
                // while a key that maps to 999 falls through to default and is skipped.
                case 10:
                    if (jsonReader.peek() != JsonToken.NULL) {
                        model.endTime = gson.getAdapter(Long.class).read(jsonReader);
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    // skipValue skips the whole value, including a nested object or array, so
                    // unrecognised keys are tolerated without corrupting the stream position.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject needs every value in the object consumed, and the loop ensures this by reading
        // or skipping each one.
        jsonReader.endObject();
        return model;
    }
}
