/*
 * Reads and writes TextRecord with numeric field ids rather than names. fieldWriter turns an id
 * into the JSON key on output, and fieldReader turns each incoming key back into an id. The write
 * side emits ids 949, 179, 104, 94 and 569, while the read side branches on 60, 107, 633, 668 and
 * 879, so the key-to-field pairing depends on those two helpers. Fields missing from the input
 * keep whatever value a new TextRecord starts with.
 */
package o;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

// Gson adapter for TextRecord that maps fields through numeric ids.
public final class TextRecordTypeAdapter extends JsonTypeAdapter implements OptimizedJsonAdapter {
    private com.google.gson.Gson gson;
    private FieldIdReader fieldReader;
    private FieldNameWriter fieldWriter;

    public TextRecordTypeAdapter(com.google.gson.Gson gson, FieldIdReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        TextRecord record = (TextRecord) obj;
        com.google.gson.Gson localGson = this.gson;
        FieldNameWriter localFieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // This identity test fails only if the field refers to the record itself, so a null
        // primaryText is still written, as a JSON null.
        if ((Object) record != record.primaryText) {
            localFieldWriter.writeName(jsonWriter, 949);
            TypeAdapterLookup.adapterFor(localGson, String.class, record.primaryText).write(jsonWriter, record.primaryText);
        }
        localFieldWriter.writeName(jsonWriter, 179);
        // enabled has no guard and is written for every record.
        TypeAdapterLookup.adapterFor(localGson, Boolean.TYPE, record.enabled).write(jsonWriter, record.enabled);
        if ((Object) record != record.secondaryText) {
            localFieldWriter.writeName(jsonWriter, 104);
            TypeAdapterLookup.adapterFor(localGson, String.class, record.secondaryText).write(jsonWriter, record.secondaryText);
        }
        if ((Object) record != record.tertiaryText) {
            localFieldWriter.writeName(jsonWriter, 94);
            TypeAdapterLookup.adapterFor(localGson, String.class, record.tertiaryText).write(jsonWriter, record.tertiaryText);
        }
        if ((Object) record != record.extraText) {
            localFieldWriter.writeName(jsonWriter, 569);
            TypeAdapterLookup.adapterFor(localGson, String.class, record.extraText).write(jsonWriter, record.extraText);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // skipValue consumes the JSON null token so the caller's reader moves past it before null
        // is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        TextRecord record = new TextRecord();
        com.google.gson.Gson localGson = this.gson;
        FieldIdReader localFieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Reading the id also consumes the key, leaving the reader on the value; the peek
            // below decides between a real read and a null.
            int fieldId = localFieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Id 60 sets enabled, 107 extraText, 633 secondaryText, 668 tertiaryText and 879
            // primaryText. For example, a key that maps to 633 with value "x" sets secondaryText
            // to "x". A repeated key overwrites the earlier value.
            if (fieldId != 60) {
                if (fieldId != 107) {
                    if (fieldId != 633) {
                        if (fieldId != 668) {
                            if (fieldId != 879) {
                                // Unknown ids skip the whole value, including any nested object or
                                // array, and the loop goes on to the next key.
                                jsonReader.skipValue();
                                continue;
                            } else if (hasValue) {
                                record.primaryText = (String) localGson.getAdapter(String.class).read(jsonReader);
                                continue;
                            } else {
                                record.primaryText = null;
                            }
                        } else if (hasValue) {
                            record.tertiaryText = (String) localGson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            record.tertiaryText = null;
                        }
                    } else if (hasValue) {
                        record.secondaryText = (String) localGson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        record.secondaryText = null;
                    }
                } else if (hasValue) {
                    record.extraText = (String) localGson.getAdapter(String.class).read(jsonReader);
                    continue;
                } else {
                    record.extraText = null;
                }
            } else if (hasValue) {
                // A null value for id 60 does not reach this read; it drops to nextNull below, and
                // enabled keeps its current value.
                record.enabled = localGson.getAdapter(Boolean.class).read(jsonReader);
                continue;
            }
            // Reached only for a JSON null, after the matching text field has been set to null;
            // nextNull consumes that token so hasNext sees the next key.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return record;
    }
}
