/*
 * Serializes and deserializes DetailedEntry objects as JSON objects with two text fields and two
 * EntryDetail fields, using Gson adapters for each value. Property names go through the injected
 * FieldNameWriter and FieldNameReader, which work with integer ids rather than literal strings,
 * and the ids used when writing differ from those matched when reading. Both directions map a JSON
 * null to a null entry.
 */
package app;
import o.AdapterResolver;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.CompiledAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.JsonTypeAdapter;

public final class DetailedEntryTypeAdapter extends JsonTypeAdapter implements CompiledAdapter {
    /**
     * Shared Gson instance and name codecs, set once by the constructor; write and read copy them
     * into locals before use.
     */
    private com.google.gson.Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null entry is written as a JSON null literal rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        DetailedEntry entry = (DetailedEntry) value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        // Each field is written only when the reference differs from the entry itself; a null
        // field passes that test, so it is still written through the resolved adapter.
        jsonWriter.beginObject();
        // Property names are written by numeric id.
        if (entry != (Object) entry.firstText) {
            nameWriter.writeFieldName(jsonWriter, 963);
            // The adapter comes from AdapterResolver, given the declared field type and the value
            // being written.
            AdapterResolver.resolve(gson, String.class, entry.firstText).write(jsonWriter, entry.firstText);
        }
        if (entry != (Object) entry.secondText) {
            nameWriter.writeFieldName(jsonWriter, 334);
            AdapterResolver.resolve(gson, String.class, entry.secondText).write(jsonWriter, entry.secondText);
        }
        if (entry != (Object) entry.firstDetail) {
            nameWriter.writeFieldName(jsonWriter, 620);
            AdapterResolver.resolve(gson, EntryDetail.class, entry.firstDetail).write(jsonWriter, entry.firstDetail);
        }
        if (entry != (Object) entry.secondDetail) {
            nameWriter.writeFieldName(jsonWriter, 297);
            AdapterResolver.resolve(gson, EntryDetail.class, entry.secondDetail).write(jsonWriter, entry.secondDetail);
        }
        jsonWriter.endObject();
    }

    /**
     * All three collaborators are stored as given with no null check, so a null one throws when
     * write or read first calls it.
     */
    public DetailedEntryTypeAdapter(com.google.gson.Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null entry; skipValue consumes the token so the reader stays
        // positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the JSON keep whatever values the DetailedEntry constructor gives
        // them.
        DetailedEntry entry = new DetailedEntry();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            boolean hasValue = true;
            // The name is mapped to an integer id first, and the value is peeked afterwards so a
            // JSON null can be assigned without calling an adapter.
            int fieldIndex = nameReader.readFieldIndex(jsonReader);
            if (jsonReader.peek() == JsonToken.NULL) {
                hasValue = false;
            }
            if (fieldIndex != 141) {
                if (fieldIndex == 152) {
                    if (hasValue) {
                        entry.secondDetail = (EntryDetail) gson.getAdapter(EntryDetail.class).read(jsonReader);
                    } else {
                        entry.secondDetail = null;
                        // nextNull consumes the null token that hasValue detected; without it the
                        // reader would still sit on the value when the next name is read.
                        jsonReader.nextNull();
                    }
                } else if (fieldIndex == 195) {
                    if (hasValue) {
                        entry.firstText = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        entry.firstText = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldIndex != 662) {
                    // Unrecognized ids have their value skipped, so unknown properties are ignored
                    // rather than rejected.
                    jsonReader.skipValue();
                } else if (hasValue) {
                    entry.firstDetail = (EntryDetail) gson.getAdapter(EntryDetail.class).read(jsonReader);
                } else {
                    entry.firstDetail = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                entry.secondText = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                entry.secondText = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return entry;
    }
}
