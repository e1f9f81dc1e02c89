/*
 * Gson adapter that turns the favorite-list update data object into JSON and back. Field names go
 * out and come in as numeric indices, handled by the shared name writer and index reader passed to
 * the constructor. Each value is encoded by the adapter Gson provides for its type.
 */
package o;

import com.torlavia.stockplus.model.response.FavoriteStockListsUpdatedAtResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FavoriteStockListsUpdatedAtAdapter extends BaseJsonAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public FavoriteStockListsUpdatedAtAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        // A null object becomes a JSON null instead of an empty object.
        if (obj == null) {
            writer.nullValue();
            return;
        }
        FavoriteStockListsUpdatedAtResponse.Data data = (FavoriteStockListsUpdatedAtResponse.Data) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.fieldNameWriter;
        writer.beginObject();
        // Field names are written by their generated index.
        nameWriter.writeName(writer, 202);
        String str = data.favoriteListUpdatedAt;
        JsonAdapters.getAdapter(gson, String.class, str).write(writer, str);
        // The second key written carries the timestamp, right after the string value.
        nameWriter.writeName(writer, 201);
        Long l = data.favoriteListUpdatedAtTimestamp;
        // Long.TYPE asks for the primitive long adapter, while the runtime value is still the
        // boxed Long.
        JsonAdapters.getAdapter(gson, Long.TYPE, l).write(writer, l);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is consumed, and the method returns null rather than
        // an empty Data.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FavoriteStockListsUpdatedAtResponse.Data data = new FavoriteStockListsUpdatedAtResponse.Data();
        Gson gson = this.gson;
        FieldIndexReader indexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The index reader consumes the property name and maps it to a number, and the switch
            // below picks the field from that number.
            int fieldIndex = indexReader.readIndex(jsonReader);
            // The token is checked before the switch, so every case can consume a null without a
            // type adapter seeing it.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 574:
                    if (hasValue) {
                        data.favoriteListUpdatedAtTimestamp = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                    } else {
                        jsonReader.nextNull();
                    }
                    break;
                case 728:
                    if (hasValue) {
                        data.favoriteListUpdatedAt = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        // Unlike the timestamp, a null string is stored explicitly as null.
                        data.favoriteListUpdatedAt = null;
                        jsonReader.nextNull();
                    }
                    break;
                default:
                    // Properties with unknown indices are skipped whole, nested content included,
                    // so unexpected keys never break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return data;
    }
}
