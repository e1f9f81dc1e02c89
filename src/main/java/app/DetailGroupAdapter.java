/*
 * Converts DetailGroup objects to and from JSON objects through Gson's streaming reader and
 * writer. Writing emits each property name through the FieldNameWriter by numeric id, then writes
 * the value with an adapter obtained from GsonAdapters.adapterFor. Reading asks the
 * FieldNameReader for the id of each incoming name and dispatches on it in a switch. The Gson
 * instance and both name mappers are fixed at construction and shared by every call.
 */
package app;

import o.GsonAdapters;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapterMarker;
import o.GeneratedTypeAdapter;

public final class DetailGroupAdapter extends GeneratedTypeAdapter implements GeneratedAdapterMarker {
    private com.google.gson.Gson gson;
    private FieldNameReader elementAdapter;
    private FieldNameWriter typeAdapters;

    /**
     * All three collaborators are stored as given and reused for every read and write.
     */
    public DetailGroupAdapter(com.google.gson.Gson gson, FieldNameReader elementAdapter, FieldNameWriter typeAdapters) {
        this.gson = gson;
        this.elementAdapter = elementAdapter;
        this.typeAdapters = typeAdapters;
    }

    @Override
    public final void write(JsonWriter writer, Object instance) throws IOException {
        // A null group is written as JSON null rather than as an empty object.
        if (instance == null) {
            writer.nullValue();
        } else {
            DetailGroup group = (DetailGroup) instance;
            com.google.gson.Gson gson2 = this.gson;
            FieldNameWriter typeAdapters2 = this.typeAdapters;
            writer.beginObject();
            // The numbers are the generated ids of the field names.
            if (instance != group.primary) {
                typeAdapters2.writeFieldName(writer, 297);
                Class<DetailItem> itemClass = DetailItem.class;
                DetailItem primary = group.primary;
                GsonAdapters.adapterFor(gson2, itemClass, primary).write(writer, primary);
            }
            typeAdapters2.writeFieldName(writer, 407);
            // The number field is boxed and written with the adapter for the primitive int type.
            // Unlike the three item fields it has no guard, so it appears in every written object.
            Class<Integer> intClass = int.class;
            Integer number = group.number;
            GsonAdapters.adapterFor(gson2, intClass, number).write(writer, number);
            if (instance != group.secondary) {
                typeAdapters2.writeFieldName(writer, 69);
                Class<DetailItem> itemClass2 = DetailItem.class;
                DetailItem secondary = group.secondary;
                GsonAdapters.adapterFor(gson2, itemClass2, secondary).write(writer, secondary);
            }
            if (instance != group.tertiary) {
                typeAdapters2.writeFieldName(writer, 337);
                Class<DetailItem> itemClass3 = DetailItem.class;
                DetailItem tertiary = group.tertiary;
                GsonAdapters.adapterFor(gson2, itemClass3, tertiary).write(writer, tertiary);
            }
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null instead of an empty group.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        } else {
            // Properties missing from the input keep whatever values the DetailGroup constructor
            // gives them.
            DetailGroup instance = new DetailGroup();
            com.google.gson.Gson gson2 = this.gson;
            FieldNameReader elementAdapter2 = this.elementAdapter;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                int fieldId = elementAdapter2.readFieldId(jsonReader);
                // This is checked once per property so each branch can consume a JSON null with
                // nextNull, which leaves the reader on the next name.
                boolean notNull = jsonReader.peek() != JsonToken.NULL;
                switch (fieldId) {
                    case 152:
                        if (notNull) {
                            instance.primary = (DetailItem) gson2.getAdapter(DetailItem.class).read(jsonReader);
                            break;
                        } else {
                            instance.primary = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 490:
                        if (notNull) {
                            // The value is read through the boxed Integer adapter and unboxed into
                            // the int field.
                            instance.number = ((Integer) gson2.getAdapter(Integer.class).read(jsonReader)).intValue();
                            break;
                        } else {
                            // A null number is consumed but leaves the field unchanged, whereas
                            // null item fields are set to null.
                            jsonReader.nextNull();
                            break;
                        }
                    case 679:
                        if (notNull) {
                            instance.secondary = (DetailItem) gson2.getAdapter(DetailItem.class).read(jsonReader);
                            break;
                        } else {
                            instance.secondary = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 952:
                        if (notNull) {
                            instance.tertiary = (DetailItem) gson2.getAdapter(DetailItem.class).read(jsonReader);
                            break;
                        } else {
                            instance.tertiary = null;
                            jsonReader.nextNull();
                            break;
                        }
                    // Unrecognized ids skip the whole value, nested objects and arrays included,
                    // so unexpected properties do not break parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return instance;
        }
    }
}
