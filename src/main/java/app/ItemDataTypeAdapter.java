/*
 * Gson type adapter that converts ItemData to and from a JSON object. Writing emits each property
 * under a name that FieldNameWriter produces from a numeric key. Reading turns each incoming name
 * into an int id through FieldNameResolver and switches on it to fill a fresh ItemData. String,
 * EntryData and ExtraData fields go through adapters from the shared Gson instance. The two long
 * fields are always written, and on reading they are assigned only when the value is not JSON
 * null.
 */
package app;
import o.AdapterResolver;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldNameResolver;
import o.FieldNameWriter;
import o.BaseTypeAdapter;
import o.GeneratedAdapter;

public final class ItemDataTypeAdapter extends BaseTypeAdapter
        implements GeneratedAdapter {
    /**
     * Shared Gson used in both directions to get adapters for the field types.
     */
    private com.google.gson.Gson gson;
    /**
     * Used only by read, to turn each JSON property name into the int id that the switch matches.
     */
    private FieldNameResolver fieldNameResolver;
    /**
     * Used only by write, to emit a property name for a numeric key.
     */
    private FieldNameWriter helper;

    public ItemDataTypeAdapter(com.google.gson.Gson gson, FieldNameResolver fieldNameResolver, FieldNameWriter helper) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.helper = helper;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A null model becomes a JSON null rather than an empty object, matching read, which
        // returns null for a null token.
        if (value == null) {
            out.nullValue();
            return;
        }

        ItemData model = (ItemData) value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter helper = this.helper;

        // Properties are emitted in the fixed order of the steps below, not in declaration order.
        out.beginObject();
        // The model is never identical to one of its fields, so every field is written, nulls included
        if ((Object) model != model.primaryText) {
            helper.writeName(out, 963);
            // The resolver gets the declared type and the value itself, and the value is handed to
            // that adapter's write even when it is null.
            AdapterResolver.resolve(
                    gson, String.class, model.primaryText).write(out, model.primaryText);
        }
        if ((Object) model != model.secondaryText) {
            helper.writeName(out, 334);
            AdapterResolver.resolve(
                    gson, String.class, model.secondaryText).write(out, model.secondaryText);
        }
        if ((Object) model != model.tertiaryText) {
            helper.writeName(out, 583);
            AdapterResolver.resolve(
                    gson, String.class, model.tertiaryText).write(out, model.tertiaryText);
        }
        if ((Object) model != model.primaryEntry) {
            helper.writeName(out, 620);
            AdapterResolver.resolve(
                    gson, EntryData.class, model.primaryEntry).write(out, model.primaryEntry);
        }
        if ((Object) model != model.secondaryEntry) {
            helper.writeName(out, 615);
            AdapterResolver.resolve(
                    gson, EntryData.class, model.secondaryEntry).write(out, model.secondaryEntry);
        }
        if ((Object) model != model.tertiaryEntry) {
            helper.writeName(out, 297);
            AdapterResolver.resolve(
                    gson, EntryData.class, model.tertiaryEntry).write(out, model.tertiaryEntry);
        }
        if ((Object) model != model.labelText) {
            helper.writeName(out, 726);
            AdapterResolver.resolve(
                    gson, String.class, model.labelText).write(out, model.labelText);
        }
        if ((Object) model != model.detailText) {
            helper.writeName(out, 973);
            AdapterResolver.resolve(
                    gson, String.class, model.detailText).write(out, model.detailText);
        }
        // Primitive longs need no identity check and are written on every call, so a zero value
        // still appears in the output.
        helper.writeName(out, 762);
        AdapterResolver.resolve(
                gson, long.class, model.startValue).write(out, model.startValue);
        helper.writeName(out, 267);
        AdapterResolver.resolve(
                gson, long.class, model.endValue).write(out, model.endValue);
        if ((Object) model != model.extraData) {
            helper.writeName(out, 12);
            AdapterResolver.resolve(
                    gson, ExtraData.class, model.extraData).write(out, model.extraData);
        }
        if ((Object) model != model.footerText) {
            helper.writeName(out, 44);
            AdapterResolver.resolve(
                    gson, String.class, model.footerText).write(out, model.footerText);
        }
        out.endObject();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // A null token is consumed so the reader moves past it, and the result is a null model
        // rather than an empty ItemData.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // Fields absent from the JSON keep whatever the no-argument ItemData constructor leaves in
        // them.
        ItemData model = new ItemData();
        com.google.gson.Gson gson = this.gson;
        FieldNameResolver fieldNameResolver = this.fieldNameResolver;

        in.beginObject();
        while (in.hasNext()) {
            int id = fieldNameResolver.readFieldId(in);
            // Peeked after the name has been read, so it checks this property's value; an explicit
            // null clears a reference field and is consumed with nextNull.
            boolean noNull = in.peek() != JsonToken.NULL;
            switch (id) {
                case 195:
                    if (noNull) {
                        model.primaryText = ((String) gson.getAdapter(String.class).read(in));
                    } else {
                        model.primaryText = null;
                        in.nextNull();
                    }
                    break;
                case 141:
                    if (noNull) {
                        model.secondaryText = ((String) gson.getAdapter(String.class).read(in));
                    } else {
                        model.secondaryText = null;
                        in.nextNull();
                    }
                    break;
                case 341:
                    if (noNull) {
                        model.tertiaryText = ((String) gson.getAdapter(String.class).read(in));
                    } else {
                        model.tertiaryText = null;
                        in.nextNull();
                    }
                    break;
                case 662:
                    if (noNull) {
                        model.primaryEntry = ((EntryData) gson.getAdapter(EntryData.class).read(in));
                    } else {
                        model.primaryEntry = null;
                        in.nextNull();
                    }
                    break;
                case 614:
                    if (noNull) {
                        model.secondaryEntry = ((EntryData) gson.getAdapter(EntryData.class).read(in));
                    } else {
                        model.secondaryEntry = null;
                        in.nextNull();
                    }
                    break;
                case 152:
                    if (noNull) {
                        model.tertiaryEntry = ((EntryData) gson.getAdapter(EntryData.class).read(in));
                    } else {
                        model.tertiaryEntry = null;
                        in.nextNull();
                    }
                    break;
                case 645:
                    if (noNull) {
                        model.labelText = ((String) gson.getAdapter(String.class).read(in));
                    } else {
                        model.labelText = null;
                        in.nextNull();
                    }
                    break;
                case 247:
                    if (noNull) {
                        model.detailText = ((String) gson.getAdapter(String.class).read(in));
                    } else {
                        model.detailText = null;
                        in.nextNull();
                    }
                    break;
                case 871:
                    if (noNull) {
                        // Read as a boxed Long and unboxed; the null branch only consumes the
                        // token and leaves startValue unchanged, because a primitive cannot hold
                        // null.
                        model.startValue = gson.getAdapter(Long.class).read(in).longValue();
                    } else {
                        in.nextNull();
                    }
                    break;
                case 10:
                    if (noNull) {
                        model.endValue = gson.getAdapter(Long.class).read(in).longValue();
                    } else {
                        in.nextNull();
                    }
                    break;
                case 224:
                    if (noNull) {
                        model.extraData = ((ExtraData) gson.getAdapter(ExtraData.class).read(in));
                    } else {
                        model.extraData = null;
                        in.nextNull();
                    }
                    break;
                case 213:
                    if (noNull) {
                        model.footerText = ((String) gson.getAdapter(String.class).read(in));
                    } else {
                        model.footerText = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // An unmatched id has its whole value skipped, nested objects and arrays
                    // included, so extra properties do not stop parsing.
                    in.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for any
        // enclosing adapter.
        in.endObject();

        return model;
    }
}
