/*
 * Converts StringValueModel objects to and from JSON with Gson streaming. Writing emits an object
 * with one text value keyed through the FieldNameWriter. Reading asks the FieldNameReader for each
 * key's id and keeps only the value field.
 */
package realtime;

import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.ModelTypeAdapter;

public final class StringValueModelAdapter extends ModelTypeAdapter implements ModelAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public StringValueModelAdapter(com.google.gson.Gson gson, FieldNameReader reader, FieldNameWriter writer) {
        this.gson = gson;
        this.fieldReader = reader;
        this.fieldWriter = writer;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object o) throws IOException {
        // A null model becomes JSON null.
        if (o == null) {
            writer.nullValue();
        } else {
            StringValueModel instance = (StringValueModel) o;
            com.google.gson.Gson gson = this.gson;
            FieldNameWriter writerField = this.fieldWriter;
            writer.beginObject();
            String value = instance.value;
            // The value is written on every call, with its adapter chosen by AdapterLookup from
            // String and the value.
            writerField.writeFieldName(writer, 19);
            Class<String> valueType = String.class;
            String f = instance.value;
            AdapterLookup.adapterFor(gson, valueType, f).write(writer, f);
            writer.endObject();
        }
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null token is consumed and yields a null model.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        } else {
            StringValueModel instance = new StringValueModel();
            com.google.gson.Gson gson = this.gson;
            FieldNameReader reader = this.fieldReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                int nextField = reader.readFieldId(jsonReader);
                boolean hasValue = jsonReader.peek() != com.google.gson.stream.JsonToken.NULL;
                // Only id 338 fills value and every other key is skipped. A JSON null sets value
                // to null through nextNull instead of the String adapter.
                if (nextField != 338) {
                    jsonReader.skipValue();
                } else if (hasValue) {
                    instance.value = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    instance.value = null;
                    jsonReader.nextNull();
                }
            }
            jsonReader.endObject();
            return instance;
        }
    }
}
