/*
 * Gson type adapter that converts JSON to and from JsonModel by handing the stored Gson and a key
 * object to the model's own readJson and writeJson methods. Writing passes the JsonWriteKeys
 * object and reading passes the JsonReadKeys one. JSON null maps to Java null and back, so neither
 * model method is called for a null value.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class JsonModelTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonReadKeys elementType;
    private JsonWriteKeys factory;

    public JsonModelTypeAdapter(Gson gson, JsonReadKeys elementType, JsonWriteKeys factory){
        this.gson = gson;
        this.elementType = elementType;
        this.factory = factory;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        JsonModel obj = (JsonModel) value;
        obj.writeJson(this.gson, out, this.factory);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // The null token is consumed so the reader is left past this value before null is
        // returned.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        JsonModel obj = new JsonModel();
        obj.readJson(this.gson, in, this.elementType);
        return obj;
    }
}
