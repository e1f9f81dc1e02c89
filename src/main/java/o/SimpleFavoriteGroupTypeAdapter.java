/*
 * Gson type adapter for a favorite group that leaves the field-level work to the group itself.
 * Writing hands the group the Gson instance, the writer and the name writer's writeFieldName as a
 * callback; reading fills a freshly created group through its own readFields with the Gson
 * instance and name reader. A JSON null maps to a null group both ways.
 */
package o;

import com.torlavia.stockplus.model.data.favorite.SimpleFavoriteGroup;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class SimpleFavoriteGroupTypeAdapter extends TypeAdapter implements OptimizedAdapter {

    private com.google.gson.Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public SimpleFavoriteGroupTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            ((SimpleFavoriteGroup) value).writeJson(this.gson, writer, this.fieldNameWriter::writeFieldName);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader moves past it.
            reader.skipValue();
            return null;
        } else {
            SimpleFavoriteGroup group = new SimpleFavoriteGroup();
            com.google.gson.Gson gson = this.gson;
            FieldNameReader nameReader = this.fieldNameReader;
            group.readFields(gson, reader, nameReader);
            return group;
        }
    }
}
