/*
 * Gson adapter that converts an InfoItem to a JSON object and back. write handles nine members in
 * a fixed order: six Strings and three InfoEntry values, each preceded by an integer id handed to
 * the JsonFieldWriter. read walks the object's members, asks the JsonFieldReader for an integer id
 * per member and assigns the matching field. Nested values go through adapters from the shared
 * Gson instance, so InfoEntry output and input depend on whatever adapter that Gson holds for
 * InfoEntry.
 */
package app;
import o.AdapterResolver;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.GeneratedAdapter;
import o.JsonFieldReader;
import o.JsonFieldWriter;

public final class InfoItemTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter
{
    /**
     * Supplies the String and InfoEntry adapters used in both directions.
     */
    private com.google.gson.Gson gson;
    /**
     * Reads each member's key and returns the integer id that read's switch dispatches on, leaving
     * the value for the switch to consume.
     */
    private JsonFieldReader fieldReader;
    /**
     * Writes a member key for the integer id given before each value.
     */
    private JsonFieldWriter nameWriter;
    
    public InfoItemTypeAdapter(final com.google.gson.Gson gson, final JsonFieldReader fieldReader, final JsonFieldWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }
    
    /**
     * A null InfoItem becomes JSON null. Otherwise the members are written as code, name, title,
     * subtitle, primaryEntry, secondaryEntry, label, extraEntry, value. The ids passed for writing
     * are separate constants from the ids read matches, so a new field needs an entry in both.
     */
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final InfoItem infoItem = (InfoItem)o;
        final com.google.gson.Gson gson = this.gson;
        final JsonFieldWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Each block has the same three steps: write the key by id, get an adapter from
        // AdapterResolver using the Gson, the declared type and the current value, then write the
        // value with that adapter.
        if ((Object)infoItem != infoItem.code) {
            nameWriter.writeFieldName(jsonWriter, 963);
            final Class<String> clazz = String.class;
            final String code = infoItem.code;
            AdapterResolver.resolve(gson, clazz, code).write(jsonWriter, code);
        }
        if ((Object)infoItem != infoItem.name) {
            nameWriter.writeFieldName(jsonWriter, 334);
            final Class<String> clazz2 = String.class;
            final String name = infoItem.name;
            AdapterResolver.resolve(gson, clazz2, name).write(jsonWriter, name);
        }
        if ((Object)infoItem != infoItem.title) {
            nameWriter.writeFieldName(jsonWriter, 161);
            final Class<String> clazz3 = String.class;
            final String title = infoItem.title;
            AdapterResolver.resolve(gson, clazz3, title).write(jsonWriter, title);
        }
        if ((Object)infoItem != infoItem.subtitle) {
            nameWriter.writeFieldName(jsonWriter, 629);
            final Class<String> clazz4 = String.class;
            final String subtitle = infoItem.subtitle;
            AdapterResolver.resolve(gson, clazz4, subtitle).write(jsonWriter, subtitle);
        }
        if ((Object)infoItem != infoItem.primaryEntry) {
            nameWriter.writeFieldName(jsonWriter, 620);
            final Class<InfoEntry> clazz5 = InfoEntry.class;
            final InfoEntry primaryEntry = infoItem.primaryEntry;
            AdapterResolver.resolve(gson, clazz5, primaryEntry).write(jsonWriter, primaryEntry);
        }
        if ((Object)infoItem != infoItem.secondaryEntry) {
            nameWriter.writeFieldName(jsonWriter, 297);
            final Class<InfoEntry> clazz6 = InfoEntry.class;
            final InfoEntry secondaryEntry = infoItem.secondaryEntry;
            AdapterResolver.resolve(gson, clazz6, secondaryEntry).write(jsonWriter, secondaryEntry);
        }
        if ((Object)infoItem != infoItem.label) {
            nameWriter.writeFieldName(jsonWriter, 195);
            final Class<String> clazz7 = String.class;
            final String label = infoItem.label;
            AdapterResolver.resolve(gson, clazz7, label).write(jsonWriter, label);
        }
        if ((Object)infoItem != infoItem.extraEntry) {
            nameWriter.writeFieldName(jsonWriter, 848);
            final Class<InfoEntry> clazz8 = InfoEntry.class;
            final InfoEntry extraEntry = infoItem.extraEntry;
            AdapterResolver.resolve(gson, clazz8, extraEntry).write(jsonWriter, extraEntry);
        }
        if ((Object)infoItem != infoItem.value) {
            nameWriter.writeFieldName(jsonWriter, 104);
            final Class<String> clazz9 = String.class;
            final String value = infoItem.value;
            AdapterResolver.resolve(gson, clazz9, value).write(jsonWriter, value);
        }
        jsonWriter.endObject();
    }
    
    /**
     * JSON null gives a null InfoItem. Otherwise a new InfoItem is filled member by member.
     * Members may arrive in any order, a repeated member overwrites the earlier value, and absent
     * members keep whatever the InfoItem constructor set.
     */
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final InfoItem infoItem = new InfoItem();
        final com.google.gson.Gson gson = this.gson;
        final JsonFieldReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The id is read before peeking so that peek sees the member's value rather than its
            // key.
            final int read = fieldReader.readFieldId(jsonReader);
            // notNull records whether the value is JSON null. A null value is consumed by nextNull
            // after the switch, while a non-null one is consumed by the field's adapter.
            boolean notNull;
            if (jsonReader.peek() != JsonToken.NULL) {
                notNull = true;
            }
            else {
                notNull = false;
            }
            // For example, if the id is 779 and the value is the string "A", subtitle becomes "A"
            // and continue skips nextNull. If the value is null, subtitle is set to null and break
            // reaches nextNull, which consumes the null token.
            switch (read) {
                case 779: {
                    if (notNull) {
                        infoItem.subtitle = (String)gson.getAdapter(String.class).read(jsonReader);
                        // continue is needed here because the adapter has already consumed the
                        // value, and nextNull would then fail on the next token.
                        continue;
                    }
                    infoItem.subtitle = null;
                    break;
                }
                case 695: {
                    if (notNull) {
                        infoItem.extraEntry = (InfoEntry)gson.getAdapter(InfoEntry.class).read(jsonReader);
                        continue;
                    }
                    infoItem.extraEntry = null;
                    break;
                }
                case 662: {
                    if (notNull) {
                        infoItem.primaryEntry = (InfoEntry)gson.getAdapter(InfoEntry.class).read(jsonReader);
                        continue;
                    }
                    infoItem.primaryEntry = null;
                    break;
                }
                case 633: {
                    if (notNull) {
                        infoItem.value = (String)gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    infoItem.value = null;
                    break;
                }
                case 570: {
                    if (notNull) {
                        infoItem.label = (String)gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    infoItem.label = null;
                    break;
                }
                case 195: {
                    if (notNull) {
                        infoItem.code = (String)gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    infoItem.code = null;
                    break;
                }
                case 152: {
                    if (notNull) {
                        infoItem.secondaryEntry = (InfoEntry)gson.getAdapter(InfoEntry.class).read(jsonReader);
                        continue;
                    }
                    infoItem.secondaryEntry = null;
                    break;
                }
                case 144: {
                    if (notNull) {
                        infoItem.title = (String)gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    infoItem.title = null;
                    break;
                }
                case 141: {
                    if (notNull) {
                        infoItem.name = (String)gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    infoItem.name = null;
                    break;
                }
                // Ids not listed here are skipped whole by skipValue, null values included, so
                // they never reach nextNull and leave the InfoItem unchanged.
                default: {
                    jsonReader.skipValue();
                    continue;
                }
            }
            // the field was cleared; consume the JSON null itself
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return infoItem;
    }
}
