/*
 * Gson type adapter that writes and reads a hashtag-follow data object as a JSON object with three
 * fields: action, hashtag key and timestamp. Field names go through the injected name writer and
 * name resolver, addressed by numeric ids rather than string literals. write emits all three
 * fields in a fixed order, while read accepts them in any order, skips unknown names and tolerates
 * JSON null.
 */
package o;

import com.torlavia.stockplus.core.model.social.web.WebFollowHashtagData;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LinkGenerator extends JsonTypeAdapter implements AdapterMarker {
    private Gson gson;
    private FieldIdResolver fieldIdResolver;
    private FieldNameWriter fieldNameWriter;

    public LinkGenerator(Gson gson, FieldIdResolver fieldIdResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdResolver = fieldIdResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        // The cast expects only WebFollowHashtagData.Data; a value of any other type throws
        // ClassCastException.
        WebFollowHashtagData.Data value = (WebFollowHashtagData.Data) object;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();
        // Field names are written by their numeric ids.
        fieldNameWriter.writeFieldName(writer, 404);
        // Each value is written by the adapter that ValueAdapters picks from the Gson instance,
        // the declared type and the value itself.
        ValueAdapters.adapterFor(gson, String.class, value.action).write(writer, value.action);
        fieldNameWriter.writeFieldName(writer, 704);
        ValueAdapters.adapterFor(gson, String.class, value.hashtagKey).write(writer, value.hashtagKey);
        fieldNameWriter.writeFieldName(writer, 57);
        ValueAdapters.adapterFor(gson, Long.TYPE, value.timestamp).write(writer, value.timestamp);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        WebFollowHashtagData.Data result = new WebFollowHashtagData.Data();
        Gson gson = this.gson;
        FieldIdResolver fieldIdResolver = this.fieldIdResolver;
        reader.beginObject();
        while (reader.hasNext()) {
            // Once the name is resolved, peek looks at the field's value, which has not been read
            // yet.
            int bindingId = fieldIdResolver.resolveFieldId(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (bindingId) {
                // Each recognised id sets one field from its value and continues the loop. A null
                // value instead breaks out of the switch, so the nextNull call below consumes it.
                case 27:
                    if (!hasValue) {
                        result.action = null;
                        break;
                    } else {
                        String readFieldValue = (String) gson.getAdapter(String.class).read(reader);
                        result.action = readFieldValue;
                        continue;
                    }
                // A null timestamp leaves the field at its default value rather than clearing it,
                // unlike the two string fields.
                case 632:
                    if (!hasValue) {
                        break;
                    } else {
                        long longValue = ((Long) gson.getAdapter(Long.class).read(reader)).longValue();
                        result.timestamp = Long.valueOf(longValue);
                        continue;
                    }
                case 949:
                    if (!hasValue) {
                        result.hashtagKey = null;
                        break;
                    } else {
                        String readFieldValue2 = (String) gson.getAdapter(String.class).read(reader);
                        result.hashtagKey = readFieldValue2;
                        continue;
                    }
                // Values with unrecognised ids are skipped whole, including any nested objects or
                // arrays.
                default:
                    reader.skipValue();
                    continue;
            }
            // A known field holding JSON null.
            reader.nextNull();
        }
        reader.endObject();
        return result;
    }
}
