/*
 * Gson adapter for ResolveModels.Result. On write, any non-null value comes out as an empty JSON
 * object, and null as JSON null. On read, JSON null becomes null; otherwise a new Result fills
 * itself through readFields, using the shared field-id reader.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.JsonFieldNameWriter;
import o.JsonFieldIdReader;
import o.BaseTypeAdapter;
import o.TypeAdapterMarker;

public final class ResolveTypeAdapter extends BaseTypeAdapter implements TypeAdapterMarker {

    private Gson gson;
    private JsonFieldIdReader fieldIds;
    private JsonFieldNameWriter nameWriter;

    public ResolveTypeAdapter(Gson gson, JsonFieldIdReader fieldIds, JsonFieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIds = fieldIds;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {

        if (obj == null) {

            jsonWriter.nullValue();
            return;
        }

        // A value that is not a Result throws ClassCastException before anything is written.
        ResolveModels.Result optional = (ResolveModels.Result) obj;

        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {

        // The null token is consumed so the reader stays positioned for the next value.
        if (jsonReader.peek() == JsonToken.NULL) {

            jsonReader.skipValue();
            return null;
        }

        ResolveModels.Result builder = new ResolveModels.Result();

        // readFields is handed the reader positioned at the object and is expected to consume the
        // whole object.
        builder.readFields(jsonReader, fieldIds);

        return builder;
    }
}
