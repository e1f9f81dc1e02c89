/*
 * Converts MenuData to and from a JSON object through Gson, with member names handled as integer
 * ids by a FieldNameWriter on output and a FieldNameReader on input. write emits the three text
 * fields, then the amount and detail fields behind reference checks, and fetches each value
 * adapter from TypeAdapterLookup. read walks the object's members, switches on each id to pick a
 * field, and skips ids it does not match. The Gson instance and the two name helpers are fixed at
 * construction and used by both directions.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

// Field names are written and read as numeric ids through the name writer and reader.
public final class MenuTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    /**
     * Turns each incoming member name into the int id that read switches on.
     */
    private FieldNameReader nameReader;
    /**
     * Supplies the value adapters: write reaches them through TypeAdapterLookup, and read calls
     * getAdapter directly.
     */
    private com.google.gson.Gson gson;
    /**
     * Emits each outgoing member name from an int id passed in by write.
     */
    private FieldNameWriter nameWriter;

    public MenuTypeAdapter(com.google.gson.Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override // o.BaseTypeAdapter
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value becomes JSON null, which read turns back into a null MenuData.
        if (value == null) {
            writer.nullValue();
            return;
        }
        // The cast throws ClassCastException if the value is not a MenuData.
        MenuData menu = (MenuData) value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        // Each writeName below must be followed by exactly one value write, or JsonWriter rejects
        // the next name.
        writer.beginObject();
        String primaryText = menu.primaryText;
        String primaryLookupValue = primaryText;
        nameWriter.writeName(writer, 963);
        // The lookup receives both the declared type and the current field value, and the write
        // then reads the same field again.
        com.google.gson.TypeAdapter<String> primaryTextAdapter = TypeAdapterLookup.adapterFor(gson, String.class, primaryLookupValue);
        String primaryWriteValue = menu.primaryText;
        primaryTextAdapter.write(writer, primaryWriteValue);
        String secondaryText = menu.secondaryText;
        String secondaryLookupValue = secondaryText;
        nameWriter.writeName(writer, 334);
        com.google.gson.TypeAdapter<String> secondaryTextAdapter = TypeAdapterLookup.adapterFor(gson, String.class, secondaryLookupValue);
        String secondaryWriteValue = menu.secondaryText;
        secondaryTextAdapter.write(writer, secondaryWriteValue);
        // Reference comparison of the object with its own field; never equal for these field types.
        if ((Object) menu != menu.primaryAmount) {
            nameWriter.writeName(writer, 653);
            TypeAdapterLookup.adapterFor(gson, BigDecimal.class, menu.primaryAmount).write(writer, menu.primaryAmount);
        }
        // tertiaryText is written without a guard, like the other text fields, even when it is
        // null.
        nameWriter.writeName(writer, 340);
        TypeAdapterLookup.adapterFor(gson, String.class, menu.tertiaryText).write(writer, menu.tertiaryText);
        if ((Object) menu != menu.primaryDetail) {
            nameWriter.writeName(writer, 620);
            TypeAdapterLookup.adapterFor(gson, MenuDetail.class, menu.primaryDetail).write(writer, menu.primaryDetail);
        }
        if ((Object) menu != menu.secondaryDetail) {
            nameWriter.writeName(writer, 740);
            TypeAdapterLookup.adapterFor(gson, MenuDetail.class, menu.secondaryDetail).write(writer, menu.secondaryDetail);
        }
        if ((Object) menu != menu.tertiaryDetail) {
            nameWriter.writeName(writer, 297);
            TypeAdapterLookup.adapterFor(gson, MenuDetail.class, menu.tertiaryDetail).write(writer, menu.tertiaryDetail);
        }
        if ((Object) menu != menu.secondaryAmount) {
            nameWriter.writeName(writer, 214);
            TypeAdapterLookup.adapterFor(gson, BigDecimal.class, menu.secondaryAmount).write(writer, menu.secondaryAmount);
        }
        if ((Object) menu != menu.tertiaryAmount) {
            nameWriter.writeName(writer, 18);
            TypeAdapterLookup.adapterFor(gson, BigDecimal.class, menu.tertiaryAmount).write(writer, menu.tertiaryAmount);
        }
        writer.endObject();
    }

    @Override // o.BaseTypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        // skipValue consumes the null token, so the caller's reader moves past this value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Fields with no member in the input keep the values MenuData's constructor gives them.
        MenuData menu = new MenuData();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // The name is consumed first, so the peek below sees the member's value.
            int fieldId = nameReader.readFieldId(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            // A case that has a value reads it and continues the loop, while a JSON null assigns
            // null and breaks out of the switch. For example, id 426 with the value 1.50 sets
            // primaryAmount to 1.50, and id 426 with null sets it to null and then runs nextNull.
            switch (fieldId) {
                case 129:
                    if (hasValue) {
                        menu.tertiaryText = gson.getAdapter(String.class).read(reader);
                        continue;
                    } else {
                        menu.tertiaryText = null;
                        break;
                    }
                case 141:
                    if (hasValue) {
                        menu.secondaryText = gson.getAdapter(String.class).read(reader);
                        continue;
                    } else {
                        menu.secondaryText = null;
                        break;
                    }
                case 152:
                    if (hasValue) {
                        menu.tertiaryDetail = gson.getAdapter(MenuDetail.class).read(reader);
                        continue;
                    } else {
                        menu.tertiaryDetail = null;
                        break;
                    }
                case 195:
                    if (hasValue) {
                        menu.primaryText = gson.getAdapter(String.class).read(reader);
                        continue;
                    } else {
                        menu.primaryText = null;
                        break;
                    }
                case 415:
                    if (hasValue) {
                        menu.secondaryDetail = gson.getAdapter(MenuDetail.class).read(reader);
                        continue;
                    } else {
                        menu.secondaryDetail = null;
                        break;
                    }
                case 426:
                    if (hasValue) {
                        menu.primaryAmount = gson.getAdapter(BigDecimal.class).read(reader);
                        continue;
                    } else {
                        menu.primaryAmount = null;
                        break;
                    }
                case 502:
                    if (hasValue) {
                        menu.tertiaryAmount = gson.getAdapter(BigDecimal.class).read(reader);
                        continue;
                    } else {
                        menu.tertiaryAmount = null;
                        break;
                    }
                case 662:
                    if (hasValue) {
                        menu.primaryDetail = gson.getAdapter(MenuDetail.class).read(reader);
                        continue;
                    } else {
                        menu.primaryDetail = null;
                        break;
                    }
                case 980:
                    if (hasValue) {
                        menu.secondaryAmount = gson.getAdapter(BigDecimal.class).read(reader);
                        continue;
                    } else {
                        menu.secondaryAmount = null;
                        break;
                    }
                default:
                    // Unmatched ids skip their value, null or not, so the loop stays aligned on
                    // the next name.
                    reader.skipValue();
                    continue;
            }
            // This line is reached only through a break, when the current token is NULL. Without
            // it, the next readFieldId would land on that null instead of a name.
            reader.nextNull();
        }
        reader.endObject();
        return menu;
    }
}
