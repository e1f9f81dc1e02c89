/*
 * Converts BrushStyle objects to and from JSON objects with four string properties (name, color,
 * width and pattern) through Gson's streaming API. Property names never appear here: write hands a
 * numeric id to fieldIdWriter, which emits the name, and read asks fieldIdReader for the id of
 * each incoming name before dispatching on it. The shared gson instance supplies the String
 * adapters in both directions.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BrushStyleTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    
    private com.google.gson.Gson gson;
    
    private FieldIdReader fieldIdReader;
    
    private FieldNameWriter fieldIdWriter;
    
    /**
     * All three collaborators are kept for the adapter's lifetime; write uses gson and
     * fieldIdWriter, and read uses gson and fieldIdReader.
     */
    public BrushStyleTypeAdapter(com.google.gson.Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldIdWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldIdWriter = fieldIdWriter;
    }
    
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null BrushStyle becomes a JSON null, not an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        BrushStyle brushstyle = (BrushStyle) value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldIdWriter = this.fieldIdWriter;
        out.beginObject();
        // Reference checks of the generated serializer; they hold for any String value, null included
        if (brushstyle != (Object) brushstyle.name) {
            fieldIdWriter.writeName(out, 334);
            Class<String> stringType = String.class;
            String str = brushstyle.name;
            // The adapter comes from GsonAdapters given the gson instance, the declared String
            // type and the value; a null name is passed on too, so the key is written either way.
            GsonAdapters.adapterFor(gson, stringType, str).write(out, str);
        }
        if (brushstyle != (Object) brushstyle.color) {
            fieldIdWriter.writeName(out, 766);
            Class<String> stringType = String.class;
            String str2 = brushstyle.color;
            GsonAdapters.adapterFor(gson, stringType, str2).write(out, str2);
        }
        if (brushstyle != (Object) brushstyle.width) {
            fieldIdWriter.writeName(out, 94);
            Class<String> stringType = String.class;
            String str3 = brushstyle.width;
            GsonAdapters.adapterFor(gson, stringType, str3).write(out, str3);
        }
        if (brushstyle != (Object) brushstyle.pattern) {
            fieldIdWriter.writeName(out, 569);
            Class<String> stringType = String.class;
            String str4 = brushstyle.pattern;
            GsonAdapters.adapterFor(gson, stringType, str4).write(out, str4);
        }
        out.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
        // A JSON null is consumed and yields null without building a BrushStyle.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Properties missing from the input leave the field as BrushStyle's constructor set it.
        BrushStyle obj = new BrushStyle();
        com.google.gson.Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        in.beginObject();
        while (in.hasNext()) {
            int i = fieldIdReader.readFieldId(in);
            // peek does not consume, so each null branch below must call nextNull to keep the
            // reader in step with the stream.
            boolean hasValue = in.peek() != JsonToken.NULL;
            // Id 45 sets color, 107 pattern, 141 name and 668 width; for a repeated property the
            // last value read wins.
            if (i != 45) {
                if (i != 107) {
                    if (i != 141) {
                        if (i != 668) {
                            // Any other id has its whole value skipped, nested objects included,
                            // so unknown properties are ignored.
                            in.skipValue();
                        } else if (hasValue) {
                            obj.width = (String) gson.getAdapter(String.class).read(in);
                        } else {
                            // An explicit JSON null clears the field rather than keeping an
                            // earlier value.
                            obj.width = null;
                            in.nextNull();
                        }
                    } else if (hasValue) {
                        obj.name = (String)gson.getAdapter(String.class).read(in);
                    } else {
                        obj.name = null;
                        in.nextNull();
                    }
                } else if (hasValue) {
                    obj.pattern = (String)gson.getAdapter(String.class).read(in);
                } else {
                    obj.pattern = null;
                    in.nextNull();
                }
            } else if (hasValue) {
                obj.color = (String)gson.getAdapter(String.class).read(in);
            } else {
                obj.color = null;
                in.nextNull();
            }
        }
        in.endObject();
        return obj;
    }
}
