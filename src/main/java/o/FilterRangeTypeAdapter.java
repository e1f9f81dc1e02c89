/*
 * Writes FilterRange objects as JSON objects and rebuilds them from JSON, using Gson's streaming
 * JsonWriter and JsonReader. Property names never appear as strings here. When writing, each name
 * is emitted by passing a numeric id to FieldNameWriter. When reading, FieldIndexLookup turns each
 * name into a numeric id that a switch dispatches on. Nested String, RangeValue and RangeLimit
 * values go through adapters from $Bind.adapterFor when writing and from the shared Gson instance
 * when reading, so their JSON shape is decided there.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FilterRangeTypeAdapter extends BaseTypeAdapter implements RangeCodec {
    /**
     * Supplies the nested adapters in both directions, and is assigned only by the constructor.
     */
    private Gson gson;
    /**
     * Turns each incoming JSON property name into the int id that read switches on.
     */
    private FieldIndexLookup indexLookup;
    /**
     * Emits a JSON property name for a given int id during write.
     */
    private FieldNameWriter nameWriter;

    public FilterRangeTypeAdapter(Gson gson, FieldIndexLookup indexLookup, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexLookup = indexLookup;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null range becomes JSON null, which read's NULL branch turns back into null.
        if (value == null) {
            out.nullValue();
            return;
        }
        // A value that is not a FilterRange throws ClassCastException here, before any output is
        // written.
        FilterRange filterRange = (FilterRange) value;
        // The fields are copied to locals once, so every property below is written with the same
        // instances.
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.nameWriter;
        out.beginObject();
        if ((Object) filterRange != filterRange.code) {
            // Each property is written as a name id followed by its value. These ids differ from
            // the ones read switches on (code is 963 here but 195 in read), so renumbering one
            // side also needs the matching change in the other component.
            fieldWriter.writeName(out, 963);
            $Bind.adapterFor(gson, String.class, filterRange.code).write(out, filterRange.code);
        }
        if ((Object) filterRange != filterRange.label) {
            fieldWriter.writeName(out, 334);
            $Bind.adapterFor(gson, String.class, filterRange.label).write(out, filterRange.label);
        }
        if ((Object) filterRange != filterRange.minValue) {
            fieldWriter.writeName(out, 620);
            $Bind.adapterFor(gson, RangeValue.class, filterRange.minValue).write(out, filterRange.minValue);
        }
        if ((Object) filterRange != filterRange.maxValue) {
            fieldWriter.writeName(out, 615);
            $Bind.adapterFor(gson, RangeValue.class, filterRange.maxValue).write(out, filterRange.maxValue);
        }
        if ((Object) filterRange != filterRange.defaultValue) {
            fieldWriter.writeName(out, 297);
            $Bind.adapterFor(gson, RangeValue.class, filterRange.defaultValue).write(out, filterRange.defaultValue);
        }
        if ((Object) filterRange != filterRange.unit) {
            fieldWriter.writeName(out, 726);
            $Bind.adapterFor(gson, String.class, filterRange.unit).write(out, filterRange.unit);
        }
        if ((Object) filterRange != filterRange.format) {
            fieldWriter.writeName(out, 973);
            $Bind.adapterFor(gson, String.class, filterRange.format).write(out, filterRange.format);
        }
        // The two timestamps are written without a guard, as primitive longs boxed for the adapter
        // call.
        fieldWriter.writeName(out, 762);
        $Bind.adapterFor(gson, Long.TYPE, Long.valueOf(filterRange.startMillis)).write(out, Long.valueOf(filterRange.startMillis));
        fieldWriter.writeName(out, 267);
        $Bind.adapterFor(gson, Long.TYPE, Long.valueOf(filterRange.endMillis)).write(out, Long.valueOf(filterRange.endMillis));
        if ((Object) filterRange != filterRange.limit) {
            fieldWriter.writeName(out, 12);
            $Bind.adapterFor(gson, RangeLimit.class, filterRange.limit).write(out, filterRange.limit);
        }
        if ((Object) filterRange != filterRange.note) {
            fieldWriter.writeName(out, 44);
            $Bind.adapterFor(gson, String.class, filterRange.note).write(out, filterRange.note);
        }
        // Closes the object opened by beginObject. Each block above writes a complete name and
        // value pair before this point.
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // JSON null yields a null FilterRange, and skipValue consumes the null token so the
        // caller's reader stays aligned.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Starts from a fresh instance, so any property missing from the input keeps whatever
        // value the FilterRange constructor gives it.
        FilterRange filterRange = new FilterRange();
        Gson gson = this.gson;
        FieldIndexLookup fieldIndex = this.indexLookup;
        in.beginObject();
        while (in.hasNext()) {
            // Field ids as resolved by the index lookup, not JSON names.
            int fieldIndexConstant = fieldIndex.readFieldId(in);
            // Checked before the switch, so each case either reads a real value or consumes the
            // null token with nextNull. Leaving the null unread would misalign the reader for the
            // next name.
            boolean peek = in.peek() != JsonToken.NULL;
            switch (fieldIndexConstant) {
                // Input order does not matter, because each id sets only its own field. For
                // object-typed fields, a JSON null stores an explicit null.
                case 614:
                    if (peek) {
                        filterRange.maxValue = (RangeValue) gson.getAdapter(RangeValue.class).read(in);
                        break;
                    }
                    filterRange.maxValue = null;
                    in.nextNull();
                    break;
                case 645:
                    if (peek) {
                        filterRange.unit = (String) gson.getAdapter(String.class).read(in);
                        break;
                    }
                    filterRange.unit = null;
                    in.nextNull();
                    break;
                case 195:
                    if (peek) {
                        filterRange.code = (String) gson.getAdapter(String.class).read(in);
                        break;
                    }
                    filterRange.code = null;
                    in.nextNull();
                    break;
                case 247:
                    if (peek) {
                        filterRange.format = (String) gson.getAdapter(String.class).read(in);
                        break;
                    }
                    filterRange.format = null;
                    in.nextNull();
                    break;
                case 224:
                    if (peek) {
                        filterRange.limit = (RangeLimit) gson.getAdapter(RangeLimit.class).read(in);
                        break;
                    }
                    filterRange.limit = null;
                    in.nextNull();
                    break;
                // For the long timestamps, the value is read as a boxed Long and unboxed. A JSON
                // null is consumed but leaves the field unchanged, because a primitive cannot hold
                // null.
                case 10:
                    if (peek) {
                        filterRange.endMillis = ((Long) gson.getAdapter(Long.class).read(in)).longValue();
                        break;
                    }
                    in.nextNull();
                    break;
                case 213:
                    if (peek) {
                        filterRange.note = (String) gson.getAdapter(String.class).read(in);
                        break;
                    }
                    filterRange.note = null;
                    in.nextNull();
                    break;
                case 141:
                    if (peek) {
                        filterRange.label = (String) gson.getAdapter(String.class).read(in);
                        break;
                    }
                    filterRange.label = null;
                    in.nextNull();
                    break;
                case 152:
                    if (peek) {
                        filterRange.defaultValue = (RangeValue) gson.getAdapter(RangeValue.class).read(in);
                        break;
                    }
                    filterRange.defaultValue = null;
                    in.nextNull();
                    break;
                // Follows the same null rule as endMillis: the null is consumed and startMillis
                // keeps its previous value.
                case 871:
                    if (peek) {
                        filterRange.startMillis = ((Long) gson.getAdapter(Long.class).read(in)).longValue();
                        break;
                    }
                    in.nextNull();
                    break;
                case 662:
                    if (peek) {
                        filterRange.minValue = (RangeValue) gson.getAdapter(RangeValue.class).read(in);
                        break;
                    }
                    filterRange.minValue = null;
                    in.nextNull();
                    break;
                // Ids the switch does not list are skipped together with their values, so unknown
                // properties are ignored rather than failing the read.
                default:
                    in.skipValue();
                    break;
            }
        }
        // Valid only once hasNext has returned false, which the loop above guarantees.
        in.endObject();
        return filterRange;
    }
}
