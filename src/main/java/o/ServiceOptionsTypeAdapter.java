/*
 * Converts ServiceOptions to and from a JSON object with one string field. When writing,
 * FieldNameWriter emits the key from a number and ValueAdapters supplies the value's adapter. When
 * reading, FieldIndexReader turns each key into a number, and only the matching field is kept
 * while all others are skipped. A null object is written as JSON null and read back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ServiceOptionsTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter writerHelper;

    public ServiceOptionsTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter writerHelper) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.writerHelper = writerHelper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ServiceOptions options = (ServiceOptions) obj;
        Gson gson = this.gson;
        FieldNameWriter writerHelper = this.writerHelper;
        jsonWriter.beginObject();
        // always true: the field is written even when it is null
        if ((Object) options != options.value) {
            // The key is given as the number 272, which FieldNameWriter turns into the written
            // name.
            writerHelper.writeFieldName(jsonWriter, 272);
            ValueAdapters.adapterFor(gson, String.class, options.value).write(jsonWriter, options.value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean hasValue;
        if (jsonReader.peek() == JsonToken.NULL) {
            // Consumes the null token so the reader moves past it before null is returned.
            jsonReader.skipValue();
            return null;
        }
        ServiceOptions options = new ServiceOptions();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldIndexReader.readFieldIndex(jsonReader);
            // Checked before dispatch so a null can be consumed with nextNull instead of reaching
            // the String adapter.
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // Only index 25 fills the field; for any other index the value is skipped so the next
            // hasNext sees a name.
            if (fieldIndex != 25) {
                jsonReader.skipValue();
            } else if (hasValue) {
                options.value = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                options.value = null;
                // The null token must be consumed, or the loop would read it as the next name; for
                // example, a null value at index 25 leaves the field null and moves on.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return options;
    }
}
