/*
 * Gson type adapter for MultipartBodyBuilder.Params. Writing emits an empty JSON object for any
 * non-null value, so no Params content is serialized. Reading creates a fresh Params and lets it
 * fill itself from the reader using the stored FieldIndexReader.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ValueTimeMarkReadingannotations extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private FieldIndexReader element;
    private com.google.gson.Gson gson;
    private AdapterFieldNameWriter typeWriter;

    public ValueTimeMarkReadingannotations(com.google.gson.Gson gson, FieldIndexReader element, final AdapterFieldNameWriter typeWriter ) {
        super () ;
        this.gson = gson;
        this.element = element;
        this.typeWriter = typeWriter;
    }

    @Override // o.BaseTypeAdapter
    public final void write(JsonWriter jsonWriter ,  Object value) throws IOException {
        if(value == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException for a value that is not a Params, before anything is
        // written.
        MultipartBodyBuilder.Params params = (MultipartBodyBuilder.Params)value;
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override // o.BaseTypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and yields null rather than an empty Params.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        MultipartBodyBuilder.Params params = new MultipartBodyBuilder.Params();
        params.readFrom(reader, this.element);
        return params;
    }
}
