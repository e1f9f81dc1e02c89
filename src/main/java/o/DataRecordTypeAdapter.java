/*
 * Converts DataRecord objects to and from JSON objects for Gson, handling nine fields, each
 * through an adapter for its declared type. Keys are never plain strings here. On write, a numeric
 * id for each field goes to the FieldNameWriter. On read, the FieldNameResolver turns each key
 * into an int that a switch matches. The Gson instance and both helpers are fixed at construction
 * and shared by every call, and a JSON null maps to a null record in both directions.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class DataRecordTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    /**
     * Passed to AdapterResolver in write, and asked directly for the String, BigDecimal and
     * EntryValue adapters in read.
     */
    private com.google.gson.Gson gson;
    /**
     * Turns each key in read into the int the switch matches; an id with no case is skipped.
     */
    private FieldNameResolver nameResolver;
    /**
     * Emits each key in write from its int id.
     */
    private FieldNameWriter keyWriter;

    public DataRecordTypeAdapter(com.google.gson.Gson gson, FieldNameResolver nameResolver, FieldNameWriter keyWriter) {
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.keyWriter = keyWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null record becomes a JSON null, not an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }

        // The cast throws ClassCastException for anything other than a DataRecord.
        DataRecord data = (DataRecord) value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter writer = this.keyWriter;

        // Field names are written by numeric id through the key writer.
        out.beginObject();
        String code = data.code;
        // Fields go out in a fixed order: code, name, amount, type, startEntry, endEntry,
        // lastEntry, rate, change. Write-side ids are separate from read-side ids (code is 963
        // here and 195 in read), so changing the numbers on one side does not change the other.
        writer.writeName(out, 963);
        Class<String> stringClass = String.class;
        String code2 = data.code;
        // The adapter comes from AdapterResolver given Gson, the declared class and the value
        // itself, and the value, null included, is handed to that adapter.
        AdapterResolver.resolve(gson, stringClass, code2).write(out, code2);

        String name = data.name;
        writer.writeName(out, 334);
        Class<String> stringClass2 = String.class;
        String name2 = data.name;
        AdapterResolver.resolve(gson, stringClass2, name2).write(out, name2);

        // Identity comparison of the record with its own field.
        if ((Object) data != data.amount) {
            writer.writeName(out, 653);
            Class<BigDecimal> bigDecimalClass = BigDecimal.class;
            BigDecimal amount = data.amount;
            AdapterResolver.resolve(gson, bigDecimalClass, amount).write(out, amount);
        }

        String type = data.type;
        // code, name and type are written unconditionally, so their keys go out even when the
        // value is null.
        writer.writeName(out, 340);
        Class<String> stringClass3 = String.class;
        String type2 = data.type;
        AdapterResolver.resolve(gson, stringClass3, type2).write(out, type2);

        if ((Object) data != data.startEntry) {
            writer.writeName(out, 620);
            Class<EntryValue> logClass = EntryValue.class;
            EntryValue startEntry = data.startEntry;
            AdapterResolver.resolve(gson, logClass, startEntry).write(out, startEntry);
        }

        if ((Object) data != data.endEntry) {
            writer.writeName(out, 740);
            Class<EntryValue> logClass2 = EntryValue.class;
            EntryValue endEntry = data.endEntry;
            AdapterResolver.resolve(gson, logClass2, endEntry).write(out, endEntry);
        }

        if ((Object) data != data.lastEntry) {
            writer.writeName(out, 297);
            Class<EntryValue> logClass3 = EntryValue.class;
            EntryValue lastEntry = data.lastEntry;
            AdapterResolver.resolve(gson, logClass3, lastEntry).write(out, lastEntry);
        }

        if ((Object) data != data.rate) {
            writer.writeName(out, 214);
            Class<BigDecimal> bigDecimalClass2 = BigDecimal.class;
            BigDecimal rate = data.rate;
            AdapterResolver.resolve(gson, bigDecimalClass2, rate).write(out, rate);
        }

        if ((Object) data != data.change) {
            writer.writeName(out, 18);
            Class<BigDecimal> bigDecimalClass3 = BigDecimal.class;
            BigDecimal change = data.change;
            AdapterResolver.resolve(gson, bigDecimalClass3, change).write(out, change);
        }

        out.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
        // A JSON null is consumed and yields a null record, which leaves the reader past that
        // value.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // Fields whose keys never appear keep whatever DataRecord's constructor set.
        DataRecord data = new DataRecord();

        com.google.gson.Gson gson = this.gson;
        FieldNameResolver reader = this.nameResolver;

        in.beginObject();

        // Each pass handles one key and its value; if a key repeats, the later value wins because
        // it overwrites the field.
        while (in.hasNext()) {
            int fieldId = reader.resolve(in);

            // Checked once per key. In every case below, a present value is read with the field
            // type's adapter, while a JSON null stores null and is consumed with nextNull instead
            // of reaching the adapter.
            boolean present = in.peek() != JsonToken.NULL;
            switch (fieldId) {

                case 141:

                    if (present) {

                        String name = gson.getAdapter(String.class).read(in);

                        data.name = name;

                    }

                    else {

                        data.name = null;

                        in.nextNull();

                    }

                    break;

                case 152:

                    if (present) {

                        EntryValue lastEntry = gson.getAdapter(EntryValue.class).read(in);

                        data.lastEntry = lastEntry;

                    }

                    else {

                        data.lastEntry = null;

                        in.nextNull();

                    }

                    break;

                case 129:

                    if (present) {

                        String type = gson.getAdapter(String.class).read(in);

                        data.type = type;

                    }

                    else {

                        data.type = null;

                        in.nextNull();

                    }

                    break;

                case 415:

                    if (present) {

                        EntryValue endEntry = gson.getAdapter(EntryValue.class).read(in);

                        data.endEntry = endEntry;

                    }

                    else {

                        data.endEntry = null;

                        in.nextNull();

                    }

                    break;

                case 662:

                    if (present) {

                        EntryValue startEntry = gson.getAdapter(EntryValue.class).read(in);

                        data.startEntry = startEntry;

                    }

                    else {

                        data.startEntry = null;

                        in.nextNull();

                    }

                    break;

                case 195:

                    if (present) {

                        String code = gson.getAdapter(String.class).read(in);

                        data.code = code;

                    }

                    else {

                        data.code = null;

                        in.nextNull();

                    }

                    break;

                case 426:

                    if (present) {

                        BigDecimal amount = gson.getAdapter(BigDecimal.class).read(in);

                        data.amount = amount;

                    }

                    else {

                        data.amount = null;

                        in.nextNull();

                    }

                    break;

                case 502:

                    if (present) {

                        BigDecimal change = gson.getAdapter(BigDecimal.class).read(in);

                        data.change = change;

                    }

                    else {

                        data.change = null;

                        in.nextNull();

                    }

                    break;

                case 980:

                    if (present) {

                        BigDecimal rate = gson.getAdapter(BigDecimal.class).read(in);

                        data.rate = rate;

                    }

                    else {

                        data.rate = null;

                        in.nextNull();

                    }

                    break;

                default:

                    // Unknown ids are skipped with their whole value, nested arrays and objects
                    // included, so extra keys don't break parsing; for example, an unmatched key
                    // holding {"y":1} skips the entire inner object.
                    in.skipValue();

                    break;

            }

        }

        // The record is returned only after every key of the object has been consumed and the
        // object closed.
        in.endObject();

        return data;

    }

}
