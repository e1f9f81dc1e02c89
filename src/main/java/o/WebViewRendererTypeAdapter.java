/*
 * Converts a WebViewRendererModel to and from a JSON object through Gson; the model holds two
 * NestedModel fields and two int fields. Writing puts each field under a name picked by a numeric
 * index through JsonNameWriter. Reading maps each member name to a numeric index through
 * JsonFieldIndexer and assigns the matching field. Members whose index it does not know are
 * skipped.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class WebViewRendererTypeAdapter extends JsonTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    /**
     * Turns each member name being read into a numeric index; used only by read.
     */
    private JsonFieldIndexer fieldIndexer;
    /**
     * Writes a member name given its numeric index; used only by write.
     */
    private JsonNameWriter nameWriter;

    public WebViewRendererTypeAdapter(com.google.gson.Gson gson, JsonFieldIndexer fieldIndexer, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        WebViewRendererModel renderer = (WebViewRendererModel) obj;
        com.google.gson.Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) renderer != renderer.primary) {
            nameWriter.writeName(jsonWriter, 0);
            Class<NestedModel> primaryType = NestedModel.class;
            NestedModel primary = renderer.primary;
            GsonAdapters.adapterFor(gson, primaryType, primary).write(jsonWriter, primary);
        }
        if ((Object) renderer != renderer.secondary) {
            nameWriter.writeName(jsonWriter, 297);
            Class<NestedModel> secondaryType = NestedModel.class;
            NestedModel secondary = renderer.secondary;
            GsonAdapters.adapterFor(gson, secondaryType, secondary).write(jsonWriter, secondary);
        }
        // Both int fields are always written, with no condition, boxed so they go through Gson's
        // adapter for primitive int.
        nameWriter.writeName(jsonWriter, 408);
        Class<Integer> primaryValueType = Integer.TYPE;
        Integer primaryValue = Integer.valueOf(renderer.primaryValue);
        GsonAdapters.adapterFor(gson, primaryValueType, primaryValue).write(jsonWriter, primaryValue);
        nameWriter.writeName(jsonWriter, 44);
        Class<Integer> secondaryValueType = Integer.TYPE;
        Integer secondaryValue = Integer.valueOf(renderer.secondaryValue);
        GsonAdapters.adapterFor(gson, secondaryValueType, secondaryValue).write(jsonWriter, secondaryValue);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null, so the reader is left positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        WebViewRendererModel renderer = new WebViewRendererModel();
        com.google.gson.Gson gson = this.gson;
        JsonFieldIndexer fieldIndexer = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Fields are matched by the index of their name, not by the name itself
            int fieldIndex = fieldIndexer.nextFieldIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Index mapping: 152 is secondary, 213 is secondaryValue, 555 is primaryValue and 649
            // is primary; any other index, such as 7, skips the value.
            if (fieldIndex != 152) {
                if (fieldIndex != 213) {
                    if (fieldIndex != 555) {
                        if (fieldIndex != 649) {
                            jsonReader.skipValue();
                            continue;
                        } else if (hasValue) {
                            renderer.primary = (NestedModel) gson.getAdapter(NestedModel.class).read(jsonReader);
                            continue;
                        } else {
                            // An explicit null clears the nested field, then falls through to
                            // nextNull below.
                            renderer.primary = null;
                        }
                    } else if (hasValue) {
                        // A null here skips this branch and keeps the int's prior value; the null
                        // is consumed at the bottom of the loop.
                        renderer.primaryValue = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                } else if (hasValue) {
                    renderer.secondaryValue = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                    continue;
                }
            } else if (hasValue) {
                renderer.secondary = (NestedModel) gson.getAdapter(NestedModel.class).read(jsonReader);
                continue;
            } else {
                renderer.secondary = null;
            }
            // Reached only for null values of known fields; it consumes the null token so the loop
            // moves on to the next member.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return renderer;
    }

}
