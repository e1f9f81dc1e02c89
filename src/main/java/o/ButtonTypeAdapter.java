/*
 * Serializes and parses ButtonModel with Gson, handling only its child property. Property names go
 * through the index writer and index reader passed in, and the nested ChildModel is delegated to
 * Gson's own adapters.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ButtonTypeAdapter extends BaseTypeAdapter implements OptimizedAdapter {
    private com.google.gson.Gson gson;
    private NameIndexReader elementAdapter;
    private NameIndexWriter typeAdapter;

    public ButtonTypeAdapter(com.google.gson.Gson gson, NameIndexReader nameReader, NameIndexWriter nameWriter) {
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
        ButtonModel button = (ButtonModel) obj;
        com.google.gson.Gson localGson = this.gson;
        NameIndexWriter nameWriter = this.typeAdapter;
        jsonWriter.beginObject();
        // The child is written under name index 272 only when this reference check passes;
        // otherwise the object is closed empty.
        if (button != button.child) {
            ChildModel child = button.child;
            nameWriter.writeName(jsonWriter, 272);
            AdapterResolver.resolve(localGson, ChildModel.class, child).write(jsonWriter, child);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ButtonModel button = new ButtonModel();
        com.google.gson.Gson localGson = this.gson;
        NameIndexReader nameReader = this.elementAdapter;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The read and write sides use separate index tables, so a child is recognized here as
            // index 25, not 272, and any other property is skipped along with its whole value.
            int index = nameReader.readIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (index != 25) {
                jsonReader.skipValue();
            } else {
                if (hasValue) {
                    button.child = (ChildModel) localGson.getAdapter(ChildModel.class).read(jsonReader);
                } else {
                    button.child = null;
                    jsonReader.nextNull();
                }
            }
        }
        jsonReader.endObject();
        return button;
    }
}
