/*
 * Gson adapter that converts a PageEntry to and from a JSON object with up to three members:
 * payload, label and an int value. Member names are not literals: write asks the JsonNameWriter to
 * emit a name by index, and read asks the JsonNameReader for the index of each name it meets. The
 * indexes used here must therefore match those helpers' tables.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ScrollToPageDefaultTypeAdapter extends BaseTypeAdapter implements KeyedTypeAdapter
{
    private JsonNameReader optionalAdapter;
    private Gson gson;
    private JsonNameWriter bindingAdapter;
    
    public ScrollToPageDefaultTypeAdapter(final Gson gson, final JsonNameReader optionalAdapter, final JsonNameWriter bindingAdapter) {
        this.gson = gson;
        this.optionalAdapter = optionalAdapter;
        this.bindingAdapter = bindingAdapter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        // Null payload and label are omitted, but value is always written because it is a
        // primitive int.
        final PageEntry entry = (PageEntry)o;
        final Gson gson = this.gson;
        final JsonNameWriter bindingAdapter = this.bindingAdapter;
        jsonWriter.beginObject();
        if (entry.payload != null) {
            bindingAdapter.writeName(jsonWriter, 0);
            TypeAdapterLookup.adapterFor(gson, PageEntryPayload.class, entry.payload).write(jsonWriter, entry.payload);
        }
        if (entry.label != null) {
            bindingAdapter.writeName(jsonWriter, 171);
            TypeAdapterLookup.adapterFor(gson, String.class, entry.label).write(jsonWriter, entry.label);
        }
        bindingAdapter.writeName(jsonWriter, 408);
        // The value is boxed before writing because the looked-up adapter takes an Object.
        TypeAdapterLookup.adapterFor(gson, Integer.TYPE, entry.value).write(jsonWriter, Integer.valueOf(entry.value));
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final PageEntry entry = new PageEntry();
        final Gson gson = this.gson;
        final JsonNameReader optionalAdapter = this.optionalAdapter;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int nameIndex = optionalAdapter.readNameIndex(jsonReader);
            // Records whether the member's value is non-null before any adapter consumes it.
            final boolean b = jsonReader.peek() != JsonToken.NULL;
            switch (nameIndex) {
                case 112: {
                    if (b) {
                        entry.label = gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    // A null member clears the field and breaks out to nextNull below, which
                    // consumes the null token; non-null reads continue the loop directly.
                    entry.label = null;
                    break;
                }
                case 555: {
                    if (b) {
                        entry.value = gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                    }
                    // A null value leaves value as it was, and nextNull then consumes the token.
                    break;
                }
                case 649: {
                    if (b) {
                        entry.payload = gson.getAdapter(PageEntryPayload.class).read(jsonReader);
                        continue;
                    }
                    entry.payload = null;
                    break;
                }
                default: {
                    // Values under unknown names are skipped whether null or not, so extra members
                    // do not break parsing.
                    jsonReader.skipValue();
                    continue;
                }
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return entry;
    }
}
