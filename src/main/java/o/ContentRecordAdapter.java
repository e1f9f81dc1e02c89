/*
 * Converts ContentRecord objects to and from JSON streams for Gson, with field names carried as
 * numeric ids rather than literal keys. write emits one object whose keys come from nameWriter and
 * whose values go through AdapterResolver, one key per each of the five fields. read walks the
 * object's keys, turns each into an id through fieldNames, and routes the value to the matching
 * field. A JSON null at the top level maps to a null record, and a null under a known key sets
 * that field to null.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ContentRecordAdapter extends BaseTypeAdapter implements JsonStreamAdapter {
    /**
     * Supplies the per-type adapters for both directions; fieldNames is used only by read and
     * nameWriter only by write.
     */
    private com.google.gson.Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter nameWriter;

    public ContentRecordAdapter(com.google.gson.Gson gson,
                                FieldNameReader fieldNames,
                                FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException if Gson hands this adapter anything other than a
        // ContentRecord.
        ContentRecord contentRecord = (ContentRecord) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Identity checks between distinct objects, so every field is always written
        if ((Object) contentRecord != contentRecord.payload) {
            nameWriter.writeFieldName(jsonWriter, 297);
            // Each value is written by the adapter that AdapterResolver.resolve returns for the
            // declared type and the field's current value, so a null field still gets its key
            // followed by whatever that adapter writes.
            AdapterResolver.resolve(gson, ContentPayload.class, contentRecord.payload).write(jsonWriter, contentRecord.payload);
        }
        if ((Object) contentRecord != contentRecord.title) {
            nameWriter.writeFieldName(jsonWriter, 419);
            AdapterResolver.resolve(gson, String.class, contentRecord.title).write(jsonWriter, contentRecord.title);
        }
        if ((Object) contentRecord != contentRecord.subtitle) {
            nameWriter.writeFieldName(jsonWriter, 41);
            AdapterResolver.resolve(gson, String.class, contentRecord.subtitle).write(jsonWriter, contentRecord.subtitle);
        }
        if ((Object) contentRecord != contentRecord.description) {
            nameWriter.writeFieldName(jsonWriter, 765);
            AdapterResolver.resolve(gson, String.class, contentRecord.description).write(jsonWriter, contentRecord.description);
        }
        if ((Object) contentRecord != contentRecord.extra) {
            nameWriter.writeFieldName(jsonWriter, 139);
            AdapterResolver.resolve(gson, String.class, contentRecord.extra).write(jsonWriter, contentRecord.extra);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A top-level null is consumed with skipValue so the reader moves past it, and the caller
        // gets null instead of an empty record.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ContentRecord contentRecord = new ContentRecord();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldNames = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId consumes the key, so the following peek looks at that key's value.
            int fieldId = fieldNames.readFieldId(jsonReader);
            // hasValue is computed before any adapter runs so a JSON null can be stored as a null
            // field without asking the String or ContentPayload adapter to read it.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 116) {
                if (fieldId != 152) {
                    if (fieldId != 393) {
                        if (fieldId != 489) {
                            if (fieldId != 990) {
                                // A key whose id matches none of the five tested ids has its whole
                                // value skipped, nested objects included, and the loop moves to
                                // the next key.
                                jsonReader.skipValue();
                                continue;
                            } else if (hasValue) {
                                // Every branch that reads a value ends with continue because the
                                // adapter has already consumed the value token.
                                contentRecord.extra = (String) gson.getAdapter(String.class).read(jsonReader);
                                continue;
                            } else {
                                contentRecord.extra = null;
                            }
                        } else if (hasValue) {
                            contentRecord.description = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            contentRecord.description = null;
                        }
                    } else if (hasValue) {
                        contentRecord.subtitle = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        contentRecord.subtitle = null;
                    }
                } else if (hasValue) {
                    contentRecord.payload = (ContentPayload) gson.getAdapter(ContentPayload.class).read(jsonReader);
                    continue;
                } else {
                    contentRecord.payload = null;
                }
            } else if (hasValue) {
                contentRecord.title = (String) gson.getAdapter(String.class).read(jsonReader);
                continue;
            } else {
                contentRecord.title = null;
            }
            // Reached only from the null branches, after the field was set to null; nextNull
            // consumes the null token so the next iteration starts at a key.
            jsonReader.nextNull();
        }
        // endObject needs the loop to have consumed every key and value; keys absent from the
        // input leave their fields with whatever new ContentRecord() gave them.
        jsonReader.endObject();
        return contentRecord;
    }
}
