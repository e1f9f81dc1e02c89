/*
 * Converts MembersInfoPayload to and from JSON with Gson, keying properties by numeric field ids
 * instead of names. write emits each of the two String and two MembersInfo fields under an id
 * through the FieldNameWriter. read turns each key into an id through the FieldIdReader and
 * switches on it. The values themselves go through Gson's adapters for String and MembersInfo, so
 * nested MembersInfo objects use whatever adapter Gson has registered. The Gson instance and both
 * helpers are set once in the constructor and shared by both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MembersInfoPayloadTypeAdapter extends TypeAdapter implements GeneratedAdapterMarker {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter helper;

    public MembersInfoPayloadTypeAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIdReader = idReader;
        this.helper = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonwriter, Object obj) throws IOException {
        // A null payload is written as a JSON null rather than an empty object, matching the null
        // check at the start of read.
        if(obj == null) {
            jsonwriter.nullValue();
        } else {
            MembersInfoPayload object = (MembersInfoPayload)obj;
            Gson gson = this.gson;
            FieldNameWriter nameWriter = this.helper;
            jsonwriter.beginObject();
            // the payload never is its own field, so every field is written, null ones included
            if((Object) object != object.primaryValue) {
                // Each field's id is written by the FieldNameWriter before its value; the write
                // order is primaryValue, secondaryValue, primaryInfo, secondaryInfo.
                nameWriter.writeFieldName(jsonwriter, 963);
                Class<String> key = String.class;
                String value = object.primaryValue;
                // The adapter comes from AdapterResolver, given the declared type and the value,
                // and its result is cast to TypeAdapter before the value is written.
                Object resolved = AdapterResolver.resolve(gson, key, value);
                TypeAdapter adapter = (TypeAdapter)resolved;
                adapter.write(jsonwriter, value);
            }

            if((Object) object != object.secondaryValue) {
                nameWriter.writeFieldName(jsonwriter, 334);
                Class<String> key = String.class;
                String value = object.secondaryValue;
                Object resolved = AdapterResolver.resolve(gson, key, value);
                TypeAdapter adapter = (TypeAdapter)resolved;
                adapter.write(jsonwriter, value);
            }

            if((Object) object != object.primaryInfo) {
                nameWriter.writeFieldName(jsonwriter, 620);
                Class<MembersInfo> key = MembersInfo.class;
                MembersInfo value = object.primaryInfo;
                Object resolved = AdapterResolver.resolve(gson, key, value);
                TypeAdapter adapter = (TypeAdapter)resolved;
                adapter.write(jsonwriter, value);
            }

            if((Object) object != object.secondaryInfo) {
                nameWriter.writeFieldName(jsonwriter, 297);
                Class<MembersInfo> key = MembersInfo.class;
                MembersInfo value = object.secondaryInfo;
                Object resolved = AdapterResolver.resolve(gson, key, value);
                TypeAdapter adapter = (TypeAdapter)resolved;
                adapter.write(jsonwriter, value);
            }

            jsonwriter.endObject();
        }
    }

    @Override
    public final Object read(JsonReader jsonreader) throws IOException {
        JsonReader jsonReader = jsonreader;
        // A JSON null payload is consumed with skipValue and yields null instead of an empty
        // MembersInfoPayload.
        if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        MembersInfoPayload object = new MembersInfoPayload();
        Gson gson = this.gson;
        FieldIdReader idReader = this.fieldIdReader;
        jsonReader.beginObject();
        while(jsonReader.hasNext()) {
            // The FieldIdReader turns the property name into an id, and the peek below then
            // inspects that property's value.
            int fieldId = idReader.readFieldId(jsonReader);
            boolean notNull;
            boolean peekNotNull;
            // A null value is handled on its own path: the field is set to null and the token is
            // consumed with nextNull, without calling the value adapter.
            if(jsonReader.peek() != JsonToken.NULL) {
                peekNotNull = true;
            } else {
                peekNotNull = false;
            }
            notNull = peekNotNull;
            switch(fieldId) {
                // For example, a key read as id 141 with value "abc" sets secondaryValue to "abc",
                // while the same key with a null value sets it to null.
                case 141:
                    if(notNull) {
                        java.lang.Class<java.lang.String> key = String.class;
                        TypeAdapter adapter = gson.getAdapter(key);
                        String value = (String)adapter.read(jsonReader);
                        object.secondaryValue = value;
                    } else {
                        object.secondaryValue = null;
                        jsonReader.nextNull();
                    }
                    continue;

                case 152:
                    if(notNull) {
                        java.lang.Class<MembersInfo> key = MembersInfo.class;
                        TypeAdapter adapter = gson.getAdapter(key);
                        MembersInfo value = (MembersInfo)adapter.read(jsonReader);
                        object.secondaryInfo = value;
                    } else {
                        object.secondaryInfo = null;
                        jsonReader.nextNull();
                    }
                    continue;

                case 195:
                    if(notNull) {
                        java.lang.Class<java.lang.String> key = String.class;
                        TypeAdapter adapter = gson.getAdapter(key);
                        String value = (String)adapter.read(jsonReader);
                        object.primaryValue = value;
                    } else {
                        object.primaryValue = null;
                        jsonReader.nextNull();
                    }
                    continue;

                case 662:
                    if(notNull) {
                        java.lang.Class<MembersInfo> key = MembersInfo.class;
                        TypeAdapter adapter = gson.getAdapter(key);
                        MembersInfo value = (MembersInfo)adapter.read(jsonReader);
                        object.primaryInfo = value;
                    } else {
                        object.primaryInfo = null;
                        jsonReader.nextNull();
                    }
                    continue;

                // Unknown ids have their value skipped, including whole nested objects, so the
                // reader stays aligned for the next key and unknown properties are ignored.
                default:
                    jsonReader.skipValue();
            }
        }

        // Fields whose ids never appeared in the input keep whatever value the new
        // MembersInfoPayload started with.
        jsonReader.endObject();
        return object;
    }
}
