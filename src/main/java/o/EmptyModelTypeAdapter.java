/*
 * Gson adapter for Models.EmptyModel, which carries no fields. Writing produces an empty JSON
 * object, and writing a null value produces JSON null; reading maps JSON null back to null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class EmptyModelTypeAdapter extends TypeAdapter implements BaseAdapter {

    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public EmptyModelTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public void write(JsonWriter out, Object o) throws IOException {
        // A null model becomes a JSON null literal rather than an empty object, so null and empty
        // stay distinguishable in the output.
        if (o == null) {
            out.nullValue();
            return;
        }

        Models.EmptyModel type = (Models.EmptyModel) o;
        out.beginObject();
        out.endObject();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // The null token has to be consumed before returning, otherwise the reader would be left
        // positioned on it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        Models.EmptyModel type = new Models.EmptyModel();
        ((Models.EmptyModel) null).readFields(in, this.fieldIdReader);
        return type;
    }
}
