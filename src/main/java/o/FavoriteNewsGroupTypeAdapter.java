/*
 * Gson type adapter for FavoriteNewsGroup that deals with JSON null itself and otherwise delegates
 * to the model's toJson and fromJson methods. Instead of the helper objects, it passes method
 * references to fieldNameWriter.writeFieldName and fieldIndexer.readFieldId, so the model only
 * sees callbacks for writing names and resolving ids.
 */
package o;

import com.torlavia.stockplus.model.data.favorite.FavoriteNewsGroup;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FavoriteNewsGroupTypeAdapter extends TypeAdapterBase implements TypeAdapterMarker {

    private com.google.gson.Gson gson;
    private FieldIndexer fieldIndexer;
    private FieldNameWriter fieldNameWriter;

    public FavoriteNewsGroupTypeAdapter(com.google.gson.Gson gson, FieldIndexer fieldIndexer, FieldNameWriter fieldNameWriter) {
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
        FavoriteNewsGroup value = (FavoriteNewsGroup)value_;
        // The bound method reference captures this adapter's fieldNameWriter at the moment of the
        // call.
        value.toJson(gson, writer, fieldNameWriter::writeFieldName);
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        // Peeking and then skipping consumes the null token before returning, so the stream stays
        // positioned correctly.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        FavoriteNewsGroup dataModel = new FavoriteNewsGroup();
        dataModel.fromJson(gson, reader, fieldIndexer::readFieldId);
        return dataModel;
    }
}
