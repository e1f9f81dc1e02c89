/*
 * Gson type adapter for SamsungEtfStockResponse that handles its data field itself and hands every
 * other field to methods on the response object. On write, data comes first and the response then
 * writes its remaining fields inside the same JSON object. On read, each field number other than
 * the data one goes to readJsonField.
 */
package o;

import com.torlavia.stockplus.model.data.SamsungEtfStockResponse;
import com.google.gson.TypeAdapter;

import java.io.IOException;

@SuppressWarnings("ALL")
public final class SamsungEtfStockResponseTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private com.google.gson.Gson gson;
    private JsonFieldIndexReader fieldIndexReader;
    private JsonFieldNameWriter fieldWriter;

    public SamsungEtfStockResponseTypeAdapter(com.google.gson.Gson gson, JsonFieldIndexReader fieldIndexReader, JsonFieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(final com.google.gson.stream.JsonWriter jsonWriter, final Object instance) throws IOException {
        if (instance == null) {
            jsonWriter.nullValue();
            return;
        }
        SamsungEtfStockResponse samsungEtfStockResponse = (SamsungEtfStockResponse) instance;
        final com.google.gson.Gson gson = this.gson;
        JsonFieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Writes the name of the data field by its index
        fieldWriter.writeFieldName(jsonWriter, 272);
        TypeAdapter<SamsungEtfStockResponse.Data> typeAdapter = GsonAdapterLookup.getAdapterForClass(gson, SamsungEtfStockResponse.Data.class, samsungEtfStockResponse.data);
        typeAdapter.write(jsonWriter, samsungEtfStockResponse.data);
        // Called after data and before endObject, so whatever fields it writes land in the same
        // object, after data.
        samsungEtfStockResponse.writeJsonFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SamsungEtfStockResponse samsungEtfStockResponse = new SamsungEtfStockResponse();
        final com.google.gson.Gson gson = this.gson;
        final JsonFieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldIndexReader.readFieldIndex(jsonReader);
            // Computed for every field but used only for data; other fields reach readJsonField
            // with their value still unread.
            boolean hasValue = jsonReader.peek() != com.google.gson.stream.JsonToken.NULL;
            // Fields other than data are handled by the response itself
            if (fieldIndex != 25) {
                // The loop continues without skipping, so readJsonField must consume the value,
                // null included, or the reader falls out of step.
                samsungEtfStockResponse.readJsonField(gson, jsonReader, fieldIndex);
                continue;
            }

            if (hasValue) {
                samsungEtfStockResponse.data = gson.getAdapter(SamsungEtfStockResponse.Data.class).read(jsonReader);
            } else {
                samsungEtfStockResponse.data = null;
                // A JSON null for data sets the field to null explicitly and consumes the token.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return samsungEtfStockResponse;
    }
}
