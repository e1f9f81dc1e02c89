/*
 * Serializes JsonItem to JSON and back for Gson. Each member is keyed by a numeric id, which the
 * injected name writer emits and the name reader parses. In write, values go through
 * RuntimeTypeAdapters, chosen from the declared type and the value. In read, values use Gson's
 * adapters for the declared type.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class JsonItemTypeAdapter extends
    BaseTypeAdapter implements
    GeneratedAdapter {
    /**
     * The three collaborators are set once in the constructor and shared by both directions.
     */
    private com.google.gson.Gson gson;
    private JsonNameReader element;
    private JsonNameWriter typeAdapterFactory;

    public JsonItemTypeAdapter(
        com.google.gson.Gson gson,
        JsonNameReader nameReader,
        JsonNameWriter nameWriter) {
        this.gson = gson;
        this.element = nameReader;
        this.typeAdapterFactory = nameWriter;
    }

    // Field names are written and read as numeric ids.
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null item becomes JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        JsonItem item = (JsonItem) obj;
        // Members are emitted in a fixed order: primaryText (id 963), secondaryText (334), flag
        // (562), then the two children (620, 297).
        jsonWriter.beginObject();
        Object value = item.primaryText;
        this.typeAdapterFactory.writeName(jsonWriter, 963);
        Class fieldType = String.class;
        value = item.primaryText;
        RuntimeTypeAdapters.adapterFor(this.gson, fieldType, value).write(jsonWriter, value);
        value = item.secondaryText;
        this.typeAdapterFactory.writeName(jsonWriter, 334);
        Class secondFieldType = String.class;
        value = item.secondaryText;
        RuntimeTypeAdapters.adapterFor(this.gson, secondFieldType, value).write(jsonWriter, value);
        value = item.flag;
        this.typeAdapterFactory.writeName(jsonWriter, 562);
        Class flagType = Boolean.TYPE;
        value = item.flag;
        RuntimeTypeAdapters.adapterFor(this.gson, flagType, value).write(jsonWriter, value);
        // A child field that refers back to the item itself is not written.
        if (item != item.primaryChild) {
            this.typeAdapterFactory.writeName(jsonWriter, 620);
            fieldType = JsonChildItem.class;
            value = item.primaryChild;
            RuntimeTypeAdapters.adapterFor(this.gson, fieldType, value).write(jsonWriter, value);
        }
        if (item != item.secondaryChild) {
            this.typeAdapterFactory.writeName(jsonWriter, 297);
            fieldType = JsonChildItem.class;
            value = item.secondaryChild;
            RuntimeTypeAdapters.adapterFor(this.gson, fieldType, value).write(jsonWriter, value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed so the reader moves past it, and null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Members missing from the input keep whatever value a new JsonItem starts with.
        JsonItem item = new JsonItem();
        jsonReader.beginObject();
        // Each member's id is matched to one field. For example, an object with ids 195 and 999
        // sets primaryText from the first and skips the second's value whole.
        while (jsonReader.hasNext()) {
            int nameId = this.element.readNameId(jsonReader);
            // Nullness is checked before dispatch, so a JSON null is consumed with nextNull
            // instead of being passed to a value adapter.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (nameId != 141) {
                if (nameId != 152) {
                    if (nameId != 195) {
                        if (nameId != 662) {
                            if (nameId != 766) {
                                jsonReader.skipValue();
                            } else if (notNull) {
                                item.flag = (Boolean) this.gson.getAdapter(Boolean.class).read(
                                    jsonReader);
                            } else {
                                // On this branch the null is consumed but flag is not assigned, so
                                // it keeps its earlier value, while the other null branches clear
                                // their field.
                                jsonReader.nextNull();
                            }
                        } else if (notNull) {
                            item.primaryChild = (JsonChildItem) this.gson.getAdapter(JsonChildItem.class).read(
                                jsonReader);
                        } else {
                            jsonReader.nextNull();
                            item.primaryChild = null;
                        }
                    } else if (notNull) {
                        item.primaryText = (String) this.gson.getAdapter(String.class).read(
                            jsonReader);
                    } else {
                        jsonReader.nextNull();
                        item.primaryText = null;
                    }
                } else if (notNull) {
                    item.secondaryChild = (JsonChildItem) this.gson.getAdapter(JsonChildItem.class).read(
                        jsonReader);
                } else {
                    jsonReader.nextNull();
                    item.secondaryChild = null;
                }
            } else if (notNull) {
                item.secondaryText = (String) this.gson.getAdapter(String.class).read(
                    jsonReader);
            } else {
                jsonReader.nextNull();
                item.secondaryText = null;
            }
        }
        jsonReader.endObject();
        return item;
    }
}
