/*
 * Gson adapter for PopupResponse.Metric. Writing emits an empty JSON object for any non-null
 * metric. Reading builds a new Metric and lets it parse its own members through the shared
 * JsonFieldReader.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.GeneratedAdapter;
import o.JsonFieldReader;
import o.JsonFieldWriter;

public final class PopupMetricTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter
{
    private com.google.gson.Gson gson;
    private JsonFieldReader fieldReader;
    private JsonFieldWriter nameWriter;
    
    public PopupMetricTypeAdapter(final com.google.gson.Gson gson, final JsonFieldReader fieldReader, final JsonFieldWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException for any other type. No Metric fields are written, so
        // {} is the whole output.
        final PopupResponse.Metric metric = (PopupResponse.Metric)o;
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // JSON null is consumed and yields null, so readMetricFields only sees non-null values.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final PopupResponse.Metric metric = new PopupResponse.Metric();
        metric.readMetricFields(jsonReader, this.fieldReader);
        return metric;
    }
}
