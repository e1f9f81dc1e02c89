/*
 * Serializes TextEntry objects to JSON and back with Gson's streaming API, covering three String
 * fields and one NestedEntry field called fieldMapper. Property names travel as numeric ids: write
 * has the encoder emit the name for each id, and read gets an id for every incoming name from the
 * decoder and branches on it. The ids used on the write side differ from those matched on the read
 * side. Each value is converted by a Gson adapter for its declared type, with nulls handled inline
 * on read.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TextEntryTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameEncoder fieldNameEncoder;
    private FieldNameDecoder fieldNameDecoder;

    public TextEntryTypeAdapter(Gson gson, FieldNameDecoder fieldNameDecoder, FieldNameEncoder fieldNameEncoder) {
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
        // Passing anything other than a TextEntry throws ClassCastException here.
        TextEntry textEntry = (TextEntry) object;
        Gson gson = this.gson;
        FieldNameEncoder fieldNameEncoder = this.fieldNameEncoder;
        jsonWriter.beginObject();
        // The identity test compares the entry with its own field. For the three String fields it
        // can never match, so their names are always written, null values included.
        if ((Object) textEntry != textEntry.fieldMapper) {
            fieldNameEncoder.writeFieldName(jsonWriter, 0);
            AdapterLookup.adapterFor(gson, NestedEntry.class, textEntry.fieldMapper).write(jsonWriter, textEntry.fieldMapper);
        }
        // Output order is fixed: fieldMapper, primaryText, secondaryText, tertiaryText.
        if ((Object) textEntry != textEntry.primaryText) {
            fieldNameEncoder.writeFieldName(jsonWriter, 852);
            AdapterLookup.adapterFor(gson, String.class, textEntry.primaryText).write(jsonWriter, textEntry.primaryText);
        }
        if ((Object) textEntry != textEntry.secondaryText) {
            fieldNameEncoder.writeFieldName(jsonWriter, 980);
            AdapterLookup.adapterFor(gson, String.class, textEntry.secondaryText).write(jsonWriter, textEntry.secondaryText);
        }
        if ((Object) textEntry != textEntry.tertiaryText) {
            fieldNameEncoder.writeFieldName(jsonWriter, 928);
            AdapterLookup.adapterFor(gson, String.class, textEntry.tertiaryText).write(jsonWriter, textEntry.tertiaryText);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A fresh TextEntry is filled in place, so properties missing from the JSON keep its
        // initial values.
        TextEntry textEntry = new TextEntry();
        Gson gson = this.gson;
        FieldNameDecoder fieldNameDecoder = this.fieldNameDecoder;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // the decoder maps each property name to a numeric field id
            int fieldId = fieldNameDecoder.readFieldId(jsonReader);
            // Checking for null before dispatch lets each branch store null and consume it with
            // nextNull instead of handing a null token to an adapter.
            boolean shouldRead = jsonReader.peek() != JsonToken.NULL;
            // Id 416 sets secondaryText, 477 sets tertiaryText, 649 sets fieldMapper and 846 sets
            // primaryText. If a property appears twice, the later value replaces the earlier one.
            if (fieldId != 416) {
                if (fieldId != 477) {
                    if (fieldId != 649) {
                        if (fieldId != 846) {
                            // Unrecognised ids are skipped whole, nested objects included, so
                            // extra properties do not break the read.
                            jsonReader.skipValue();
                        } else if (shouldRead) {
                            textEntry.primaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            textEntry.primaryText = null;
                            jsonReader.nextNull();
                        }
                    } else if (shouldRead) {
                        textEntry.fieldMapper = (NestedEntry) gson.getAdapter(NestedEntry.class).read(jsonReader);
                    } else {
                        textEntry.fieldMapper = null;
                        jsonReader.nextNull();
                    }
                } else if (shouldRead) {
                    textEntry.tertiaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    textEntry.tertiaryText = null;
                    jsonReader.nextNull();
                }
            } else if (shouldRead) {
                textEntry.secondaryText = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                textEntry.secondaryText = null;
                jsonReader.nextNull();
            }
        }
        // Every branch consumes its value, which keeps the reader positioned at the end of the
        // object for endObject.
        jsonReader.endObject();
        return textEntry;
    }
}
