/*
 * Gson adapter that handles null itself and delegates the rest to ReflectiveObject, which writes
 * its own fields with the field writer and fills itself from the reader using the field name
 * resolver.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ReflectiveTypeAdapter extends BaseAdapter implements AdapterFactory {
    private Gson gson;
    private FieldNameResolver fieldResolver;
    private FieldWriter fieldWriter;

    public ReflectiveTypeAdapter(Gson gson, FieldNameResolver element, FieldWriter type) {
        this.gson = gson;
        this.fieldResolver = element;
        this.fieldWriter = type;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((ReflectiveObject) obj).writeTo(this.gson, jsonWriter, this.fieldWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader is left at the next value.
            jsonReader.skipValue();
            return null;
        }
        ReflectiveObject runnable = new ReflectiveObject();
        runnable.readFrom(this.gson, jsonReader, this.fieldResolver);
        return runnable;
    }
}
