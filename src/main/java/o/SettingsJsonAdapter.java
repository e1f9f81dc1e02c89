/*
 * Gson type adapter that writes and reads a Settings object as JSON, resolving field names through
 * numeric ids. write emits the item list and the enabled flag through the name writer. read maps
 * each incoming name to an id through the reader, fills the matching field, and skips unknown
 * ones.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class SettingsJsonAdapter extends BaseTypeAdapter implements JsonTyped
{
    private FieldNameWriter fieldNameWriter;
    private Gson gson;
    private FieldIdReader fieldIdReader;
    
    public SettingsJsonAdapter(final Gson gson, final FieldIdReader fieldIdReader, final FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object object) throws IOException {
        // A null Settings becomes a JSON null rather than an empty object.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        final Settings value = (Settings) object;
        final Gson gson = this.gson;
        final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        if (value != value.items) {
            // Field names are looked up by id in fieldNameWriter rather than written literally.
            fieldNameWriter.writeFieldName(jsonWriter, 564);
            final List<Item> items = value.items;
            AdapterUtils.adapterFor(gson, new ItemListTypeToken(), items).write(jsonWriter, items);
        }
        fieldNameWriter.writeFieldName(jsonWriter, 598);
        final Boolean enabled = value.enabled;
        AdapterUtils.adapterFor(gson, Boolean.TYPE, enabled).write(jsonWriter, enabled);
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null, leaving the reader positioned after the value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final Settings settings = new Settings();
        final Gson gson = this.gson;
        final FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int fieldId = fieldIdReader.readFieldId(jsonReader);
            // Checked before the switch so a null value can be consumed with nextNull instead of
            // being handed to an adapter.
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 677: {
                    if (notNull) {
                        settings.enabled = (Boolean)gson.getAdapter(Boolean.class).read(jsonReader);
                        // continue skips the trailing nextNull, since the adapter has already
                        // consumed the value.
                        continue;
                    }
                    // A null enabled leaves the field untouched; the break falls through to
                    // nextNull, which consumes the token.
                    break;
                }
                case 55: {
                    if (notNull) {
                        settings.items = (List)gson.getAdapter(new ItemListTypeToken()).read(jsonReader);
                        continue;
                    }
                    // Unlike enabled, a null item list explicitly clears the field before nextNull
                    // consumes the token.
                    settings.items = null;
                    break;
                }
                default: {
                    jsonReader.skipValue();
                    continue;
                }
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return settings;
    }
}
