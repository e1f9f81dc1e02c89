/*
 * Serializes PairedEntry objects to JSON and back with Gson's streaming API, covering two String
 * fields and two NestedEntry fields. Property names are not literal strings: write asks the
 * encoder to emit the name for a numeric id, and read asks the decoder for the id of each incoming
 * name and dispatches on it. The ids passed in write are not the ones matched in read. Values
 * themselves go through Gson adapters, so nested entries are handled by whatever adapter Gson
 * supplies for NestedEntry.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PairedEntryTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameEncoder fieldNameEncoder;
    private FieldNameDecoder fieldNameDecoder;

    public PairedEntryTypeAdapter(Gson gson, FieldNameDecoder fieldNameDecoder, FieldNameEncoder fieldNameEncoder) {
        this.gson = gson;
        this.fieldNameDecoder = fieldNameDecoder;
        this.fieldNameEncoder = fieldNameEncoder;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException for anything other than a PairedEntry.
        PairedEntry pairedEntry = (PairedEntry) object;
        Gson gson = this.gson;
        FieldNameEncoder fieldNameEncoder = this.fieldNameEncoder;
        jsonWriter.beginObject();
        // A PairedEntry can never be the same object as a String, so this test always passes and
        // both text fields get a name written even when null. adapterFor receives the value as
        // well as the declared type.
        if ((Object) pairedEntry != pairedEntry.primaryText) {
            fieldNameEncoder.writeFieldName(jsonWriter, 963);
            AdapterLookup.adapterFor(gson, String.class, pairedEntry.primaryText).write(jsonWriter, pairedEntry.primaryText);
        }
        if ((Object) pairedEntry != pairedEntry.secondaryText) {
            fieldNameEncoder.writeFieldName(jsonWriter, 334);
            AdapterLookup.adapterFor(gson, String.class, pairedEntry.secondaryText).write(jsonWriter, pairedEntry.secondaryText);
        }
        // The nested entries use the same identity test. The output order is fixed: primaryText,
        // secondaryText, primaryEntry, then secondaryEntry.
        if ((Object) pairedEntry != pairedEntry.primaryEntry) {
            fieldNameEncoder.writeFieldName(jsonWriter, 620);
            AdapterLookup.adapterFor(gson, NestedEntry.class, pairedEntry.primaryEntry).write(jsonWriter, pairedEntry.primaryEntry);
        }
        if ((Object) pairedEntry != pairedEntry.secondaryEntry) {
            fieldNameEncoder.writeFieldName(jsonWriter, 297);
            AdapterLookup.adapterFor(gson, NestedEntry.class, pairedEntry.secondaryEntry).write(jsonWriter, pairedEntry.secondaryEntry);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties absent from the JSON leave the fields at whatever a new PairedEntry starts
        // with.
        PairedEntry pairedEntry = new PairedEntry();
        Gson gson = this.gson;
        FieldNameDecoder fieldNameDecoder = this.fieldNameDecoder;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // the decoder maps each property name to a numeric field id
            int fieldId = fieldNameDecoder.readFieldId(jsonReader);
            // A JSON null is consumed with nextNull in each branch and stores null directly,
            // without calling an adapter.
            boolean shouldRead = jsonReader.peek() != JsonToken.NULL;
            // Dispatch by id: 141 sets secondaryText, 152 sets secondaryEntry, 195 sets
            // primaryText and 662 sets primaryEntry. A repeated property overwrites the earlier
            // value, so the last one wins.
            if (fieldId != 141) {
                if (fieldId != 152) {
                    if (fieldId != 195) {
                        if (fieldId != 662) {
                            // Any other id has its whole value skipped, so unknown properties are
                            // ignored rather than failing the read.
                            jsonReader.skipValue();
                        } else if (shouldRead) {
                            pairedEntry.primaryEntry = (NestedEntry) gson.getAdapter(NestedEntry.class).read(jsonReader);
                        } else {
                            pairedEntry.primaryEntry = null;
                            jsonReader.nextNull();
                        }
                    } else if (shouldRead) {
                        pairedEntry.primaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        pairedEntry.primaryText = null;
                        jsonReader.nextNull();
                    }
                } else if (shouldRead) {
                    pairedEntry.secondaryEntry = (NestedEntry) gson.getAdapter(NestedEntry.class).read(jsonReader);
                } else {
                    pairedEntry.secondaryEntry = null;
                    jsonReader.nextNull();
                }
            } else if (shouldRead) {
                pairedEntry.secondaryText = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                pairedEntry.secondaryText = null;
                jsonReader.nextNull();
            }
        }
        // endObject succeeds only once every property value has been consumed, which each branch
        // does by reading, nextNull or skipValue.
        jsonReader.endObject();
        return pairedEntry;
    }
}
