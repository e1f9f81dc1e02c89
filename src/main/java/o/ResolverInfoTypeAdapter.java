/*
 * Converts ResolverInfo objects to and from JSON objects with two boolean properties (enabled and
 * visible) and two string properties (name and value) through Gson's streaming API. write passes
 * numeric ids to fieldIdWriter, which emits the property names, and read maps each incoming name
 * to an id through fieldIdReader and dispatches on it. The shared gson instance supplies the value
 * adapters.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResolverInfoTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    
    private com.google.gson.Gson gson;
    
    private FieldIdReader fieldIdReader;
    
    private FieldNameWriter fieldIdWriter;
    
    public ResolverInfoTypeAdapter(com.google.gson.Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldIdWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldIdWriter = fieldIdWriter;
    }
    
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null ResolverInfo becomes a JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }
        ResolverInfo resolver = (ResolverInfo) value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldIdWriter = this.fieldIdWriter;
        out.beginObject();
        // The enabled flag is written unconditionally, with its adapter looked up for the
        // primitive boolean class.
        fieldIdWriter.writeName(out, 309);
        Class<Boolean> booleanType = boolean.class;
        Boolean obj = resolver.enabled;
        GsonAdapters.adapterFor(gson, booleanType, obj).write(out, obj);
        // Reference check of the generated serializer; holds for any String value, null included
        if (resolver != (Object) resolver.name) {
            fieldIdWriter.writeName(out, 753);
            Class<String> stringType = String.class;
            String str = resolver.name;
            GsonAdapters.adapterFor(gson, stringType, str).write(out, str);
        }
        if (resolver != (Object) resolver.value) {
            fieldIdWriter.writeName(out, 60);
            Class<String> stringType = String.class;
            String str2 = resolver.value;
            GsonAdapters.adapterFor(gson, stringType, str2).write(out, str2);
        }
        // visible, like enabled, is always written, here after the two string properties.
        fieldIdWriter.writeName(out, 870);
        Class<Boolean> booleanType2 = boolean.class;
        Boolean obj2 = resolver.visible;
        GsonAdapters.adapterFor(gson, booleanType2, obj2).write(out, obj2);
        out.endObject();
    }
    
    @Override
    public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
        // A JSON null yields null without building a ResolverInfo.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ResolverInfo obj = new ResolverInfo();
        com.google.gson.Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = fieldIdReader.readFieldId(in);
            // peek leaves the value unread, so each null branch consumes it with nextNull.
            boolean hasValue = in.peek() != JsonToken.NULL;
            // Id 159 sets name, 666 enabled, 744 visible and 800 value; any other id has its value
            // skipped.
            if (fieldId != 159) {
                if (fieldId != 666) {
                    if (fieldId != 744) {
                        if (fieldId != 800) {
                            in.skipValue();
                        } else if (hasValue) {
                            obj.value = (String) gson.getAdapter(String.class).read(in);
                        } else {
                            obj.value = null;
                            in.nextNull();
                        }
                    } else if (hasValue) {
                        obj.visible = (Boolean) gson.getAdapter(Boolean.class).read(in);
                    } else {
                        // A null boolean is consumed and leaves visible as it was, whereas a null
                        // string such as value is stored as null.
                        in.nextNull();
                    }
                } else if (hasValue) {
                    obj.enabled = (Boolean) gson.getAdapter(Boolean.class).read(in);
                } else {
                    in.nextNull();
                }
            } else if (hasValue) {
                obj.name = (String) gson.getAdapter(String.class).read(in);
            } else {
                obj.name = null;
                in.nextNull();
            }
        }
        in.endObject();
        return obj;
    }
}
