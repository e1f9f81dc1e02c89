/*
 * Serializes and parses JwtPayload objects with Gson, writing all nine properties in a fixed order
 * and reading properties in any order. On write, each property name comes from the name writer by
 * an integer key and its value goes through an adapter resolved from the Gson instance. On read,
 * the name index turns each property name into an integer that the switch cases match. Unknown
 * names are skipped, and JSON null clears object-typed properties while leaving the two long
 * properties unchanged.
 */
package o;

import com.torlavia.stockplus.core.model.realtime.JwtPayload;
import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class JwtPayloadTypeAdapter extends TypeAdapter implements OptimizedAdapter {
    /**
     * Supplies the delegate adapters for each property type on both write and read.
     */
    private Gson gson;
    /**
     * Used only by read to turn the next property name into the integer that the switch cases
     * compare against.
     */
    private FieldNameIndex element;
    /**
     * Used only by write to emit property names from integer keys.
     */
    private FieldNameWriter type;

    public JwtPayloadTypeAdapter(Gson gson, FieldNameIndex fieldNameIndex, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.element = fieldNameIndex;
        this.type = fieldNameWriter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null payload is written as JSON null instead of an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        JwtPayload jwtPayload = (JwtPayload) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.type;
        jsonWriter.beginObject();
        // The integer chosen for each writeName call decides which name is emitted, so keys and
        // values stay paired only while each name call sits directly before its value.
        nameWriter.writeName(jsonWriter, 695);
        // The adapter is resolved from the declared type together with the current value.
        AdapterResolver.forValue(gson, String.class, jwtPayload.aud).write(jsonWriter, jwtPayload.aud);
        nameWriter.writeName(jsonWriter, 272);
        AdapterResolver.forValue(gson, JwtPayload.Data.class, jwtPayload.data).write(jsonWriter, jwtPayload.data);
        nameWriter.writeName(jsonWriter, 343);
        AdapterResolver.forValue(gson, String.class, jwtPayload.deviceUuid).write(jsonWriter, jwtPayload.deviceUuid);
        nameWriter.writeName(jsonWriter, 464);
        // Long.TYPE is the primitive long class, matching the primitive exp and iat properties.
        AdapterResolver.forValue(gson, Long.TYPE, jwtPayload.exp).write(jsonWriter, jwtPayload.exp);
        nameWriter.writeName(jsonWriter, 700);
        AdapterResolver.forValue(gson, Long.TYPE, jwtPayload.iat).write(jsonWriter, jwtPayload.iat);
        nameWriter.writeName(jsonWriter, 119);
        AdapterResolver.forValue(gson, String.class, jwtPayload.iss).write(jsonWriter, jwtPayload.iss);
        nameWriter.writeName(jsonWriter, 750);
        AdapterResolver.forValue(gson, String.class, jwtPayload.jti).write(jsonWriter, jwtPayload.jti);
        nameWriter.writeName(jsonWriter, 650);
        AdapterResolver.forValue(gson, String.class, jwtPayload.sub).write(jsonWriter, jwtPayload.sub);
        nameWriter.writeName(jsonWriter, 359);
        AdapterResolver.forValue(gson, String.class, jwtPayload.ver).write(jsonWriter, jwtPayload.ver);
        jsonWriter.endObject();
    }

    @Override
    public Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields a null payload, so the reader ends up past the value
        // in both branches.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        JwtPayload jwtPayload = new JwtPayload();
        Gson gson = this.gson;
        FieldNameIndex nameIndex = this.element;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Reads the property name and maps it to an integer; unmatched names fall to the
            // default branches, which skip the value.
            int fieldIndex = nameIndex.indexOf(jsonReader);
            // Checked before dispatch because a JSON null needs separate handling per property
            // type.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (hasValue) {
                switch (fieldIndex) {
                    case 25:
                        jwtPayload.data = (JwtPayload.Data) gson.getAdapter(JwtPayload.Data.class).read(jsonReader);
                        continue;
                    case 62:
                        jwtPayload.sub = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    case 456:
                        jwtPayload.aud = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    case 498:
                        jwtPayload.deviceUuid = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    case 558:
                        // Read through the boxed Long adapter, then unboxed into the primitive
                        // property.
                        jwtPayload.exp = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                        continue;
                    case 579:
                        jwtPayload.jti = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    case 707:
                        jwtPayload.iat = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                        continue;
                    case 731:
                        jwtPayload.iss = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    case 880:
                        jwtPayload.ver = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    default:
                        // Unknown properties are skipped so that extra keys in the payload do not
                        // break parsing.
                        jsonReader.skipValue();
                        continue;
                }
            } else {
                // Null branch: object properties are set to null, while exp (558) and iat (707)
                // break out unchanged; for example {"exp":null} leaves exp at the value the new
                // object already had.
                if (fieldIndex != 731) {
                    if (fieldIndex != 880) {
                        switch (fieldIndex) {
                            case 25:
                                jwtPayload.data = null;
                                break;
                            case 62:
                                jwtPayload.sub = null;
                                break;
                            case 456:
                                jwtPayload.aud = null;
                                break;
                            case 498:
                                jwtPayload.deviceUuid = null;
                                break;
                            case 579:
                                jwtPayload.jti = null;
                                break;
                            case 558:
                            case 707:
                                break;
                            default:
                                // Unknown names skip the null token themselves and continue, so
                                // nextNull below is not called a second time.
                                jsonReader.skipValue();
                                continue;
                        }
                    } else {
                        jwtPayload.ver = null;
                    }
                } else {
                    jwtPayload.iss = null;
                }
                // Consumes the null token for every recognized property, including the two long
                // properties that stay unchanged.
                jsonReader.nextNull();
            }
        }
        // Closes the object after the last property, so the reader sits just past it on return.
        jsonReader.endObject();
        return jwtPayload;
    }
}
