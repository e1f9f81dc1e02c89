/*
 * Gson adapter for TextHolder that reads and writes its single text field using name indexes from
 * JsonNameReader and JsonNameWriter. read builds a fresh TextHolder and fills text only from index
 * 483, skipping every other field; write emits an object that carries text under index 624 when
 * its guard passes.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TextHolderTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameReader nameIndex;
    private JsonNameWriter nameWriter;

    public TextHolderTypeAdapter(Gson gson2, JsonNameReader nameIndex2, JsonNameWriter nameWriter2) {
        this.gson = gson2;
        this.nameIndex = nameIndex2;
        this.nameWriter = nameWriter2;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A top-level JSON null is consumed and returns null instead of a TextHolder.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        TextHolder instance = new TextHolder();
        Gson context = this.gson;
        JsonNameReader nameIndex2 = this.nameIndex;
        in.beginObject();
        while (in.hasNext()) {
            int name = nameIndex2.nextNameIndex(in);
            boolean hasNonNull = in.peek() != JsonToken.NULL;
            if (name != 483) {
                // Any field other than index 483 is skipped together with its whole value.
                in.skipValue();
                continue;
            }
            if (hasNonNull) {
                instance.text = (String) context.getAdapter(String.class).read(in);
                continue;
            }
            // An explicit null clears text, and the null token must still be consumed so the
            // reader can move on to the next name.
            instance.text = null;
            in.nextNull();
        }
        in.endObject();
        return instance;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        TextHolder instance = (TextHolder) value;
        Gson context = this.gson;
        JsonNameWriter elementAdapter = this.nameWriter;
        out.beginObject();
        if ((Object) instance != instance.text) {
            elementAdapter.writeName(out, 624);
            Class<String> real = String.class;
            String text = instance.text;
            TypeAdapterSelector.forClass(context, real, text).write(out, text);
        }
        out.endObject();
    }
}
