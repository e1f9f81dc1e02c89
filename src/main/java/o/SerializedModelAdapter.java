/*
 * Reads and writes SerializedModel values as JSON through Gson streams, leaving the field work to
 * SerializedModel with the stored Gson instance. JSON null and Java null map to each other.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SerializedModelAdapter 
extends JsonTypeAdapter implements JsonSerializable {
    private ElementInfo elementInfo;
    private Gson gson;
    public SerializedModelAdapter(Gson gson, ElementInfo elementInfo, TypeInfo typeInfo) {
        this.gson = gson;
        this.elementInfo = elementInfo;
        this.typeInfo = typeInfo;
    }
    private TypeInfo typeInfo;
    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        // Any non-null value must be a SerializedModel, or the cast throws ClassCastException.
        // Writing is described by typeInfo and reading by elementInfo.
        if (obj == null) {
            out.nullValue();
        } else {
            ((SerializedModel) obj).writeTo(this.gson, out, this.typeInfo);
        }
    }
    @Override
    public final Object read(JsonReader in) 
    throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader moves past it.
            in.skipValue();
            return null;
        }
        SerializedModel serializedModel = new SerializedModel();
        serializedModel.readFrom(this.gson, in, this.elementInfo);
        return serializedModel;
    }
}
