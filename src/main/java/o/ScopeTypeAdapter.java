/*
 * Converts ScopeModel to and from a JSON object through Gson. Field names are handled by integer
 * index, through FieldNameWriter on output and FieldNameReader on input, and each value is passed
 * to the adapter for its type.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ScopeTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldHelper;
    private FieldNameWriter writerHelper;

    public ScopeTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldHelper, FieldNameWriter writerHelper) {
        this.gson = gson;
        this.fieldHelper = fieldHelper;
        this.writerHelper = writerHelper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ScopeModel scope = (ScopeModel) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter writerHelper = this.writerHelper;
        jsonWriter.beginObject();
        // The guard compares the field with scope itself by reference, so a null detail or text
        // still gets its name written and is handed to the resolved adapter.
        if ((Object) scope != scope.detail) {
            writerHelper.writeName(jsonWriter, 0);
            Class<ScopeDetail> cls = ScopeDetail.class;
            ScopeDetail detail = scope.detail;
            AdapterResolver.resolve(gson, cls, detail).write(jsonWriter, detail);
        }
        if ((Object) scope != scope.text) {
            writerHelper.writeName(jsonWriter, 171);
            Class<String> cls2 = String.class;
            String str = scope.text;
            AdapterResolver.resolve(gson, cls2, str).write(jsonWriter, str);
        }
        // number is a primitive int, so it is written on every call, boxed for the Integer.TYPE
        // adapter.
        writerHelper.writeName(jsonWriter, 408);
        Class<Integer> cls3 = Integer.TYPE;
        Integer number = Integer.valueOf(scope.number);
        AdapterResolver.resolve(gson, cls3, number).write(jsonWriter, number);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole object is consumed and yields null rather than an
        // empty ScopeModel.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ScopeModel scope = new ScopeModel();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldHelper = this.fieldHelper;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldHelper.readIndex(jsonReader);
            // The value is peeked before dispatch, so a null is taken with nextNull instead of
            // going to a type adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Index 649 fills detail, 112 fills text and 555 fills number; any other index has its
            // value skipped, so unknown keys are ignored.
            if (fieldIndex != 112) {
                if (fieldIndex != 555) {
                    if (fieldIndex != 649) {
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        scope.detail = (ScopeDetail) gson.getAdapter(ScopeDetail.class).read(jsonReader);
                    } else {
                        scope.detail = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    scope.number = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                } else {
                    // number cannot hold null, so it keeps the value the new ScopeModel was
                    // constructed with.
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                scope.text = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                scope.text = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return scope;
    }
}
