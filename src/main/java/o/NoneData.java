package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Model that NoneTypeAdapter reads and writes: it holds no fields, so it is written as an empty
 * object and every value read for it is skipped.
 */
public class NoneData {

    public void writeTo(Gson gson, JsonWriter out, AdapterFieldNameWriter writer) throws IOException {
        out.beginObject();
        out.endObject();
    }

    public void readFrom(Gson gson, JsonReader in, FieldIdReader reader) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            // The name is still consumed before its value can be skipped.
            reader.readFieldIndex(in);
            in.skipValue();
        }
        in.endObject();
    }
}
