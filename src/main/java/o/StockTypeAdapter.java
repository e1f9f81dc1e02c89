/*
 * Gson type adapter for Stock that writes and reads a JSON object, handing each field to
 * Stock.bindFields. Writing passes the stored field type once for the whole object. Reading
 * resolves a field type from the reader for each entry until the object ends. JSON null maps to a
 * Java null in both directions.
 */
package o;

import com.torlavia.stockplus.core.model.wics.Stock;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StockTypeAdapter extends JsonAdapterBase implements
        StockAdapterFactory {
    private com.google.gson.Gson gson;
    private FieldTypeResolver fieldResolver;
    private FieldType fieldType;

    public StockTypeAdapter(com.google.gson.Gson gson,
            FieldTypeResolver fieldResolver,
            FieldType fieldType) {
        this.gson = gson;
        this.fieldResolver = fieldResolver;
        this.fieldType = fieldType;
    }

    @Override
    public void write(JsonWriter writer, Object object) throws
            IOException {
        if (object == null) {
            // A null stock is written as JSON null rather than as an empty object.
            writer.nullValue();
        } else {
            Stock stock = (Stock) object;
            com.google.gson.Gson gson = this.gson;
            FieldType fieldType = this.fieldType;
            writer.beginObject();
            stock.bindFields(gson, writer, fieldType);
            writer.endObject();
        }
    }

    @Override
    public Object read(com.google.gson.stream.JsonReader reader) throws
            IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader moves past it.
            reader.skipValue();
            return null;
        } else {
            Stock stock = new Stock();
            com.google.gson.Gson gson = this.gson;
            FieldTypeResolver fieldResolver = this.fieldResolver;
            reader.beginObject();
            // Each pass must consume at least one entry, or hasNext never turns false and
            // endObject is never reached.
            while (reader.hasNext()) stock.bindFields(gson, reader, fieldResolver.resolve
                    (reader));
            reader.endObject();
            return stock;
        }
    }
}
