/*
 * Gson adapter for SectorsSectorCodeStocksResponse that handles only the data field itself. It
 * passes every other field to the response's own writeFields and readField methods. Field names
 * are written through FieldWriter and read back as integer indices through FieldIndexReader. Both
 * directions share the injected Gson, which resolves the adapter for the nested Data type.
 */
package o;

import com.torlavia.stockplus.core.model.wics.SectorsSectorCodeStocksResponse;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SectorsSectorCodeStocksResponseAdapter extends BaseTypeAdapter implements AdapterFactory {
    private com.google.gson.Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldWriter fieldWriter;

    public SectorsSectorCodeStocksResponseAdapter(com.google.gson.Gson gson, FieldIndexReader fieldIndexReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null response is written as a JSON null, not an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SectorsSectorCodeStocksResponse response = (SectorsSectorCodeStocksResponse) obj;
        com.google.gson.Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        SectorsSectorCodeStocksResponse.Data data = response.data;
        fieldWriter.writeName(jsonWriter, 272);
        // The adapter is looked up with the runtime value, so the Data instance decides how it is
        // written.
        AdapterLookup.adapterFor(gson, SectorsSectorCodeStocksResponse.Data.class, response.data).write(jsonWriter, response.data);
        response.writeFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning, so the reader stays positioned for the next
        // value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SectorsSectorCodeStocksResponse response = new SectorsSectorCodeStocksResponse();
        com.google.gson.Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldIndexReader.readFieldIndex(jsonReader);
            // The value is peeked before it is read, because a null data value must be consumed
            // with nextNull.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // index 25 is the data field; every other field is read by the response itself
            if (fieldIndex != 25) {
                response.readField(gson, jsonReader, fieldIndex);
            } else if (hasValue) {
                response.data = (SectorsSectorCodeStocksResponse.Data) gson.getAdapter(SectorsSectorCodeStocksResponse.Data.class).read(jsonReader);
            } else {
                response.data = null;
                // Without this call the null token would stay unread, and the next readFieldIndex
                // would fail because it expects a name.
                jsonReader.nextNull();
            }
        }
        // The loop reads each field of the object until hasNext is false, so endObject closes the
        // object exactly once.
        jsonReader.endObject();
        return response;
    }
}
