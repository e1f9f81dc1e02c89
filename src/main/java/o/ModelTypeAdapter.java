/*
 * Gson adapter for Models.Model. A JSON null is consumed and read as null. Any other value is
 * parsed by the static readFrom with the stored read options, and a newly constructed model is
 * returned. Writing emits null for a null model and an empty object otherwise.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ModelTypeAdapter extends ValueAdapter implements AdapterFactory {
    private Gson gson;
    private ReadOptions options;
    private TypeToken type;

    public ModelTypeAdapter(Gson gson, ReadOptions options, TypeToken type) {
        this.gson = gson;
        this.options = options;
        this.type = type;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
        } else {
            Models.Model report = (Models.Model) obj;
            writer.beginObject();
            // No model fields are written, so every non-null model serializes as {}.
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // Consumes the null token so the reader moves past this value.
            reader.skipValue();
            return null;
        } else {
            Models.Model model = new Models.Model();
            Models.Model.readFrom(reader, this.options);
            return model;
        }
    }
}
