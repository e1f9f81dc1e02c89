/*
 * Converts IntValueRecord to and from a JSON object holding an optional nested record, a string
 * and a primitive int. write emits each key through fieldNameWriter by integer id and delegates
 * each value to an adapter from gson. read turns each key into an id through fieldIdReader,
 * dispatches on it and skips ids it does not know. Write and read use different id numbers, so the
 * helpers' mappings decide whether a written object reads back into the same fields.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class IntValueRecordTypeAdapter extends TypeAdapter implements GeneratedAdapterMarker {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public IntValueRecordTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        IntValueRecord record = (IntValueRecord) object;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        if ((Object) record != record.details) {
            fieldNameWriter.writeName(jsonWriter, 0);
            RuntimeTypeAdapters.adapterFor(gson, NestedRecord.class, record.details).write(jsonWriter, record.details);
        }
        if ((Object) record != record.text) {
            fieldNameWriter.writeName(jsonWriter, 171);
            String text = record.text;
            RuntimeTypeAdapters.adapterFor(gson, String.class, text).write(jsonWriter, text);
        }
        // The int is always written, and it is boxed first because the adapter works on objects.
        fieldNameWriter.writeName(jsonWriter, 408);
        Integer value = Integer.valueOf(record.value);
        // Integer.TYPE is the primitive int class, so gson chooses its adapter for int rather than
        // for Integer.
        RuntimeTypeAdapters.adapterFor(gson, Integer.TYPE, value).write(jsonWriter, value);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        IntValueRecord record = new IntValueRecord();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Keys whose id is none of 112, 555 or 649 are skipped, so extra members do not stop
            // parsing.
            if (fieldId != 112) {
                if (fieldId != 555) {
                    if (fieldId != 649) {
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        record.details = (NestedRecord) gson.getAdapter(NestedRecord.class).read(jsonReader);
                    } else {
                        record.details = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    record.value = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                } else {
                    // A JSON null cannot be stored in the primitive field, so the token is only
                    // consumed. value keeps its previous content: the constructor default, or the
                    // value from an earlier member with the same id.
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                record.text = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                record.text = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return record;
    }
}
