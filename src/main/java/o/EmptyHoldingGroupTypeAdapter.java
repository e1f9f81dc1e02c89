/*
 * Gson adapter that converts an EmptyHoldingGroup to and from JSON. It hands the per-field work to
 * the model's own toJson and fromJson methods, passing the name writer's writeFieldName and the
 * resolver's readFieldId as callbacks. A JSON null becomes a Java null when reading, and a Java
 * null becomes a JSON null when writing.
 */
package o;

import com.torlavia.stockplus.model.data.favorite.EmptyHoldingGroup;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EmptyHoldingGroupTypeAdapter extends JsonTypeAdapter implements GeneratedTypeAdapter {
    private FieldNameWriter fieldNameWriter;
    private Gson gson;
    private FieldIndexResolver fieldIndexResolver;

    public EmptyHoldingGroupTypeAdapter(Gson gson, FieldIndexResolver fieldIndexResolver, FieldNameWriter type) {
        this.gson = gson;
        this.fieldIndexResolver = fieldIndexResolver;
        this.fieldNameWriter = type;
    }


    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        if (o == null) {
            writer.nullValue();
            return;
        }
        EmptyHoldingGroup value = (EmptyHoldingGroup) o;
        value.toJson(gson, writer, fieldNameWriter::writeFieldName);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed before returning, so the reader ends up positioned after this
        // value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        EmptyHoldingGroup result = new EmptyHoldingGroup();
        result.fromJson(gson, reader, fieldIndexResolver::readFieldId);
        return result;
    }
}
