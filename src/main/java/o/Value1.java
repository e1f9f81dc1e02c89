/*
 * Gson type adapter for TextPair.Item, a pair of String fields named first and second. write emits
 * a JSON object whose names are produced by AdapterFieldNameWriter from numeric ids, 758 for first
 * and 39 for second. read turns each incoming name into an id through FieldIndexReader, fills
 * first for 577 and second for 398, and skips values under any other id.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class Value1 extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private FieldIndexReader fieldIndexReader;
    private com.google.gson.Gson gson;
    private AdapterFieldNameWriter nameWriter;

    public Value1(com.google.gson.Gson gson, FieldIndexReader fieldIndexReader, final AdapterFieldNameWriter typeWriter ) {
        super () ;
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = typeWriter;
    }

    @Override // o.BaseTypeAdapter
    public final void write(JsonWriter jsonWriter ,  Object value) throws IOException {
        int firstFieldName = 758;
        if(value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Any non-null value that is not a TextPair.Item throws ClassCastException.
        TextPair.Item item = (TextPair.Item)value;
        com.google.gson.Gson gson = this.gson;
        AdapterFieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The item is never one of its own fields, so both fields are always written
        if((Object) item != item.first) {
            nameWriter.writeName(jsonWriter, firstFieldName);
            // The adapter is chosen by TypedValuesMotionScene.adapterFor from the declared String
            // type and the field's value, and a null field is still written through it.
            TypedValuesMotionScene.adapterFor(gson, String.class, item.first).write(jsonWriter, item.first);
        }
        if((Object) item != item.second) {
            nameWriter.writeName(jsonWriter, 39);
            TypedValuesMotionScene.adapterFor(gson, String.class, item.second).write(jsonWriter, item.second);
        }
        jsonWriter.endObject();
    }

    @Override // o.BaseTypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        TextPair.Item item = new TextPair.Item();
        com.google.gson.Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        reader.beginObject();
        while(reader.hasNext()) {
            // Returns the id that FieldIndexReader assigns to the next name; ids other than 398
            // and 577 fall to the default branch.
            int index = fieldIndexReader.nextFieldIndex(reader);
            // A JSON null is detected before dispatching, so a known field is set to null and its
            // null token is then consumed by nextNull after the switch.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch(index) {
                case 398: {
                    if(hasValue) {
                        item.second = (String)gson.getAdapter(String.class).read(reader);
                        // The continue skips the nextNull below, because the String adapter has
                        // already consumed the value.
                        continue;
                    }
                    item.second = null;
                    break;
                }
                case 577: {
                    if(hasValue) {
                        item.first = (String)gson.getAdapter(String.class).read(reader);
                        continue;
                    }
                    item.first = null;
                    break;
                }
                default: {
                    // Values under unknown ids are skipped whatever their type, including null.
                    reader.skipValue();
                    continue;
                }
            }
            // Reached only when a known field held null; it consumes that token so the loop can
            // move on to the next name.
            reader.nextNull();
        }
        reader.endObject();
        return item;
    }
}
