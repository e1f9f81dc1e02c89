/*
 * Gson adapter that writes and reads a TextPair as a JSON object of two string fields, with
 * numeric ids standing in for literal field names. Writing emits first and then second through the
 * name writer. Reading maps each id the resolver returns onto first or second and skips unknown
 * names. A null pair is written as JSON null, and a JSON null reads back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class RootCoordinatesTypeAdapter extends TypeAdapter implements JsonAdapterMarker
{
    private Gson gson;
    private JsonFieldNameReader nameResolver;
    private JsonFieldNameWriter fieldNames;
    
    public RootCoordinatesTypeAdapter(final Gson gson, final JsonFieldNameReader nameResolver, final JsonFieldNameWriter fieldNames) {
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.fieldNames = fieldNames;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException for any value that is not a TextPair.
        final TextPair value = (TextPair)o;
        final Gson gson = this.gson;
        final JsonFieldNameWriter fieldNames = this.fieldNames;
        jsonWriter.beginObject();
        String s = null;
        String s2 = null;
        // always true, so null values are written as well
        if ((Object)value != value.first) {
            fieldNames.writeName(jsonWriter, 14);
            s = value.first;
            RuntimeTypeAdapters.adapterFor(gson, String.class, s).write(jsonWriter, s);
        }
        if ((Object)value != value.second) {
            fieldNames.writeName(jsonWriter, 41);
            s2 = value.second;
            RuntimeTypeAdapters.adapterFor(gson, String.class, s2).write(jsonWriter, s2);
        }
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final TextPair rootCoordinates = new TextPair();
        final Gson gson = this.gson;
        final JsonFieldNameReader nameResolver = this.nameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int nameId = nameResolver.readNameId(jsonReader);
            // Checked before reading, so a JSON null is consumed by nextNull rather than by the
            // string adapter.
            final boolean b = jsonReader.peek() != JsonToken.NULL;
            // Id 366 fills first and id 393 fills second; any other id has its value skipped.
            if (nameId == 366) {
                if (b) {
                    rootCoordinates.first = (String)gson.getAdapter(String.class).read(jsonReader);
                    // continue jumps past the nextNull at the end of the loop, which serves only
                    // the null branches.
                    continue;
                }
                else {
                    rootCoordinates.first = null;
                }
            }
            else if (nameId == 393) {
                if (b) {
                    rootCoordinates.second = (String)gson.getAdapter(String.class).read(jsonReader);
                    continue;
                }
                else {
                    rootCoordinates.second = null;
                }
            }
            else {
                jsonReader.skipValue();
                continue;
            }
            // Reached only from the two null branches, where it consumes the null token so the
            // reader can move to the next name.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return rootCoordinates;
    }
}
