/*
 * Converts a DoubleValueHolder to and from a one-member JSON object for Gson, naming members by
 * numeric ids through the injected name reader and writer. write emits the boxed Double under id
 * 362 through an adapter chosen by AdapterLookup. read keeps only the member with id 37 and skips
 * every other member. A null holder is written as JSON null, and a JSON null at the top level is
 * read back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LengthTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameReader nameReader;
    private JsonNameWriter nameWriter;

    public LengthTypeAdapter(Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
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
        DoubleValueHolder holder = (DoubleValueHolder) obj;
        Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        java.lang.Double d = holder.value;
        // Field names are written by their generated numeric id.
        nameWriter.writeName(jsonWriter, 362);
        d = holder.value;
        // The boxed value may be null, and it is passed as it is to the adapter chosen for Double
        // and that value.
        AdapterLookup.adapterFor(gson, java.lang.Double.class, d).write(jsonWriter, d);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DoubleValueHolder holder = new DoubleValueHolder();
        Gson gson = this.gson;
        JsonNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            boolean hasValue;
            // The id is read before peeking, so hasValue reflects the member's value token.
            int nameId = nameReader.readNameId(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // Members other than id 37 are skipped, so unknown fields are tolerated.
            if (nameId != 37) {
                jsonReader.skipValue();
            } else if (hasValue) {
                holder.value = (java.lang.Double) gson.getAdapter(java.lang.Double.class).read(jsonReader);
            } else {
                // An explicit JSON null sets value to null, and then the null token is consumed so
                // the loop can continue.
                holder.value = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return holder;
    }
}
