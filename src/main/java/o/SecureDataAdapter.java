/*
 * Gson stream adapter for SecureData that handles JSON null itself and hands all other reading and
 * writing to SecureData's own methods, passing along the Gson instance and the field-name writer
 * or reader.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalronia.securedata.SecureData;

import java.io.IOException;

public final class SecureDataAdapter extends BaseTypeAdapter implements JsonStreamAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter nameWriter;

    public SecureDataAdapter(com.google.gson.Gson gson, FieldNameReader fieldNames,
                             FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Null is written as JSON null here; any other object is cast to SecureData and written
        // entirely by its ProtoBufTypeBuilder with gson, the writer and nameWriter, so this
        // adapter opens no object itself.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((SecureData) obj).ProtoBufTypeBuilder(gson, jsonWriter, nameWriter);
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // read starts from a fresh SecureData and returns it once
        // isCompatVectorFromResourcesEnabled has been given gson, the reader and fieldNames.
        SecureData secureData = new SecureData();
        secureData.isCompatVectorFromResourcesEnabled(gson, jsonReader, fieldNames);
        return secureData;
    }
}
