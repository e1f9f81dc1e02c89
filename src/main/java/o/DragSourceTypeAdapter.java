/*
 * Converts DragSourceData to and from JSON with Gson, naming each field by a numeric id instead of
 * a text key. write emits an object, using JsonWriterHelper for the ids and an adapter from
 * TypeAdapterResolver for each value. read asks FieldNameReader for the id of each key, dispatches
 * on that id and decodes values with Gson's class adapters. The ids written and the ids matched on
 * reading are two separate sets of numbers.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DragSourceTypeAdapter extends BaseTypeAdapter implements AdapterContract {
    /**
     * Supplies the value adapters used in both directions.
     */
    private Gson gson;
    /**
     * Turns each JSON key into the int id that read dispatches on.
     */
    private FieldNameReader genJsonClassMap;
    /**
     * Writes the numeric field id as the key before each value.
     */
    private JsonWriterHelper jsonWriterHelper;

    public DragSourceTypeAdapter(Gson gson2, FieldNameReader genJsonClassMap2, JsonWriterHelper jsonWriterHelper2) {
        this.gson = gson2;
        this.genJsonClassMap = genJsonClassMap2;
        this.jsonWriterHelper = jsonWriterHelper2;
    }

    // Field names are written and matched as numeric ids.
    @Override
    public final void write(JsonWriter out, Object model) throws IOException {
        // A null model becomes a JSON null rather than an empty object.
        if (model == null) {
            out.nullValue();
            return;
        }
        // Any other model type fails here with a ClassCastException.
        DragSourceData object = (DragSourceData) model;
        Gson gson2 = this.gson;
        JsonWriterHelper jsonWriterHelper2 = this.jsonWriterHelper;
        out.beginObject();
        if ((Object) object != object.title) {
            jsonWriterHelper2.writeFieldName(out, 758);
            Class<String> cls = String.class;
            String title = object.title;
            // The adapter is chosen from both the declared class and the actual value, and it
            // writes the value under id 758.
            TypeAdapterResolver.adapterFor(gson2, cls, title).write(out, title);
        }
        // Keys are emitted in a fixed order: title 758, enabled 351, description 164, count 811,
        // price 597, code 838, symbol 846.
        jsonWriterHelper2.writeFieldName(out, 351);
        Class<Boolean> cls2 = Boolean.TYPE;
        Boolean enabled = object.enabled;
        TypeAdapterResolver.adapterFor(gson2, cls2, enabled).write(out, enabled);
        if ((Object) object != object.description) {
            jsonWriterHelper2.writeFieldName(out, 164);
            Class<String> cls3 = String.class;
            String description = object.description;
            TypeAdapterResolver.adapterFor(gson2, cls3, description).write(out, description);
        }
        jsonWriterHelper2.writeFieldName(out, 811);
        Class<Integer> cls4 = Integer.TYPE;
        Integer count = object.count;
        TypeAdapterResolver.adapterFor(gson2, cls4, count).write(out, count);
        jsonWriterHelper2.writeFieldName(out, 597);
        Class<java.lang.Double> cls5 = java.lang.Double.TYPE;
        java.lang.Double price = object.price;
        TypeAdapterResolver.adapterFor(gson2, cls5, price).write(out, price);
        if ((Object) object != object.code) {
            jsonWriterHelper2.writeFieldName(out, 838);
            Class<String> cls6 = String.class;
            String code = object.code;
            TypeAdapterResolver.adapterFor(gson2, cls6, code).write(out, code);
        }
        if ((Object) object != object.symbol) {
            jsonWriterHelper2.writeFieldName(out, 846);
            Class<String> cls7 = String.class;
            String symbol = object.symbol;
            TypeAdapterResolver.adapterFor(gson2, cls7, symbol).write(out, symbol);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null yields a null model, and skipValue consumes the token so the reader moves
        // past it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Fields whose ids never appear keep whatever value the DragSourceData constructor gives
        // them.
        DragSourceData object = new DragSourceData();
        Gson gson2 = this.gson;
        FieldNameReader genJsonReader = this.genJsonClassMap;
        in.beginObject();
        while (in.hasNext()) {
            // Ids matched here: 147 enabled, 233 description, 527 symbol, 577 title, 749 code, 918
            // price, 966 count.
            int key = genJsonReader.readFieldId(in);
            // Peeked before dispatch so each branch can tell whether the value is a JSON null
            // without consuming it.
            boolean nullCheck = in.peek() != JsonToken.NULL;
            if (key != 147) {
                if (key != 233) {
                    if (key != 527) {
                        if (key != 577) {
                            if (key != 749) {
                                if (key != 918) {
                                    if (key != 966) {
                                        // Unrecognised ids are skipped whole, including nested
                                        // objects or arrays, so extra keys don't break parsing.
                                        in.skipValue();
                                        continue;
                                    }
                                    // A null for count, price or enabled skips the assignment and
                                    // reaches nextNull below, so the field keeps its earlier
                                    // value; for example, id 966 with null leaves count as it was.
                                    if (nullCheck) {
                                        object.count = ((Integer) gson2.getAdapter(Integer.class).read(in)).intValue();
                                        continue;
                                    }
                                } else if (nullCheck) {
                                    object.price = ((java.lang.Double) gson2.getAdapter(java.lang.Double.class).read(in)).doubleValue();
                                    continue;
                                }
                            } else {
                                if (nullCheck) {
                                    object.code = (String) gson2.getAdapter(String.class).read(in);
                                    continue;
                                }
                                // A null string value clears the field and then falls through to
                                // nextNull, which consumes the token.
                                object.code = null;
                            }
                        } else {
                            if (nullCheck) {
                                object.title = (String) gson2.getAdapter(String.class).read(in);
                                continue;
                            }
                            object.title = null;
                        }
                    } else {
                        if (nullCheck) {
                            object.symbol = (String) gson2.getAdapter(String.class).read(in);
                            continue;
                        }
                        object.symbol = null;
                    }
                } else {
                    if (nullCheck) {
                        object.description = (String) gson2.getAdapter(String.class).read(in);
                        continue;
                    }
                    object.description = null;
                }
            } else if (nullCheck) {
                object.enabled = (Boolean) gson2.getAdapter(Boolean.class).read(in);
                continue;
            }
            // Each known key whose value is null ends up here; nextNull consumes the null so the
            // loop can read the next name.
            in.nextNull();
        }
        // Fails if the object was not fully read, which the skip and null paths above prevent.
        in.endObject();
        return object;
    }
}
