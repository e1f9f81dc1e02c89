/*
 * Converts FavoriteStockListsUpdatedAtResponse to and from a JSON object whose own member is data;
 * the response object handles all other members itself. write emits data under name index 272 and
 * then calls writeBaseFields, all inside one beginObject and endObject pair, so the base fields
 * land in the same JSON object. read maps each key to an index and fills data when the index is
 * 25. It passes every other index to readBaseField while the reader is positioned on that key's
 * value.
 */
package o;

import com.torlavia.stockplus.model.response.FavoriteStockListsUpdatedAtResponse;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FavoriteStockListsUpdatedAtResponseTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public FavoriteStockListsUpdatedAtResponseTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            // A null response is written as a JSON null.
            jsonWriter.nullValue();
            return;
        }
        FavoriteStockListsUpdatedAtResponse favoriteStockListsUpdatedAtResponse = (FavoriteStockListsUpdatedAtResponse) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        fieldWriter.writeFieldName(jsonWriter, 272);
        // RuntimeAdapters chooses the adapter from the declared Data class and the actual value;
        // unlike the list fields in the data adapters, data is written with no guard before it.
        RuntimeAdapters.forClass(gson, FavoriteStockListsUpdatedAtResponse.Data.class, favoriteStockListsUpdatedAtResponse.data).write(jsonWriter, favoriteStockListsUpdatedAtResponse.data);
        favoriteStockListsUpdatedAtResponse.writeBaseFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FavoriteStockListsUpdatedAtResponse favoriteStockListsUpdatedAtResponse = new FavoriteStockListsUpdatedAtResponse();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldReader.readFieldIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 25) {
                // fields not declared here are handed to the response's own reader
                favoriteStockListsUpdatedAtResponse.readBaseField(gson, jsonReader, fieldIndex);
            } else if (hasValue) {
                favoriteStockListsUpdatedAtResponse.data = (FavoriteStockListsUpdatedAtResponse.Data) gson.getAdapter(FavoriteStockListsUpdatedAtResponse.Data.class).read(jsonReader);
            } else {
                favoriteStockListsUpdatedAtResponse.data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return favoriteStockListsUpdatedAtResponse;
    }
}
