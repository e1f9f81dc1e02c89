/*
 * A Gson adapter for ParentModel with three properties: number, child and extra. Writing emits
 * each name through the index writer and delegates the value to a resolved adapter, while reading
 * maps each name to an index and fills the matching field. Properties absent from the input keep
 * whatever the new ParentModel starts with.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ParentTypeAdapter extends BaseTypeAdapter implements OptimizedAdapter {
    private com.google.gson.Gson gson;
    private NameIndexReader elementAdapter;
    private NameIndexWriter typeAdapter;

    public ParentTypeAdapter(com.google.gson.Gson gson, NameIndexReader nameReader, NameIndexWriter nameWriter) {
        this.gson = gson;
        this.elementAdapter = nameReader;
        this.typeAdapter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ParentModel parent = (ParentModel) obj;
        com.google.gson.Gson localGson = this.gson;
        NameIndexWriter nameWriter = this.typeAdapter;
        jsonWriter.beginObject();
        // number is written on every call under index 340, even when it is null, and its resolved
        // adapter handles the value.
        Integer num = parent.number;
        nameWriter.writeName(jsonWriter, 340);
        AdapterResolver.resolve(localGson, Integer.class, num).write(jsonWriter, num);
        // child and extra are each written only when their reference check passes, under indices
        // 297 and 12 respectively.
        if ((Object) parent != parent.child) {
            ChildModel child = parent.child;
            nameWriter.writeName(jsonWriter, 297);
            AdapterResolver.resolve(localGson, ChildModel.class, child).write(jsonWriter, child);
        }
        if ((Object) parent != parent.extra) {
            ExtraModel extra = parent.extra;
            nameWriter.writeName(jsonWriter, 12);
            AdapterResolver.resolve(localGson, ExtraModel.class, extra).write(jsonWriter, extra);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ParentModel parent = new ParentModel();
        com.google.gson.Gson localGson = this.gson;
        NameIndexReader nameReader = this.elementAdapter;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The reader's indices differ from the writer's: 129 fills number, 152 fills child and
            // 224 fills extra. For example, a property mapped to index 7 is skipped along with its
            // whole value.
            int index = nameReader.readIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (index != 129) {
                if (index != 152) {
                    if (index != 224) {
                        jsonReader.skipValue();
                    } else {
                        if (hasValue) {
                            parent.extra = localGson.getAdapter(ExtraModel.class).read(jsonReader);
                        } else {
                            parent.extra = null;
                            jsonReader.nextNull();
                        }
                    }
                } else {
                    if (hasValue) {
                        parent.child = localGson.getAdapter(ChildModel.class).read(jsonReader);
                    } else {
                        parent.child = null;
                        jsonReader.nextNull();
                    }
                }
            } else {
                if (hasValue) {
                    parent.number = localGson.getAdapter(Integer.class).read(jsonReader);
                } else {
                    parent.number = null;
                    jsonReader.nextNull();
                }
            }
        }
        jsonReader.endObject();
        return parent;
    }
}
