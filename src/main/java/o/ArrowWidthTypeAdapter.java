/*
 * Converts an IntValueHolder to and from a one-member JSON object for Gson, with member names
 * passed through the injected name writer and reader as numeric ids instead of literal strings.
 * write emits the member under id 407 and hands the int to an adapter picked by AdapterLookup.
 * read walks every member, keeps only the one whose id is 490, and skips all others. A JSON null
 * in place of the whole object maps to null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ArrowWidthTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameReader nameReader;
    private JsonNameWriter nameWriter;

    public ArrowWidthTypeAdapter(Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        IntValueHolder holder = (IntValueHolder) obj;
        Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Field names are written by their generated numeric id.
        nameWriter.writeName(jsonWriter, 407);
        Integer value = holder.value;
        AdapterLookup.adapterFor(gson, int.class, value).write(jsonWriter, value);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed with skipValue so the reader moves past it before null is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        IntValueHolder holder = new IntValueHolder();
        Gson gson = this.gson;
        JsonNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            boolean hasValue;
            // The name id is read first, so the following peek sees the member's value token and
            // not its name.
            int nameId = nameReader.readNameId(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            if (nameId != 490) {
                // Members with any other id are skipped, so extra fields in the input do not stop
                // parsing.
                jsonReader.skipValue();
            } else if (hasValue) {
                holder.value = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
            } else {
                // An explicit JSON null is consumed but leaves holder.value at its default.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return holder;
    }
}
