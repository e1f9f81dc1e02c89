/*
 * Converts a pair of MemberUserInfo values to and from a JSON object whose field names are
 * resolved from numeric keys by the key writer and key reader. Writing emits each field under its
 * key and hands the value to an adapter from RuntimeAdapters. Reading walks the object's members,
 * fills the matching field and skips the rest. A JSON null for the whole value maps to a null
 * pair, and a null pair is written back as JSON null.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MemberInfoPairTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private KeyReader keyReader;
    private KeyWriter keyWriter;

    public MemberInfoPairTypeAdapter(com.google.gson.Gson gson, KeyReader keyReader, KeyWriter keyWriter) {
        this.gson = gson;
        this.keyReader = keyReader;
        this.keyWriter = keyWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            // A null pair becomes a JSON null rather than an empty object.
            jsonWriter.nullValue();
            return;
        }
        MemberInfoPair pair = (MemberInfoPair) obj;
        com.google.gson.Gson gson = this.gson;
        KeyWriter keyWriter = this.keyWriter;
        Class<MemberUserInfo> cls = MemberUserInfo.class;
        jsonWriter.beginObject();
        if ((Object) pair != pair.first) {
            keyWriter.writeKey(jsonWriter, 0);
            MemberUserInfo info = pair.first;
            RuntimeAdapters.get(gson, cls, info).write(jsonWriter, info);
        }
        if ((Object) pair != pair.second) {
            keyWriter.writeKey(jsonWriter, 297);
            MemberUserInfo info2 = pair.second;
            RuntimeAdapters.get(gson, cls, info2).write(jsonWriter, info2);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // Consumes the null token so the reader stays in the right place for the enclosing
            // structure.
            jsonReader.skipValue();
            return null;
        }
        MemberInfoPair pair = new MemberInfoPair();
        com.google.gson.Gson gson = this.gson;
        KeyReader keyReader = this.keyReader;
        Class<MemberUserInfo> cls = MemberUserInfo.class;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int key = keyReader.readKey(jsonReader);
            // Checked before reading, so an explicit JSON null is consumed with nextNull and
            // stored as null instead of going through the adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Key 649 fills first and key 152 fills second. The value of any other key is skipped,
            // so extra fields are tolerated. If a key repeats, the later value overwrites the
            // earlier one.
            if (key != 152) {
                if (key != 649) {
                    jsonReader.skipValue();
                } else if (hasValue) {
                    pair.first = (MemberUserInfo) gson.getAdapter(cls).read(jsonReader);
                } else {
                    pair.first = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                pair.second = (MemberUserInfo) gson.getAdapter(cls).read(jsonReader);
            } else {
                pair.second = null;
                jsonReader.nextNull();
            }
        }
        // Fields absent from the JSON keep the defaults that the new MemberInfoPair starts with.
        jsonReader.endObject();
        return pair;
    }
}
