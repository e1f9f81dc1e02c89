/*
 * Gson TypeAdapter that writes a JavascriptBeginParam as a JSON object holding only its integer
 * versionCode, and reads such objects back. Field names are never literal strings. On write,
 * nameWriter emits a name from a numeric id; on read, idReader turns each incoming name into a
 * numeric id. Gson and AdapterResolver supply the adapters for the values themselves.
 */
package o;

import com.torlavia.stockplus.model.data.JavascriptBeginParam;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class JavascriptBeginParamTypeAdapter extends TypeAdapter implements GeneratedAdapterMarker {
    private com.google.gson.Gson gson;
    private FieldIdReader idReader;
    private FieldNameWriter nameWriter;

    public JavascriptBeginParamTypeAdapter(com.google.gson.Gson gson, FieldIdReader idReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object is written as JSON null rather than as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        JavascriptBeginParam javascriptBeginParam = (JavascriptBeginParam) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Id 62 selects the name under which versionCode is written; the read path matches this
        // same field by id 3 instead.
        nameWriter.writeName(jsonWriter, 62);
        AdapterResolver.resolve(gson, int.class, javascriptBeginParam.versionCode).write(jsonWriter, javascriptBeginParam.versionCode);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null result, not a JavascriptBeginParam with default values.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        JavascriptBeginParam javascriptBeginParam = new JavascriptBeginParam();
        com.google.gson.Gson gson = this.gson;
        FieldIdReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The name is consumed here, so the peek on the next line already sees the value.
            int fieldId = idReader.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Only id 3 fills versionCode. Any other id has its value skipped, so unknown or extra
            // fields are ignored, and a repeated id 3 leaves the last value read.
            if (fieldId != 3) {
                jsonReader.skipValue();
            } else if (notNull) {
                int nextInt = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                javascriptBeginParam.versionCode = nextInt;
            } else {
                // A JSON null for versionCode is consumed and leaves the field at its default.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return javascriptBeginParam;
    }
}
