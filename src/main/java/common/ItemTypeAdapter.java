/*
 * Converts an item with two optional strings, primaryText and secondaryText, to and from JSON for
 * Gson. Writing emits each field name through the name writer from a numeric id and serialises the
 * value with a runtime adapter. Reading asks the name index for the id of each next name and fills
 * only the two fields it recognises, skipping the rest.
 */
package common;

import o.RuntimeAdapters;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.FieldNameIndex;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class ItemTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private FieldNameIndex nameSelector;
    private com.google.gson.Gson gson;
    private FieldNameWriter tokenWriter;

    public ItemTypeAdapter(com.google.gson.Gson gson,
                    FieldNameIndex nameIndex,
                    FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameSelector = nameIndex;
        this.tokenWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null item becomes JSON null rather than an empty object, and read mirrors this by
        // returning null for a JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ItemModels.Item aLInfo = (ItemModels.Item) obj;
        com.google.gson.Gson localGson = this.gson;
        FieldNameWriter nameWriter = this.tokenWriter;
        jsonWriter.beginObject();
        nameWriter.writeName(jsonWriter, 151);
        RuntimeAdapters.adapterFor(localGson, String.class, aLInfo.primaryText).write(jsonWriter, aLInfo.primaryText);
        nameWriter.writeName(jsonWriter, 891);
        RuntimeAdapters.adapterFor(localGson, String.class, aLInfo.secondaryText).write(jsonWriter, aLInfo.secondaryText);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the input keep the defaults of this freshly constructed item.
        ItemModels.Item aLInfo = new ItemModels.Item();
        com.google.gson.Gson localGson = this.gson;
        FieldNameIndex nameIndex = this.nameSelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameIndex.nextFieldId(jsonReader);
            // Peeking before dispatch lets an explicit JSON null clear the field through nextNull
            // instead of reaching the string adapter.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Id 726 fills primaryText and id 277 fills secondaryText. Any other id has its value
            // skipped, so extra fields in the input are tolerated.
            if (fieldId != 277) {
                if (fieldId != 726) {
                    jsonReader.skipValue();
                } else if (notNull) {
                    aLInfo.primaryText = (String) localGson.getAdapter(String.class).read(jsonReader);
                } else {
                    aLInfo.primaryText = null;
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                aLInfo.secondaryText = (String) localGson.getAdapter(String.class).read(jsonReader);
            } else {
                aLInfo.secondaryText = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return aLInfo;
    }
}
