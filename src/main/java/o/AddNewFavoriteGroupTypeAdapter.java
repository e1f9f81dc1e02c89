/*
 * Gson type adapter for AddNewFavoriteGroup that handles JSON null itself and passes every
 * non-null object to the model's own writeTo and readFrom methods, along with the shared Gson and
 * either the name writer or the field indexer. The adapter holds no per-call state, so one
 * instance can serve repeated reads and writes.
 */
package o;

import com.torlavia.stockplus.model.data.favorite.AddNewFavoriteGroup;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AddNewFavoriteGroupTypeAdapter extends TypeAdapterBase implements TypeAdapterMarker {

    private com.google.gson.Gson gson;
    private FieldIndexer fieldIndexer;
    private FieldNameWriter fieldNameWriter;

    public AddNewFavoriteGroupTypeAdapter(com.google.gson.Gson gson, FieldIndexer fieldIndexer, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value_) throws IOException {
        if (value_ == null) {
           writer.nullValue();
           return;
        }
        AddNewFavoriteGroup value = (AddNewFavoriteGroup)value_;
        value.writeTo(gson, writer, fieldNameWriter);
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        // Peeking and then skipping consumes the null token, so the reader is left on the next
        // value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // A fresh model is created for each read, and readFrom fills it from the current object.
        AddNewFavoriteGroup dataModel = new AddNewFavoriteGroup();
        dataModel.readFrom(gson, reader, fieldIndexer);
        return dataModel;
    }
}
