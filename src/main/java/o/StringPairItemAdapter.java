/*
 * Gson TypeAdapter for StringPairItem that writes and reads its first and second strings. Keys go
 * through an injected name writer and name reader, which map JSON names to and from integer ids.
 * Each string passes through the String adapter from the shared Gson.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class StringPairItemAdapter extends TypeAdapter implements OptimizedAdapter {
    private com.google.gson.Gson gson;
    private JsonFieldNameReader fieldIndexer;
    private JsonFieldNameWriter fieldWriter;

    public StringPairItemAdapter(com.google.gson.Gson gson, JsonFieldNameReader fieldIndexer, JsonFieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
            return;
        }

        StringPairItem o = (StringPairItem) obj;
        com.google.gson.Gson gson = this.gson;
        JsonFieldNameWriter fieldWriter = this.fieldWriter;
        out.beginObject();
        fieldWriter.writeFieldName(out, 39);
        // Both fields are written unconditionally, with no null check before either name.
        AdapterResolver.forClass(gson, String.class, o.first).write(out, o.first);
        fieldWriter.writeFieldName(out, 758);
        AdapterResolver.forClass(gson, String.class, o.second).write(out, o.second);
        out.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // A top-level JSON null gives a null item, and skipValue consumes it so the enclosing
            // reader stays aligned.
            in.skipValue();
            return null;
        }

        StringPairItem o = new StringPairItem();
        com.google.gson.Gson gson = this.gson;
        JsonFieldNameReader fieldIndexer = this.fieldIndexer;
        in.beginObject();

        while (in.hasNext()) {
            int fieldId = fieldIndexer.nextFieldId(in);
            // Read before the switch so each branch can consume a null with nextNull and store
            // null; leaving it unread would put the next nextFieldId call on a value instead of a
            // name.
            boolean isNotNull = in.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 398:
                    if (isNotNull) {
                        o.first = gson.getAdapter(String.class).read(in);
                    } else {
                        o.first = null;
                        in.nextNull();
                    }
                    break;
                case 577:
                    if (isNotNull) {
                        o.second = gson.getAdapter(String.class).read(in);
                    } else {
                        o.second = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Ids other than 398 and 577 are skipped, so extra keys are ignored and a
                    // missing key leaves that field at the new item's default.
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return o;
    }
}
