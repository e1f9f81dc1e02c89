/*
 * Converts EntryChatGpt to and from a JSON object for Gson, passing field names as integer indexes
 * through JsonNameWriter on output and JsonNameReader on input. write emits isTextShow, text and
 * url, plus screen when its guard passes, each through an adapter chosen from the shared Gson
 * context. read creates an empty EntryChatGpt and fills it field by field as indexes arrive,
 * skipping any name it does not map. The reader and writer use separate index tables, so one field
 * has a different number on each side: text is 624 when written and 483 when read.
 */
package o;

import com.torlavia.stockplus.core.model.remoteconfig.ChatGptScreen;
import com.torlavia.stockplus.core.model.remoteconfig.EntryChatGpt;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class ChatGptEntryTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameReader nameIndex;
    private JsonNameWriter nameWriter;

    public ChatGptEntryTypeAdapter(Gson gson2, JsonNameReader nameIndex2, JsonNameWriter nameWriter2) {
        this.gson = gson2;
        this.nameIndex = nameIndex2;
        this.nameWriter = nameWriter2;
    }

    // Field names are written and read as indexes into generated name tables.
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null entry is written as a JSON null rather than as an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        EntryChatGpt instance = (EntryChatGpt) value;
        Gson context = this.gson;
        JsonNameWriter elementAdapter = this.nameWriter;
        out.beginObject();
        elementAdapter.writeName(out, 982);
        Class<Boolean> realm = boolean.class;
        Boolean bool = instance.isTextShow;
        // The adapter is looked up from the Gson context using the declared class together with
        // the value itself, and a null Boolean is passed to it unchanged.
        TypeAdapterSelector.forClass(context, realm, bool).write(out, bool);
        if ((Object) instance != instance.screen) {
            elementAdapter.writeName(out, 469);
            ChatGptScreenListType realm2 = new ChatGptScreenListType();
            List<ChatGptScreen> screen = instance.screen;
            TypeAdapterSelector.forTypeToken(context, realm2, screen).write(out, screen);
        }
        elementAdapter.writeName(out, 624);
        Class<String> real = String.class;
        String text = instance.text;
        TypeAdapterSelector.forClass(context, real, text).write(out, text);
        elementAdapter.writeName(out, 31);
        Class<String> real2 = String.class;
        String url = instance.url;
        TypeAdapterSelector.forClass(context, real2, url).write(out, url);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null for the whole entry is consumed and yields null, not an empty EntryChatGpt.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        EntryChatGpt instance = new EntryChatGpt();
        Gson context = this.gson;
        JsonNameReader realm = this.nameIndex;
        in.beginObject();
        while (in.hasNext()) {
            int name = realm.nextNameIndex(in);
            // Peeked before the value is consumed, so each branch knows whether to delegate to an
            // adapter or to take the null path.
            boolean hasNonNull = in.peek() != JsonToken.NULL;
            if (name != 360) {
                if (name != 467) {
                    if (name != 483) {
                        if (name != 580) {
                            // Unmapped indexes have their whole value skipped, including nested
                            // objects or arrays, so extra fields do not stop parsing.
                            in.skipValue();
                            continue;
                        }
                        if (hasNonNull) {
                            instance.url = (String) context.getAdapter(String.class).read(in);
                            continue;
                        }
                        instance.url = null;
                    } else {
                        if (hasNonNull) {
                            instance.text = (String) context.getAdapter(String.class).read(in);
                            continue;
                        }
                        instance.text = null;
                    }
                } else {
                    if (hasNonNull) {
                        instance.screen = (List) context.getAdapter(new ChatGptScreenListType()).read(in);
                        continue;
                    }
                    instance.screen = null;
                }
            } else if (hasNonNull) {
                instance.isTextShow = (Boolean) context.getAdapter(Boolean.class).read(in);
                continue;
            }
            // Reached after a null value for a mapped index, and consumes that null token; for
            // index 360, isTextShow keeps whatever value it already had instead of being set to
            // null.
            in.nextNull();
        }
        in.endObject();
        return instance;
    }
}
