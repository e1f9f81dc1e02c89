/*
 * Gson TypeAdapter for ThemeSearchResultViewModel with its single value field. write emits one
 * object whose key comes from the name writer with id 346, and read fills value from the entry
 * whose id, resolved by the id reader, is 163, skipping every other key.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FailedSpecificationWhenMappings extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIdReader;
    private AdapterFieldNameWriter fieldNameWriter;

    public FailedSpecificationWhenMappings(Gson gson, FieldNameReader fieldIdReader, AdapterFieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ThemeSearchResultViewModel themeSearchResultViewModel = (ThemeSearchResultViewModel) obj;
        Gson gson = this.gson;
        AdapterFieldNameWriter nameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // Inside an object JsonWriter requires a name before each value, so the key for id 346 is
        // written first.
        nameWriter.isValidPerfMetric(jsonWriter, 346);
        // The adapter is looked up per call from boolean.class and the current value.
        TypedValuesMotionScene.adapterFor(gson, boolean.class, themeSearchResultViewModel.value).write(jsonWriter, themeSearchResultViewModel.value);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields null; skipValue consumes the token so the reader stays positioned for
        // the next value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ThemeSearchResultViewModel themeSearchResultViewModel = new ThemeSearchResultViewModel();
        Gson gson = this.gson;
        FieldNameReader idReader = this.fieldIdReader;
        jsonReader.beginObject();
        // Each key is resolved to an id and checked for null before dispatch; unknown ids are
        // skipped so extra keys don't stop the read.
        while (jsonReader.hasNext()) {
            int fieldId = idReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 163) {
                jsonReader.skipValue();
            } else if (hasValue) {
                themeSearchResultViewModel.value = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
            } else {
                // An explicit null for id 163 is consumed and leaves value as the new instance
                // holds it.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return themeSearchResultViewModel;
    }
}
