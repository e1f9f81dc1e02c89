/*
 * Converts the ETF stock response's Data object to and from JSON for Gson, handling its single
 * list field, etfStocks. Field names are not compared as strings: a FieldNameWriter emits a name
 * by number when writing, and a FieldNameMapper turns each incoming name into a number when
 * reading. The list itself goes to the Gson adapter for StockListToken. A null object becomes JSON
 * null, and JSON null becomes a null result.
 */
package o;

import com.torlavia.stockplus.model.data.SamsungEtfStockResponse;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class EtfStockDataTypeAdapter extends TypeAdapter implements TypeAdapterContract {
    private com.google.gson.Gson gson;
    private FieldNameMapper fieldNameMapper;
    private FieldNameWriter nameWriter;

    public EtfStockDataTypeAdapter(com.google.gson.Gson gson, FieldNameMapper mapper, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameMapper = mapper;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SamsungEtfStockResponse.Data data = (SamsungEtfStockResponse.Data) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // identity check against the object itself always passes, so the field is written
        if ((Object) data != data.etfStocks) {
            nameWriter.writeFieldName(jsonWriter, 393);
            // AdapterLookup picks the adapter from the token and the runtime value, and a null
            // etfStocks still reaches that adapter's write rather than being left out.
            AdapterLookup.adapterForToken(gson, new StockListToken(), data.etfStocks).write(jsonWriter, data.etfStocks);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SamsungEtfStockResponse.Data data = new SamsungEtfStockResponse.Data();
        com.google.gson.Gson gson = this.gson;
        FieldNameMapper fieldNameMapper = this.fieldNameMapper;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldNameMapper.readFieldIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Only index 636 fills etfStocks; any other name has its value skipped, and continue
            // then bypasses nextNull so a skipped null is not consumed twice.
            if (fieldIndex != 636) {
                jsonReader.skipValue();
                continue;
            } else if (hasValue) {
                data.etfStocks = (java.util.List) gson.getAdapter(new StockListToken()).read(jsonReader);
            } else {
                data.etfStocks = null;
            }
            // a JSON null has not been consumed yet
            if (!hasValue) {
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return data;
    }
}
