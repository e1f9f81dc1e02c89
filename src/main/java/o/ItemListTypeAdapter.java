/*
 * Converts an ItemList to and from a JSON object with one list-of-ListItem field. Writing emits
 * the field name through the JsonNameWriter and serializes the list with an adapter from
 * AdapterResolver. Reading maps each incoming name to an int through the JsonNameIndexer and
 * fetches the list adapter from Gson. Both directions describe the generic list type with a fresh
 * ListItemsTypeToken.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adapter to serialize an object using a {@link com.google.gson.Gson} instance
 */
public final class ItemListTypeAdapter extends BaseTypeAdapter implements
        GeneratedAdapter {

    private com.google.gson.Gson gson;
    private JsonNameIndexer nameIndexer;
    private JsonNameWriter tagWriter;

    public ItemListTypeAdapter(com.google.gson.Gson gson, JsonNameIndexer nameIndexer, JsonNameWriter tagWriter) {

        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.tagWriter = tagWriter;
    }


    @Override
    public final void write(JsonWriter out, Object value) throws IOException {

        // A null ItemList becomes a JSON null rather than an empty object, and read turns that
        // null back into null.
        if (value == null) {

            out.nullValue();
            return;
        }


        final ItemList target = (ItemList) value;
        final com.google.gson.Gson _gson = gson;
        final JsonNameWriter _tagWriter = tagWriter;
        out.beginObject();

        if (target != target.items) {
            // The field name is emitted by numeric id through the JsonNameWriter rather than as a
            // literal string, and must precede the value.
            _tagWriter.writeName(out, 564);
            ListItemsTypeToken _typeToken = new ListItemsTypeToken();
            java.util.List __1_items = target.items;
            TypeAdapter<java.util.List<ListItem>> _typeAdapterItems =
                    AdapterResolver.resolve(_gson, _typeToken, __1_items);
            _typeAdapterItems.write(out, __1_items);
        }

        out.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {

        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }


        ItemList instance = new ItemList();
        final com.google.gson.Gson _gson = gson;
        final JsonNameIndexer nameIndexer = this.nameIndexer;
        reader.beginObject();

        while (reader.hasNext()) {
            int key = nameIndexer.indexOf(reader);
            // Checked before dispatch so that a JSON null never reaches the list adapter.
            boolean isAcceptable = reader.peek() != JsonToken.NULL;
            switch (key) {
/* items */ case 55:
                    if (isAcceptable) {
                        TypeAdapter<java.util.List<ListItem>> _typeAdapterItems =
                                (TypeAdapter) _gson.getAdapter(new ListItemsTypeToken());
                        java.util.List items = null;
                        items = _typeAdapterItems.read(reader);
                        instance.items = items;
                        break;
                    } else {
                        java.util.List tmp = null;
                        instance.items = tmp;
                        // nextNull consumes the null token so the loop can move on to the next
                        // name; items ends up null, not an empty list.
                        reader.nextNull();
                    }
                    break;
                default:
                    // Values under unrecognized names are skipped, so extra fields in the input
                    // are ignored instead of failing the read.
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        return instance;
    }
}
