/*
 * Gson type adapter for a raw metadata object that writes it as an empty JSON object and leaves
 * reading to the object itself. write emits {} for any non-null value and null for null. read
 * returns null for JSON null; otherwise a new Metadata fills its own fields from the reader using
 * the field id resolver.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ReadRawMetadataAdapter extends JsonTypeAdapter implements AdapterMarker {
    private Gson gson;
    private FieldIdResolver fieldIdResolver;
    private FieldNameWriter fieldNameWriter;

    public ReadRawMetadataAdapter(Gson gson, FieldIdResolver fieldIdResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdResolver = fieldIdResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        RawMetadataReader.Metadata value = (RawMetadataReader.Metadata) object;
        writer.beginObject();
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RawMetadataReader.Metadata result = new RawMetadataReader.Metadata();
        result.readFields(reader, this.fieldIdResolver);
        return result;
    }
}
