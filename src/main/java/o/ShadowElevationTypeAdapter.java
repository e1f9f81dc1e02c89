/*
 * Gson adapter that turns a ShadowElevation into a JSON object and back, covering four String
 * fields and two DataNode fields. Field names are not literal strings: write asks FieldNameWriter
 * to emit a name for an int key, and read asks FieldNameReader for the int key of each name and
 * then switches on it. A null object is written as JSON null, and JSON null reads back as null.
 * Nested values go through Gson adapters, so their format is whatever Gson uses for String and
 * DataNode.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ShadowElevationTypeAdapter extends JsonTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldNameAdapter;
    private FieldNameWriter fieldNameWriter;

    public ShadowElevationTypeAdapter(Gson gson, FieldNameReader fieldNameAdapter, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameAdapter = fieldNameAdapter;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // Any value that is not a ShadowElevation fails here with ClassCastException.
        ShadowElevation elevation = (ShadowElevation) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // Each field is compared by reference with the object itself, so every field is written
        if ((Object) elevation != elevation.primaryNode) {
            nameWriter.writeFieldName(jsonWriter, 987);
            DataNode node = elevation.primaryNode;
            // RuntimeTypeAdapters picks the adapter from the declared type and the value itself; a
            // null field is still handed to that adapter.
            RuntimeTypeAdapters.resolve(gson, DataNode.class, node).write(jsonWriter, node);
        }
        if ((Object) elevation != elevation.title) {
            nameWriter.writeFieldName(jsonWriter, 680);
            String value = elevation.title;
            RuntimeTypeAdapters.resolve(gson, String.class, value).write(jsonWriter, value);
        }
        if ((Object) elevation != elevation.secondaryNode) {
            nameWriter.writeFieldName(jsonWriter, 0);
            DataNode node = elevation.secondaryNode;
            RuntimeTypeAdapters.resolve(gson, DataNode.class, node).write(jsonWriter, node);
        }
        if ((Object) elevation != elevation.subtitle) {
            nameWriter.writeFieldName(jsonWriter, 104);
            String value = elevation.subtitle;
            RuntimeTypeAdapters.resolve(gson, String.class, value).write(jsonWriter, value);
        }
        if ((Object) elevation != elevation.description) {
            nameWriter.writeFieldName(jsonWriter, 94);
            String value = elevation.description;
            RuntimeTypeAdapters.resolve(gson, String.class, value).write(jsonWriter, value);
        }
        if ((Object) elevation != elevation.caption) {
            nameWriter.writeFieldName(jsonWriter, 569);
            String value = elevation.caption;
            RuntimeTypeAdapters.resolve(gson, String.class, value).write(jsonWriter, value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean hasValue;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the JSON keep whatever a new ShadowElevation holds, and a repeated
        // key overwrites the earlier value.
        ShadowElevation elevation = new ShadowElevation();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.fieldNameAdapter;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Only the int key is used from here on; any key not listed in the switch falls to the
            // default branch.
            int fieldKey = nameReader.readFieldKey(jsonReader);
            // Peeked before the switch because a JSON null must be consumed with nextNull and not
            // read by an adapter.
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // Values that were read or skipped continue the loop; explicit nulls are consumed below
            switch (fieldKey) {
                case 85:
                    if (hasValue) {
                        elevation.title = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        elevation.title = null;
                        break;
                    }
                case 107:
                    if (hasValue) {
                        elevation.caption = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        elevation.caption = null;
                        break;
                    }
                case 560:
                    if (hasValue) {
                        elevation.primaryNode = (DataNode) gson.getAdapter(DataNode.class).read(jsonReader);
                        continue;
                    } else {
                        elevation.primaryNode = null;
                        break;
                    }
                case 633:
                    if (hasValue) {
                        elevation.subtitle = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        elevation.subtitle = null;
                        break;
                    }
                case 649:
                    if (hasValue) {
                        elevation.secondaryNode = (DataNode) gson.getAdapter(DataNode.class).read(jsonReader);
                        continue;
                    } else {
                        elevation.secondaryNode = null;
                        break;
                    }
                case 668:
                    if (hasValue) {
                        elevation.description = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        elevation.description = null;
                        break;
                    }
                // Unknown keys are skipped whatever their value, null included, so this branch
                // continues past the nextNull below.
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // Reached only from a listed key whose value was null; for example key 633 with a null
            // value sets subtitle to null, breaks out of the switch, and nextNull consumes the
            // null token.
            jsonReader.nextNull();
        }
        // By now the loop has consumed every member, so the object's closing brace is next.
        jsonReader.endObject();
        return elevation;
    }
}
