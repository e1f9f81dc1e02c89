/*
 * Gson type adapter for ResolveModel, which has two ResolveEntry fields and two String fields.
 * Keys are written and read as numeric ids through FieldNameWriter and FieldNameReader rather than
 * literal names. write emits one key per field and looks up each value's adapter through
 * AdapterLookup. read walks the object, assigns known ids to fields, stores explicit nulls and
 * skips unknown keys. The two directions use different numbers for the same field (firstEntry is
 * 69 when written and 679 when read), so any field change must update both methods.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResolveTypeAdapter extends BaseTypeAdapter implements FieldMappedAdapter {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter typeWriter;

    public ResolveTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNameReader;
        this.typeWriter = fieldNameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model is written as JSON null, not as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ResolveModel resolve = (ResolveModel) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.typeWriter;
        jsonWriter.beginObject();
        // The key and value are emitted only when the field is a different reference from the
        // model itself, so a null field still gets its key written.
        if ((Object) resolve != resolve.firstEntry) {
            fieldNameWriter.writeFieldName(jsonWriter, 69);
            AdapterLookup.adapterFor(gson, ResolveEntry.class, resolve.firstEntry).write(jsonWriter, resolve.firstEntry);
        }
        if ((Object) resolve != resolve.secondEntry) {
            fieldNameWriter.writeFieldName(jsonWriter, 337);
            AdapterLookup.adapterFor(gson, ResolveEntry.class, resolve.secondEntry).write(jsonWriter, resolve.secondEntry);
        }
        if ((Object) resolve != resolve.firstText) {
            fieldNameWriter.writeFieldName(jsonWriter, 57);
            AdapterLookup.adapterFor(gson, String.class, resolve.firstText).write(jsonWriter, resolve.firstText);
        }
        if ((Object) resolve != resolve.secondText) {
            fieldNameWriter.writeFieldName(jsonWriter, 803);
            AdapterLookup.adapterFor(gson, String.class, resolve.secondText).write(jsonWriter, resolve.secondText);
        }
        jsonWriter.endObject();
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token, so the reader is left positioned after the value.
            jsonReader.skipValue();
            return null;
        }
        ResolveModel resolve = new ResolveModel();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId consumes the property name and returns its id; the value itself is still
            // unread.
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            boolean z = true;
            // z is false for a JSON null. Each known field then either reads through Gson's
            // adapter or consumes the null with nextNull and stores null.
            if (jsonReader.peek() == JsonToken.NULL) {
                z = false;
            }
            // Dispatch by id: 476 secondText, 632 firstText, 679 firstEntry, 952 secondEntry. For
            // example, id 679 with a null value sets firstEntry to null.
            if (fieldId != 476) {
                if (fieldId != 632) {
                    if (fieldId != 679) {
                        if (fieldId != 952) {
                            // Any other id has its value skipped, so the reader stays aligned for
                            // the next property.
                            jsonReader.skipValue();
                        } else if (z) {
                            resolve.secondEntry = (ResolveEntry) gson.getAdapter(ResolveEntry.class).read(jsonReader);
                        } else {
                            resolve.secondEntry = null;
                            jsonReader.nextNull();
                        }
                    } else if (z) {
                        resolve.firstEntry = (ResolveEntry) gson.getAdapter(ResolveEntry.class).read(jsonReader);
                    } else {
                        resolve.firstEntry = null;
                        jsonReader.nextNull();
                    }
                } else if (z) {
                    resolve.firstText = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    resolve.firstText = null;
                    jsonReader.nextNull();
                }
            } else if (z) {
                resolve.secondText = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                resolve.secondText = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return resolve;
    }
}
