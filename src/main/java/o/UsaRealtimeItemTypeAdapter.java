/*
 * Gson type adapter that writes and reads UsaRealtimeItemsResponse.Item objects field by field.
 * Writing emits five properties in a fixed order: FieldNameWriter produces each name from a
 * numeric key, and the Gson adapter for the value's type writes each value. Reading asks
 * FieldIndexResolver to turn each property name into a number, fills the matching field through
 * the Gson adapter, and skips names it does not know. A JSON null gives a null value on both
 * paths.
 */
package o;

import com.torlavia.stockplus.model.response.UsaRealtimeItemsResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UsaRealtimeItemTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    /**
     * Turns property names read from JSON into the case numbers used in read. Those numbers differ
     * from the keys passed to fieldNameWriter in write, so the two sets must be changed
     * separately.
     */
    private FieldIndexResolver fieldIndexResolver;
    private FieldNameWriter fieldNameWriter;

    public UsaRealtimeItemTypeAdapter(Gson gson, FieldIndexResolver fieldIndexResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexResolver = fieldIndexResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        UsaRealtimeItemsResponse.Item realtimeItem = (UsaRealtimeItemsResponse.Item) value;

        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;

        jsonWriter.beginObject();
        final Long id = realtimeItem.id;
        // Write keys pair with fields as follows: 122 id, 4 invalidAt, 39 name, 205 usedAt, 300
        // validAt.
        fieldNameWriter.writeFieldName(jsonWriter, 122);
        // The adapter is looked up for long.class and handed the id value read above.
        TypeAdapterLookup.adapterFor(gson, long.class, id).write(jsonWriter, id);

        final String invalidAt = realtimeItem.invalidAt;
        fieldNameWriter.writeFieldName(jsonWriter, 4);
        TypeAdapterLookup.adapterFor(gson, String.class, realtimeItem.invalidAt).write(jsonWriter, realtimeItem.invalidAt);

        final String name = realtimeItem.name;
        fieldNameWriter.writeFieldName(jsonWriter, 39);
        TypeAdapterLookup.adapterFor(gson, String.class, realtimeItem.name).write(jsonWriter, realtimeItem.name);

        final String usedAt = realtimeItem.usedAt;
        fieldNameWriter.writeFieldName(jsonWriter, 205);
        TypeAdapterLookup.adapterFor(gson, String.class, realtimeItem.usedAt).write(jsonWriter, realtimeItem.usedAt);

        final String validAt = realtimeItem.validAt;
        fieldNameWriter.writeFieldName(jsonWriter, 300);
        TypeAdapterLookup.adapterFor(gson, String.class, realtimeItem.validAt).write(jsonWriter, realtimeItem.validAt);

        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed so the reader moves past it, and no Item is built.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        UsaRealtimeItemsResponse.Item realtimeItem = new UsaRealtimeItemsResponse.Item();

        Gson gson = this.gson;
        FieldIndexResolver resolver = this.fieldIndexResolver;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Read numbers pair with fields as follows: 634 id, 436 invalidAt, 398 name, 781
            // usedAt, 857 validAt. Any other number sends the value to skipValue.
            int fieldIndex = resolver.readFieldIndex(jsonReader);
            // True when the value is not a JSON null; each known case checks this before reading.
            boolean afterFilter = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 634:
                    if (afterFilter) {
                        final TypeAdapter<Long> adapter = gson.getAdapter(Long.class);
                        realtimeItem.id = adapter.read(jsonReader).longValue();
                        // continue bypasses the nextNull at the loop end, because the adapter has
                        // already consumed the value.
                        continue;
                    }
                    // For a JSON null id nothing is assigned, so id keeps the value the new Item
                    // started with. The string fields below are set to null instead.
                    break;
                case 436:
                    if (afterFilter) {
                        final TypeAdapter<String> adapter1 = gson.getAdapter(String.class);
                        realtimeItem.invalidAt = adapter1.read(jsonReader);
                        continue;
                    }
                    // For example, {"invalidAt": null} resolves to 436 with afterFilter false. The
                    // field is set to null, and the break falls through to nextNull, which
                    // consumes the null token.
                    realtimeItem.invalidAt = null;
                    break;
                case 398:
                    if (afterFilter) {
                        final TypeAdapter<String> adapter2 = gson.getAdapter(String.class);
                        realtimeItem.name = adapter2.read(jsonReader);
                        continue;
                    }
                    realtimeItem.name = null;
                    break;
                case 781:
                    if (afterFilter) {
                        final TypeAdapter<String> adapter3 = gson.getAdapter(String.class);
                        realtimeItem.usedAt = adapter3.read(jsonReader);
                        continue;
                    }
                    realtimeItem.usedAt = null;
                    break;
                case 857:
                    if (afterFilter) {
                        final TypeAdapter<String> adapter4 = gson.getAdapter(String.class);
                        realtimeItem.validAt = adapter4.read(jsonReader);
                        continue;
                    }
                    realtimeItem.validAt = null;
                    break;
                default:
                    // An unknown property's value is skipped whatever its type, and the loop
                    // continues without reaching nextNull.
                    jsonReader.skipValue();
                    continue;
            }
            // a JSON null was seen for a known field
            jsonReader.nextNull();
        }
        // The loop ends once hasNext is false, so the closing brace is the next token.
        jsonReader.endObject();
        // Properties absent from the JSON keep the values the no-argument Item constructor gave
        // them.
        return realtimeItem;
    }
}
