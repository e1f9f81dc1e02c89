/*
 * Gson adapter that turns a session info object into JSON and back. Keys are not written as
 * literal strings; a name writer and a name reader map numeric ids to JSON keys. The ids used when
 * writing are different numbers from those matched when reading. Writing emits name, log and the
 * enabled flag in that order. Reading accepts fields in any order, skips ids it does not match,
 * and leaves absent fields at their defaults.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SessionInfoTypeAdapter extends BaseTypeAdapter implements JsonCodec {
    private com.google.gson.Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public SessionInfoTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // A field is only written when it does not refer back to the object itself
        if ((Object) sessionInfo != sessionInfo.name) {
            fieldNameWriter.writeFieldId(jsonWriter, 88);
            TypeAdapters.adapterFor(gson, String.class, sessionInfo.name).write(jsonWriter, sessionInfo.name);
        }
        if ((Object) sessionInfo != sessionInfo.log) {
            fieldNameWriter.writeFieldId(jsonWriter, 297);
            TypeAdapters.adapterFor(gson, MemberInfo.class, sessionInfo.log).write(jsonWriter, sessionInfo.log);
        }
        // The enabled flag is a primitive boolean, so it is written every time with no
        // self-reference check.
        fieldNameWriter.writeFieldId(jsonWriter, 426);
        TypeAdapters.adapterFor(gson, Boolean.TYPE, sessionInfo.enabled).write(jsonWriter, sessionInfo.enabled);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        boolean hasValue;
        // A top-level JSON null is consumed and yields null instead of an empty session info.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SessionInfo sessionInfo = new SessionInfo();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field names are mapped to numeric ids by the name reader
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            // Null is detected before dispatching. Null values are then consumed with nextNull
            // instead of being handed to a typed adapter.
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // Id 152 fills log, 214 fills name and 450 fills enabled. Any other id has its value
            // skipped, so extra keys do not stop parsing.
            if (fieldId != 152) {
                if (fieldId != 214) {
                    if (fieldId != 450) {
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        sessionInfo.enabled = gson.getAdapter(Boolean.class).read(jsonReader);
                    } else {
                        // A null for enabled is consumed but leaves the field's current value
                        // unchanged, unlike name and log, which are set to null.
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    sessionInfo.name = gson.getAdapter(String.class).read(jsonReader);
                } else {
                    sessionInfo.name = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                sessionInfo.log = gson.getAdapter(MemberInfo.class).read(jsonReader);
            } else {
                sessionInfo.log = null;
                jsonReader.nextNull();
            }
        }
        // endObject needs every member consumed, and each branch above reads, nulls or skips
        // exactly one value.
        jsonReader.endObject();
        return sessionInfo;
    }
}
