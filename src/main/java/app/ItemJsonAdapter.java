/*
 * Converts JsonModels.Item objects to and from JSON with Gson's streaming API. write emits one
 * JSON object whose values appear in a fixed order, each preceded by a tagWriter.writeTag call
 * with a fixed integer, and each written by the adapter that RuntimeAdapters.forValue picks from
 * the declared type and the current value. read accepts the object's keys in any order: it turns
 * each key into an integer with nameIndex and dispatches on that integer to fill a new Item,
 * skipping values it has no case for. The Gson instance, name index and tag writer are given once
 * in the constructor and shared by both directions.
 */
package app;
import o.JsonModels;
import o.RuntimeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import o.FieldTagWriter;
import o.FieldNameIndex;
import o.BaseJsonAdapter;
import o.GeneratedJsonAdapter;

/**
 * Pairs a write path and a read path that must agree on the same set of Item fields; a field added
 * to one switch or sequence but not the other will be written but never read back, or the reverse.
 */
public final class ItemJsonAdapter extends BaseJsonAdapter implements GeneratedJsonAdapter {
    /**
     * Supplies the adapters for every field value in both directions; read looks them up with
     * getAdapter, write hands it to RuntimeAdapters.forValue.
     */
    private com.google.gson.Gson gson;
    /**
     * Used only by read, to turn the current key into the integer that the switch cases test.
     */
    private FieldNameIndex nameIndex;
    /**
     * Used only by write, to emit the marker before each value; read never touches it.
     */
    private FieldTagWriter tagWriter;

    /**
     * Stores the three collaborators as given, so both directions depend on them being set before
     * write or read is called.
     */
    public ItemJsonAdapter(com.google.gson.Gson gson, FieldNameIndex nameIndex, FieldTagWriter tagWriter) {
        this.gson = gson;
        this.nameIndex = nameIndex;
        this.tagWriter = tagWriter;
    }

