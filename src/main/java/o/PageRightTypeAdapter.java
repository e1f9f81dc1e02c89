/*
 * Gson type adapter that writes and reads a PageRight as a JSON object holding its single string
 * value. Field names are not literals: fieldNameWriter emits the name for code 272 when writing,
 * and fieldNameReader turns each incoming name into an index, of which only 25 is kept. JSON null
 * maps to a null PageRight in both directions.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PageRightTypeAdapter extends JsonTypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public PageRightTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            // A null object becomes JSON null rather than an empty object.
            jsonWriter.nullValue();
            return;
        }
        PageRight pageRight = (PageRight) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        if ((Object) pageRight != pageRight.value) {
            // 272 selects the field name written for the value
            fieldNameWriter.writeFieldName(jsonWriter, 272);
            Class<String> cls = String.class;
            String str = pageRight.value;
            // The adapter is chosen from both the declared String class and the actual value.
            RuntimeTypeAdapters.getAdapter(gson, cls, str).write(jsonWriter, str);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            // The null token is consumed so the reader is left positioned on whatever follows.
            jsonReader.skipValue();
            return null;
        }
        PageRight pageRight = new PageRight();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each loop turn must consume one name and its value, or the next hasNext would see a
            // stale token.
            int fieldIndex = fieldNameReader.readFieldIndex(jsonReader);
            boolean notNull = true;
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                notNull = false;
            }
            // 25 is the index of the value field; everything else is skipped
            if (fieldIndex != 25) {
                jsonReader.skipValue();
            } else if (notNull) {
                pageRight.value = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                pageRight.value = null;
                // nextNull consumes the null token, and the field is set to null rather than
                // skipped.
                jsonReader.nextNull();
            }
        }
        // A PageRight is returned even when no field with index 25 was present, with value left as
        // the constructor set it.
        jsonReader.endObject();
        return pageRight;
    }
}
