/*
 * Gson type adapter for getHasFixedWidthannotations.isCompatVectorFromResourcesEnabled values. A
 * null is written as JSON null and a null token reads back as null. A non-null value is written as
 * an empty JSON object. Reading creates a new instance and hands the reader to a static helper
 * together with the stored field-name reader.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TextUnitType extends TypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson isValidPerfMetric;
    private FieldNameReader findIgnoreUnknownProperties;
    private AdapterFieldNameWriter ProtoBufTypeBuilder;

    public TextUnitType(com.google.gson.Gson gson, FieldNameReader bits, AdapterFieldNameWriter possiblyInnerType) {
        this.isValidPerfMetric = gson;
        this.findIgnoreUnknownProperties = bits;
        this.ProtoBufTypeBuilder = possiblyInnerType;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException for a non-null value of another type. No properties
        // are written between beginObject and endObject.
        getHasFixedWidthannotations.isCompatVectorFromResourcesEnabled enabled = (getHasFixedWidthannotations.isCompatVectorFromResourcesEnabled) obj;
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token, so the reader is past it when null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        getHasFixedWidthannotations.isCompatVectorFromResourcesEnabled enabled = new getHasFixedWidthannotations.isCompatVectorFromResourcesEnabled();
        getHasFixedWidthannotations.isCompatVectorFromResourcesEnabled.ProtoBufTypeBuilder(jsonReader, this.findIgnoreUnknownProperties);
        return enabled;
    }
}
