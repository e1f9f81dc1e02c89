/*
 * Gson adapter that reads and writes RequiredWidth objects field by field: a label string and a
 * list of entries. When reading, FieldNameReader turns names into numeric ids; when writing,
 * FieldNameWriter writes names from ids. The values pass through adapters supplied by the shared
 * Gson instance.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequiredWidthTypeAdapter extends JsonAdapterBase implements GeneratedAdapter {
    private FieldNameReader fieldNames;
    private com.google.gson.Gson gson;
    private FieldNameWriter nameWriter;

    public RequiredWidthTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNames, FieldNameWriter nameWriter) {
        super();
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        RequiredWidth result = new RequiredWidth();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader names = this.fieldNames;
        reader.beginObject();
        while(reader.hasNext()) {
            // Ids 141 and 433 select the label and the entries; any other name has its value
            // skipped.
            int nameIndex = names.readNameIndex(reader);
            // Checked before reading, so an explicit JSON null sets the field to null instead of
            // going to an adapter.
            boolean hasValue = reader.peek() != JsonToken.NULL;

            if(nameIndex != 141) {
                if(nameIndex != 433) {
                    reader.skipValue();
                    continue;
                }

                if(hasValue) {
                    // Gets the list adapter from the type held by EntryListTypeToken.
                    result.entries = (java.util.List) gson.getAdapter(new EntryListTypeToken()).read(reader);
                    continue;
                }

                result.entries = null;
            }
            else {
                if(hasValue) {
                    result.label = (String) gson.getAdapter(String.class).read(reader);
                    continue;
                }

                result.label = null;
            }

            // Reached only for a null value of a known field; the token is consumed so the loop
            // can move on.
            reader.nextNull();
        }

        reader.endObject();
        return result;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
            return;
        }

        RequiredWidth source = (RequiredWidth) value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter names = this.nameWriter;
        writer.beginObject();
        if((Object) source != source.label) {
            // The label goes out under name id 334, through an adapter chosen by
            // RuntimeAdapterResolver from String and the value.
            names.writeName(writer, 334);
            String label = source.label;
            RuntimeAdapterResolver.resolveByClass(gson, String.class, label).write(writer, label);
        }

        if(source != source.entries) {
            names.writeName(writer, 666);
            EntryListTypeToken token = new EntryListTypeToken();
            java.util.List<RequiredWidthEntry> entries = source.entries;
            RuntimeAdapterResolver.resolveByToken(gson, token, entries).write(writer, entries);
        }

        writer.endObject();
    }
}
