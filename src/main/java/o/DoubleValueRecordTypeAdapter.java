/*
 * Serializes and deserializes DoubleValueRecord as a JSON object. The object holds two strings, an
 * optional nested record and a boxed Double. Writing asks fieldNameWriter for each key by integer
 * id and hands each value to an adapter obtained from gson. Reading turns each key into an integer
 * id through fieldIdReader and dispatches on that id. The ids used for writing differ from those
 * matched when reading, so a round trip restores each field only if the two helpers' mappings
 * agree. A null record becomes JSON null and reads back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class DoubleValueRecordTypeAdapter extends TypeAdapter implements GeneratedAdapterMarker {
    /**
     * Supplies the per-type adapters for field values in both directions, while fieldIdReader and
     * fieldNameWriter hold the key mappings.
     */
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public DoubleValueRecordTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // A null record is written as a bare JSON null, which read turns back into null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        DoubleValueRecord record = (DoubleValueRecord) object;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        String primaryText = record.primaryText;
        // Each key is emitted before its value so the object stays well formed; primaryText is
        // written even when it is null, and the chosen adapter handles that null.
        fieldNameWriter.writeName(jsonWriter, 334);
        String primaryTextValue = record.primaryText;
        RuntimeTypeAdapters.adapterFor(gson, String.class, primaryTextValue).write(jsonWriter, primaryTextValue);
        if ((Object) record != record.details) {
            fieldNameWriter.writeName(jsonWriter, 615);
            RuntimeTypeAdapters.adapterFor(gson, NestedRecord.class, record.details).write(jsonWriter, record.details);
        }
        // value is a boxed Double, so it can be null here and is passed on to the adapter as such.
        Double number = record.value;
        fieldNameWriter.writeName(jsonWriter, 473);
        Double numberValue = record.value;
        RuntimeTypeAdapters.adapterFor(gson, Double.class, numberValue).write(jsonWriter, numberValue);
        String secondaryText = record.secondaryText;
        fieldNameWriter.writeName(jsonWriter, 164);
        String secondaryTextValue = record.secondaryText;
        RuntimeTypeAdapters.adapterFor(gson, String.class, secondaryTextValue).write(jsonWriter, secondaryTextValue);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields with no matching member in the input keep whatever the no-argument constructor
        // leaves in them.
        DoubleValueRecord record = new DoubleValueRecord();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Ids not matched below fall through to skipValue, so unknown keys are ignored rather
            // than causing a failure.
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            // This is checked before dispatch so that a JSON null stores null in the field and is
            // consumed with nextNull instead of reaching a value adapter; for example, a key read
            // as 495 with a null value sets value to null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 141) {
                if (fieldId != 233) {
                    if (fieldId != 495) {
                        if (fieldId != 614) {
                            jsonReader.skipValue();
                        } else if (hasValue) {
                            record.details = (NestedRecord) gson.getAdapter(NestedRecord.class).read(jsonReader);
                        } else {
                            record.details = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        record.value = (Double) gson.getAdapter(Double.class).read(jsonReader);
                    } else {
                        record.value = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    record.secondaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    record.secondaryText = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                record.primaryText = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                record.primaryText = null;
                jsonReader.nextNull();
            }
        }
        // Reached only after hasNext returns false, so every member, known or not, has been
        // consumed.
        jsonReader.endObject();
        return record;
    }
}
