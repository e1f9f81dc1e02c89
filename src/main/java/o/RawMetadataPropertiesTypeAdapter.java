/*
 * Serializes and deserializes RawMetadata.Properties, an object of ten string fields, with Gson's
 * streaming API. Property names are not written as literal strings. When writing, FieldNameWriter
 * writes each name given a numeric id. When reading, FieldIdReader turns each incoming name into a
 * numeric key, and a switch maps that key to a field. Both directions handle JSON null for the
 * whole object, and reading accepts any field order and skips keys it does not recognise.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RawMetadataPropertiesTypeAdapter extends JsonTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameWriter namer;
    private FieldIdReader fieldIds;

    /**
     * Nothing is checked here, so a null argument shows up only when write or read first uses it.
     */
    public RawMetadataPropertiesTypeAdapter(Gson gson, FieldIdReader map, FieldNameWriter namer) {
        this.gson = gson;
        this.fieldIds = map;
        this.namer = namer;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null Properties becomes a JSON null rather than an empty object, matching the null
        // check at the start of read.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        RawMetadata.Properties metadata = (RawMetadata.Properties) value;
        // All ten properties are then emitted in a fixed order, id first and description last,
        // whether or not each value is null.
        Gson gson = this.gson;
        FieldNameWriter namer = this.namer;
        jsonWriter.beginObject();
        namer.writeName(jsonWriter, 653);
        // Each property is written as a name followed by its value. JsonWriter throws
        // IllegalStateException if a value is written inside an object without a preceding name.
        // The adapter for each value is looked up from gson using String.class and the current
        // value.
        TypeAdapterResolver.resolve(gson, String.class, metadata.id).write(jsonWriter, metadata.id);
        namer.writeName(jsonWriter, 723);
        TypeAdapterResolver.resolve(gson, String.class, metadata.name).write(jsonWriter, metadata.name);
        namer.writeName(jsonWriter, 170);
        TypeAdapterResolver.resolve(gson, String.class, metadata.type).write(jsonWriter, metadata.type);
        namer.writeName(jsonWriter, 36);
        TypeAdapterResolver.resolve(gson, String.class, metadata.code).write(jsonWriter, metadata.code);
        namer.writeName(jsonWriter, 830);
        TypeAdapterResolver.resolve(gson, String.class, metadata.title).write(jsonWriter, metadata.title);
        namer.writeName(jsonWriter, 267);
        TypeAdapterResolver.resolve(gson, String.class, metadata.url).write(jsonWriter, metadata.url);
        namer.writeName(jsonWriter, 214);
        TypeAdapterResolver.resolve(gson, String.class, metadata.message).write(jsonWriter, metadata.message);
        namer.writeName(jsonWriter, 18);
        TypeAdapterResolver.resolve(gson, String.class, metadata.value).write(jsonWriter, metadata.value);
        namer.writeName(jsonWriter, 292);
        TypeAdapterResolver.resolve(gson, String.class, metadata.label).write(jsonWriter, metadata.label);
        namer.writeName(jsonWriter, 846);
        TypeAdapterResolver.resolve(gson, String.class, metadata.description).write(jsonWriter, metadata.description);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields null, and skipValue consumes that token so the reader ends
        // up past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the input keep whatever the Properties constructor gave them.
        RawMetadata.Properties result = new RawMetadata.Properties();
        Gson gson = this.gson;
        FieldIdReader map = this.fieldIds;
        jsonReader.beginObject();
        // The loop runs once per name/value pair. Repeated keys are applied in order, so the last
        // occurrence wins.
        while (jsonReader.hasNext()) {
            boolean hasValue = true;
            // readFieldId consumes the property name and returns its numeric key. The value token
            // is only peeked, not consumed, so the switch can choose how to read it.
            int key = map.readFieldId(jsonReader);
            if (jsonReader.peek() == JsonToken.NULL) {
                hasValue = false;
            }
            // For example, key 10 with value "x" sets url to "x". Key 10 with value null sets url
            // to null, and the null token is consumed after the switch.
            switch (key) {
                case 10:
                    if (hasValue) {
                        result.url = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        result.url = null;
                        break;
                    }
                case 40:
                    if (hasValue) {
                        result.title = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        result.title = null;
                        break;
                    }
                case 79:
                    if (hasValue) {
                        result.type = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        result.type = null;
                        break;
                    }
                case 134:
                    if (hasValue) {
                        result.label = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        result.label = null;
                        break;
                    }
                case 220:
                    if (hasValue) {
                        result.code = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        result.code = null;
                        break;
                    }
                case 418:
                    if (hasValue) {
                        result.name = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        result.name = null;
                        break;
                    }
                case 426:
                    if (hasValue) {
                        result.id = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        result.id = null;
                        break;
                    }
                case 502:
                    if (hasValue) {
                        result.value = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        result.value = null;
                        break;
                    }
                case 527:
                    if (hasValue) {
                        result.description = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        result.description = null;
                        break;
                    }
                case 980:
                    if (hasValue) {
                        result.message = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        result.message = null;
                        break;
                    }
                // The value of an unrecognised key is skipped whether it is a scalar, array,
                // object or null. continue then bypasses the null handling below, because the
                // value is already consumed.
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // A known field holding JSON null still has its null token to consume.
            if (!hasValue) {
                jsonReader.nextNull();
            }
        }
        // Reached only after hasNext reports no more members, so the closing brace is the next
        // token.
        jsonReader.endObject();
        return result;
    }
}
