/*
 * Gson adapter for FavoriteRecentSearchGroup that handles JSON null itself and lets the group
 * object read and write its own fields. The adapter keeps the Gson instance and a name reader and
 * writer. It passes method references to them so the group can map JSON names to field ids and
 * back.
 */
package o;

import com.torlavia.stockplus.model.data.favorite.FavoriteRecentSearchGroup;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FavoriteRecentSearchGroupTypeAdapter extends JsonAdapterBase implements GeneratedAdapter {
    private FieldNameReader element;
    private com.google.gson.Gson gson;
    private FieldNameWriter nameWriter;

    public FavoriteRecentSearchGroupTypeAdapter(com.google.gson.Gson gson, FieldNameReader element, FieldNameWriter nameWriter) {
        super();
        this.gson = gson;
        this.element = element;
        this.nameWriter = nameWriter;
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        if(reader.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader is positioned at the next value.
            reader.skipValue();
            return null;
        }

        FavoriteRecentSearchGroup group = new FavoriteRecentSearchGroup();
        group.fromJson(this.gson, reader, this.element::readFieldId);
        return group;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
            return;
        }

        ((FavoriteRecentSearchGroup) value).toJson(this.gson, writer, this.nameWriter::writeFieldName);
    }
}