    /**
     * A null item becomes a JSON null; any other argument is cast to JsonModels.Item, so an object
     * of another type fails with a ClassCastException before anything is written.
     */
    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        if (o == null) {
            writer.nullValue();
        } else {
            JsonModels.Item item = (JsonModels.Item) o;
            // The fields are copied into locals once, so the many calls below do not reread the
            // instance fields.
            com.google.gson.Gson gson = this.gson;
            FieldTagWriter tagWriter = this.tagWriter;
            writer.beginObject();
            // Every writeTag call is followed by exactly one value write, which keeps each marker
            // paired with its value inside the object.
            tagWriter.writeTag(writer, 5);
            String text5 = item.text5;
            // String fields are written even when null, so the resulting value is left to the
            // adapter that forValue returns.
            RuntimeAdapters.forValue(gson, String.class, text5).write(writer, text5);
            tagWriter.writeTag(writer, 793);
            String text793 = item.text793;
            RuntimeAdapters.forValue(gson, String.class, text793).write(writer, text793);
            tagWriter.writeTag(writer, 975);
            String text975 = item.text975;
            RuntimeAdapters.forValue(gson, String.class, text975).write(writer, text975);
            tagWriter.writeTag(writer, 111);
            String text111 = item.text111;
            RuntimeAdapters.forValue(gson, String.class, text111).write(writer, text111);
            tagWriter.writeTag(writer, 716);
            String text716 = item.text716;
            RuntimeAdapters.forValue(gson, String.class, text716).write(writer, text716);
            tagWriter.writeTag(writer, 921);
            // The primitive double is boxed before writing, and its adapter is requested under
            // Double.TYPE; for example, a number of 2.5 is passed on as Double 2.5.
            java.lang.Double numberValue = java.lang.Double.valueOf(item.number);
            RuntimeAdapters.forValue(gson, java.lang.Double.TYPE, numberValue).write(writer, numberValue);
            tagWriter.writeTag(writer, 583);
            String text583 = item.text583;
            RuntimeAdapters.forValue(gson, String.class, text583).write(writer, text583);
            tagWriter.writeTag(writer, 983);
            String text983 = item.text983;
            RuntimeAdapters.forValue(gson, String.class, text983).write(writer, text983);
            // object fields that point back at the item itself are skipped
            if ((Object) item != item.details) {
                // The tag is written inside the identity check, so when the check fails both the
                // marker and the value are left out, not only the value.
                tagWriter.writeTag(writer, 911);
                ItemDetails details = item.details;
                RuntimeAdapters.forValue(gson, ItemDetails.class, details).write(writer, details);
            }
            // Same identity test as for details, here applied to a BigDecimal field, so a skipped
            // field leaves no tag behind.
            if ((Object) item != item.decimal473) {
                tagWriter.writeTag(writer, 473);
                BigDecimal bigDecimal = item.decimal473;
                RuntimeAdapters.forValue(gson, BigDecimal.class, bigDecimal).write(writer, bigDecimal);
            }
            tagWriter.writeTag(writer, 639);
            // Boxed as for number, with Long.TYPE as the declared type; a wholeNumber of 42 is
            // written through a Long 42.
            Long wholeNumberValue = Long.valueOf(item.wholeNumber);
            RuntimeAdapters.forValue(gson, Long.TYPE, wholeNumberValue).write(writer, wholeNumberValue);
            tagWriter.writeTag(writer, 850);
            String text850 = item.text850;
            RuntimeAdapters.forValue(gson, String.class, text850).write(writer, text850);
            // Identity-guarded like decimal473, so the tag for 775 is written only together with
            // its value.
            if ((Object) item != item.decimal775) {
                tagWriter.writeTag(writer, 775);
                BigDecimal bigDecimal2 = item.decimal775;
                RuntimeAdapters.forValue(gson, BigDecimal.class, bigDecimal2).write(writer, bigDecimal2);
            }
            tagWriter.writeTag(writer, 211);
            String text211 = item.text211;
            RuntimeAdapters.forValue(gson, String.class, text211).write(writer, text211);
            tagWriter.writeTag(writer, 842);
            String text842 = item.text842;
            RuntimeAdapters.forValue(gson, String.class, text842).write(writer, text842);
            tagWriter.writeTag(writer, 28);
            String text28 = item.text28;
            RuntimeAdapters.forValue(gson, String.class, text28).write(writer, text28);
            tagWriter.writeTag(writer, 206);
            String text206 = item.text206;
            RuntimeAdapters.forValue(gson, String.class, text206).write(writer, text206);
            tagWriter.writeTag(writer, 599);
            String text599 = item.text599;
            RuntimeAdapters.forValue(gson, String.class, text599).write(writer, text599);
            // The last identity-guarded field, which places the optional extras block between
            // text599 and text846 in the output order.
            if ((Object) item != item.extras) {
                tagWriter.writeTag(writer, 12);
                ItemExtras extras = item.extras;
                RuntimeAdapters.forValue(gson, ItemExtras.class, extras).write(writer, extras);
            }
            tagWriter.writeTag(writer, 846);
            String text846 = item.text846;
            RuntimeAdapters.forValue(gson, String.class, text846).write(writer, text846);
            // Closes the object opened by beginObject; an IOException from any earlier write
            // leaves the object unclosed.
            writer.endObject();
        }
    }

    /**
     * A JSON null yields a null result instead of an Item, and skipValue consumes that null so the
     * reader is positioned at the next token.
     */
    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from a freshly constructed Item, so any key absent from the JSON leaves that
        // field at whatever value the Item constructor gives it.
        JsonModels.Item item = new JsonModels.Item();
        com.google.gson.Gson gson = this.gson;
        FieldNameIndex nameindex = this.nameIndex;
        jsonReader.beginObject();
        // Loops until the object has no more members; a key that appears twice is processed twice,
        // and the later value overwrites the earlier one.
        while (jsonReader.hasNext()) {
            // each known field name maps to a fixed index
            int fieldIndex = nameindex.indexOf(jsonReader);
            // This peek must look at the value, not the key, so the code relies on indexOf having
            // consumed the property name from the reader.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Each case reads exactly one value; on the null branch, nextNull is what consumes
            // that value, and without it the next loop turn would see the null instead of a key.
            switch (fieldIndex) {
                case 54:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(String.class);
                        item.text28 = (String) adapter.read(jsonReader);
                        break;
                    } else {
                        item.text28 = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 83:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(String.class);
                        item.text716 = (String) adapter.read(jsonReader);
                        break;
                    } else {
                        item.text716 = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 102:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(String.class);
                        item.text975 = (String) adapter.read(jsonReader);
                        break;
                    } else {
                        item.text975 = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Unlike the object fields, wholeNumber is a primitive, so its null branch cannot
                // assign null.
                case 154:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(Long.class);
                        // The Long adapter's result is unboxed into the primitive field; for
                        // example, JSON 42 is read as Long 42 and stored as 42L.
                        item.wholeNumber = ((Long) adapter.read(jsonReader)).longValue();
                        break;
                    } else {
                        // A JSON null only consumes the token, leaving wholeNumber at its prior
                        // value, which is the constructor's default or an earlier duplicate key's
                        // value.
                        jsonReader.nextNull();
                        break;
                    }
                case 224:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(ItemExtras.class);
                        item.extras = (ItemExtras) adapter.read(jsonReader);
                        break;
                    } else {
                        item.extras = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Handles number the same way as wholeNumber, reading a boxed Double and unboxing
                // it into the primitive field.
                case 237:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(java.lang.Double.class);
                        item.number = ((java.lang.Double) adapter.read(jsonReader)).doubleValue();
                        break;
                    } else {
                        // As with wholeNumber, a null leaves number unchanged rather than
                        // resetting it.
                        jsonReader.nextNull();
                        break;
                    }
                case 292:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(String.class);
                        item.text206 = (String) adapter.read(jsonReader);
                        break;
                    } else {
                        item.text206 = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 341:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(String.class);
                        item.text583 = (String) adapter.read(jsonReader);
                        break;
                    } else {
                        item.text583 = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 440:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(String.class);
                        item.text211 = (String) adapter.read(jsonReader);
                        break;
                    } else {
                        item.text211 = null;
                        jsonReader.nextNull();
                        break;
                    }
                // BigDecimal fields are read through Gson's BigDecimal adapter, so they keep
                // whatever precision that adapter produces.
                case 495:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(BigDecimal.class);
                        item.decimal473 = (BigDecimal) adapter.read(jsonReader);
                        break;
                    } else {
                        item.decimal473 = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 519:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(String.class);
                        item.text599 = (String) adapter.read(jsonReader);
                        break;
                    } else {
                        item.text599 = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 527:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(String.class);
                        item.text846 = (String) adapter.read(jsonReader);
                        break;
                    } else {
                        item.text846 = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 538:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(BigDecimal.class);
                        item.decimal775 = (BigDecimal) adapter.read(jsonReader);
                        break;
                    } else {
                        item.decimal775 = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 673:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(String.class);
                        item.text793 = (String) adapter.read(jsonReader);
                        break;
                    } else {
                        item.text793 = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 691:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(ItemDetails.class);
                        item.details = (ItemDetails) adapter.read(jsonReader);
                        break;
                    } else {
                        item.details = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 700:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(String.class);
                        item.text842 = (String) adapter.read(jsonReader);
                        break;
                    } else {
                        item.text842 = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 761:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(String.class);
                        item.text111 = (String) adapter.read(jsonReader);
                        break;
                    } else {
                        item.text111 = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 776:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(String.class);
                        item.text5 = (String) adapter.read(jsonReader);
                        break;
                    } else {
                        item.text5 = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 796:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(String.class);
                        item.text983 = (String) adapter.read(jsonReader);
                        break;
                    } else {
                        item.text983 = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 962:
                    if (hasValue) {
                        TypeAdapter adapter = gson.getAdapter(String.class);
                        item.text850 = (String) adapter.read(jsonReader);
                        break;
                    } else {
                        item.text850 = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Any index without a case, including keys nameIndex does not recognize, has its
                // whole value skipped, so unknown nested objects or arrays do not break the loop.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace only after every member has been handled, so a truncated
        // object fails here or inside the loop instead of returning a partly filled Item.
        jsonReader.endObject();
        return item;
    }
}
