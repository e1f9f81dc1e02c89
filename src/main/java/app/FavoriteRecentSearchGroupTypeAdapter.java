/*
 * Gson type adapter for the FavoriteRecentSearchGroup companion. Writing gives JSON null for a
 * null value and otherwise an empty object. Reading consumes a JSON null and returns null for it.
 * The Gson instance, field resolver and inner-type writer are fixed at construction.
 */
package app;

import com.torlavia.stockplus.model.data.favorite.FavoriteRecentSearchGroup;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.GeneratedAdapter;
import o.AdapterFieldNameWriter;

public final class FavoriteRecentSearchGroupTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {

    private FieldResolver fieldResolver;

    private com.google.gson.Gson gson;

    private AdapterFieldNameWriter innerType;

    public FavoriteRecentSearchGroupTypeAdapter(com.google.gson.Gson gson, FieldResolver fieldResolver, AdapterFieldNameWriter innerType) {
        this.gson = gson;
        this.fieldResolver = fieldResolver;
        this.innerType = innerType;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Null is written as a JSON null literal, so the output stays valid JSON.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // Any value that is not the companion type fails here with a ClassCastException.
        obj = (FavoriteRecentSearchGroup.Companion) obj;
        // No properties are written, so every non-null value becomes {}.
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token. Without it, the reader would stay on that token and
        // the next read would see it again.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FavoriteRecentSearchGroup.Companion companion = new FavoriteRecentSearchGroup.Companion();
        ((FavoriteRecentSearchGroup.Companion) null).readFields(jsonReader, this.fieldResolver);
        return companion;
    }
}
