/*
 * Gson adapter for WrapperValue.Builder. Reading turns a JSON null into null and any other value
 * into a new builder filled by readFields with the ElementAdapter. Writing turns a null value into
 * a JSON null.
 */
package o;

import com.seltavel.cloud.converters.ElementAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class WrapperTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private ElementAdapter element;
    private TypeDescriptor type;

    public WrapperTypeAdapter(Gson gson, ElementAdapter element, TypeDescriptor type) {
        this.gson = gson;
        this.element = element;
        this.type = type;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // A value of any other type fails here with ClassCastException before anything is written.
        WrapperValue.Builder value = (WrapperValue.Builder) obj;
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed with skipValue so the reader moves past it, and null is
        // returned instead of an empty builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        WrapperValue.Builder builder = new WrapperValue.Builder();
        builder.readFields(jsonReader, this.element);
        return builder;
    }
}
