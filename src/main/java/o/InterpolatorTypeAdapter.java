/*
 * Converts ConfigValues objects to and from JSON through Gson, using four string fields: alpha,
 * beta, gamma and delta. Field names go through FieldWriter and FieldIndexReader as numeric codes
 * rather than literal names. write emits an object with the four fields in a fixed order. read
 * fills a fresh ConfigValues from whichever recognized keys appear and ignores the rest. A JSON
 * null at the top level maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class InterpolatorTypeAdapter extends BaseTypeAdapter implements JsonTypeMarker {

    public InterpolatorTypeAdapter(final Gson gson, final FieldIndexReader fieldIndexReader, final FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldWriter = fieldWriter;
    }

    private Gson           gson;
    private FieldIndexReader fieldIndexReader;
    private FieldWriter    fieldWriter;


    @Override
    public final void write(final JsonWriter jsonWriter, final Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        final ConfigValues config = (ConfigValues) object;
        final Gson         gson = this.gson;
        final FieldWriter  fieldWriters = this.fieldWriter;
        jsonWriter.beginObject();
        final String alpha = config.alpha;
        // Each field is written as a name code followed by its value, using the adapter
        // AdapterProvider picks from the declared type String and the value.
        fieldWriters.writeName(jsonWriter, 0x1b1);
        Class<String> type     = String.class;
        final String                  str      = config.alpha;
        final TypeAdapter             adapter  = AdapterProvider.adapterFor(gson, type, str);
        adapter.write(jsonWriter, str);
        final String beta = config.beta;
        fieldWriters.writeName(jsonWriter, 0x220);
        type = String.class;
        final String                  str1    = config.beta;
        final TypeAdapter             adapter1 = AdapterProvider.adapterFor(gson, type, str1);
        adapter1.write(jsonWriter, str1);
        final String gamma = config.gamma;
        fieldWriters.writeName(jsonWriter, 0x46);
        type = String.class;
        final String                  str2    = config.gamma;
        final TypeAdapter             adapter2 = AdapterProvider.adapterFor(gson, type, str2);
        adapter2.write(jsonWriter, str2);
        final String delta = config.delta;
        fieldWriters.writeName(jsonWriter, 0x269);
        type = String.class;
        final String                  str3   = config.delta;
        final TypeAdapter             adapter3 = AdapterProvider.adapterFor(gson, type, str3);
        adapter3.write(jsonWriter, str3);
        jsonWriter.endObject();
    }


    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token, leaving the reader positioned after it.
            jsonReader.skipValue();
            return (null);
        }
        final ConfigValues config = new ConfigValues();
        final Gson gson = this.gson;
        final FieldIndexReader indexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Values whose index matches none of the four codes below are skipped, whatever their
            // JSON type.
            final int index = indexReader.readIndex(jsonReader);
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // The nested checks act as a switch on index: 0x7C sets delta, 0x2B8 sets beta, 0x34C
            // sets alpha and 0x36E sets gamma.
            if (index != 0x7C) {
                if (index != 0x2B8) {
                    if (index != 0x34C) {
                        if (index != 0x36E) {
                            jsonReader.skipValue();
                            continue;
                        } else if (notNull) {
                            final TypeAdapter typeAdapter = gson.getAdapter(String.class);
                            config.gamma = (String) typeAdapter.read(jsonReader);
                            continue;
                        } else {
                            config.gamma = (null);
                        }
                    } else if (notNull) {
                        final TypeAdapter typeAdapter = gson.getAdapter(String.class);
                        config.alpha = (String) typeAdapter.read(jsonReader);
                        continue;
                    } else {
                        config.alpha = (null);
                    }
                } else if (notNull) {
                    final TypeAdapter typeAdapter = gson.getAdapter(String.class);
                    config.beta = (String) typeAdapter.read(jsonReader);
                    continue;
                } else {
                    config.beta = (null);
                }
            } else if (notNull) {
                final TypeAdapter typeAdapter = gson.getAdapter(String.class);
                config.delta = (String) typeAdapter.read(jsonReader);
                continue;
            } else {
                config.delta = (null);
            }
            // Reached only for a recognized field that holds JSON null; consuming that token here
            // moves the reader on to the next name.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return (config);
    }


}
