/*
 * Converts TextPairModel to and from JSON with Gson, using a field-name writer for output and a
 * field indexer for input. write always emits the primary text and then the secondary text as two
 * keyed fields. read assigns the two strings by indexer result and skips any other field.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class TextPairModelTypeAdapter extends TypeAdapter implements GeneratedAdapterMarker {

    private com.google.gson.Gson gson;

    private JsonFieldIndexer fieldReader;

    private JsonFieldNameWriter writerHelper;

    public TextPairModelTypeAdapter(final com.google.gson.Gson gson, final JsonFieldIndexer fieldReader, final JsonFieldNameWriter writerHelper) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.writerHelper = writerHelper;
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        // A null model is written as JSON null, not as an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        final TextPairModel textPairModel = (TextPairModel) value;
        final com.google.gson.Gson gson = this.gson;
        final JsonFieldNameWriter typeAdapter = this.writerHelper;
        out.beginObject();
        // The model is never one of its own text fields, so both fields are always written, null or not
        if ((Object) textPairModel != textPairModel.primaryText) {
            // 14 and 41 are the name writer's keys for the primary and secondary fields; reading
            // uses different keys, 366 and 393.
            typeAdapter.writeFieldName(out, 14);
            final Class<String> TypeToken = String.class;
            final String textField1 = textPairModel.primaryText;
            // The String adapter is looked up per value, so a null string is still passed to it
            // for writing.
            GsonAdapterLookup.adapterFor(gson, TypeToken, textField1).write(out, textField1);
        }
        if ((Object) textPairModel != textPairModel.secondaryText) {
            typeAdapter.writeFieldName(out, 41);
            final Class<String> TypeToken2 = String.class;
            final String textField2 = textPairModel.secondaryText;
            GsonAdapterLookup.adapterFor(gson, TypeToken2, textField2).write(out, textField2);
        }
        out.endObject();
    }

    @Override
    public final Object read(final com.google.gson.stream.JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            // A JSON null consumes its token and yields null instead of an empty model.
            return null;
        }
        final TextPairModel textPairModel = new TextPairModel();
        final com.google.gson.Gson gson = this.gson;
        final JsonFieldIndexer fieldIndexer = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            // Field order in the input is free: each name is resolved to an index, and a repeated
            // field overwrites the earlier value.
            switch (fieldIndexer.nextFieldIndex(in)) {
                case 393:
                    if (in.peek() != JsonToken.NULL) {
                        textPairModel.secondaryText = (String) gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    textPairModel.secondaryText = null;
                    // An explicit null is consumed here so the reader stays in step with the next
                    // name.
                    in.nextNull();
                    break;
                case 366:
                    if (in.peek() != JsonToken.NULL) {
                        textPairModel.primaryText = (String) gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    textPairModel.primaryText = null;
                    in.nextNull();
                    break;
                default:
                    // Unknown fields are skipped rather than rejected, so extra keys in the input
                    // are ignored.
                    in.skipValue();
                    break;
            }
        }
        // Exits the object only after every field has been read or skipped, as JsonReader
        // requires.
        in.endObject();
        return textPairModel;
    }
}
