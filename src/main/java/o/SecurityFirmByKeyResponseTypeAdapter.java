/*
 * Gson type adapter that writes and reads SecurityFirmByKeyResponse objects. write emits the data
 * field under a name from FieldNameWriter and leaves the rest to the instance's writeFields. read
 * maps each incoming name to an index through FieldNameIndex, handles index 25 as data, and passes
 * every other index to readField. Gson supplies the nested Data adapter in both directions.
 */
package o;

import com.torlavia.stockplus.model.response.security_firms.SecurityFirmByKeyResponse;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SecurityFirmByKeyResponseTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameIndex fieldNames;
    private FieldNameWriter writerHelper;

    public SecurityFirmByKeyResponseTypeAdapter(com.google.gson.Gson gson, FieldNameIndex fieldNames, FieldNameWriter writerHelper) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.writerHelper = writerHelper;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        SecurityFirmByKeyResponse instance = (SecurityFirmByKeyResponse) value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter writer = this.writerHelper;
        out.beginObject();
        if ((Object) instance != instance.data) {
            writer.writeName(out, 272);
            Class<SecurityFirmByKeyResponse.Data> cls = SecurityFirmByKeyResponse.Data.class;
            SecurityFirmByKeyResponse.Data object = instance.data;
            AdapterResolver.resolve(gson, cls, object).write(out, object);
        }
        instance.writeFields(gson, out, writer);
        out.endObject();
    }

    @Override
    public Object read(com.google.gson.stream.JsonReader in) throws IOException {
        // A JSON null yields a null response rather than an empty object.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        SecurityFirmByKeyResponse value = new SecurityFirmByKeyResponse();
        com.google.gson.Gson gson = this.gson;
        FieldNameIndex fieldNames = this.fieldNames;
        in.beginObject();
        while (true) {
            boolean hasNext = in.hasNext();
            if (!hasNext) {
                break;
            }
            int readFieldAsInt = fieldNames.readFieldIndex(in);
            // Null is checked before dispatch so index 25 can consume it with nextNull and set
            // data to null.
            boolean notNull = in.peek() != JsonToken.NULL;
            if (readFieldAsInt != 25) {
                // Every other index, known or not, goes to readField, which must consume the value
                // or the next name read would be misaligned.
                value.readField(gson, in, readFieldAsInt);
            } else if (notNull) {
                value.data = (SecurityFirmByKeyResponse.Data) gson.getAdapter(SecurityFirmByKeyResponse.Data.class).read(in);
            } else {
                value.data = null;
                in.nextNull();
            }
        }
        // Reached only once hasNext is false, so every field has been consumed.
        in.endObject();
        return value;
    }
}
