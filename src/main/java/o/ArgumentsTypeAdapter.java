/*
 * Converts `Arguments` objects to and from JSON objects through Gson's streaming `JsonWriter` and
 * `JsonReader`. Writing always emits every field in one fixed order, each preceded by a name that
 * `FieldNameWriter` produces from a numeric id. Reading accepts the fields in any order:
 * `FieldIndexer` turns each incoming name into an int, and a switch on that int picks the field to
 * fill. The three collaborators passed to the constructor are the only state, and both directions
 * use them without changing them.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.Double;

/**
 * Serializes and deserializes `Arguments`; `write` and `read` each handle a whole object, or a
 * JSON null standing for a null reference.
 */
public final class ArgumentsTypeAdapter extends BaseTypeAdapter implements BaseTypeFactory {
    /**
     * Supplies the per-type adapters: the `String`, `Integer`, `Double`, `Long` and `Boolean`
     * adapters that `read` uses, and the context passed to `ValueAdapters.getAdapter` in `write`.
     */
    private Gson gson;
    /**
     * Used only by `read`, to turn each property name into the int that the switch matches on.
     */
    private FieldIndexer fieldIndexer;
    /**
     * Used only by `write`, to emit each property name from its numeric id.
     */
    private FieldNameWriter fieldNameWriter;

    /**
     * Stores the three collaborators as given, without checking for null; a null one fails only
     * when the direction that uses it first runs.
     */
    public ArgumentsTypeAdapter(final Gson gson, final FieldIndexer fieldIndexer, final FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.fieldNameWriter = fieldNameWriter;
    }

    // Field names are written through numeric ids resolved by the field name writer.
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        // A null reference becomes a JSON null and no object is opened, so `read` returns null for
        // the same input.
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws `ClassCastException` for anything other than an `Arguments`, before any
        // output is written.
        final Arguments arguments = (Arguments) o;
        // Copies the fields into locals so the long sequence below reads each field only once.
        final Gson gson = this.gson;
        final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        // Every field below is written whatever its value, so the object always has the same
        // property names in the same order; how a null value comes out is left to the adapter that
        // `ValueAdapters.getAdapter` returns.
        jsonWriter.beginObject();
        // These ids are a separate numbering from the indexes `read` switches on: `city` is
        // written with 758 here but read under case 577, so adding or renaming a field needs a
        // matching change in both methods.
        fieldNameWriter.writeFieldName(jsonWriter, 758);
        // The adapter lookup gets the declared class and the current value, so a different adapter
        // may be picked per value; each pair of lines must keep a name call directly before its
        // value write, or the writer rejects the output.
        ValueAdapters.getAdapter(gson, String.class, arguments.city).write(jsonWriter, arguments.city);
        fieldNameWriter.writeFieldName(jsonWriter, 616);
        ValueAdapters.getAdapter(gson, Integer.class, arguments.count).write(jsonWriter, arguments.count);
        fieldNameWriter.writeFieldName(jsonWriter, 95);
        ValueAdapters.getAdapter(gson, String.class, arguments.label).write(jsonWriter, arguments.label);
        fieldNameWriter.writeFieldName(jsonWriter, 292);
        ValueAdapters.getAdapter(gson, String.class, arguments.url).write(jsonWriter, arguments.url);
        fieldNameWriter.writeFieldName(jsonWriter, 44);
        ValueAdapters.getAdapter(gson, String.class, arguments.email).write(jsonWriter, arguments.email);
        fieldNameWriter.writeFieldName(jsonWriter, 126);
        ValueAdapters.getAdapter(gson, Double.class, arguments.price).write(jsonWriter, arguments.price);
        fieldNameWriter.writeFieldName(jsonWriter, 655);
        ValueAdapters.getAdapter(gson, String.class, arguments.code).write(jsonWriter, arguments.code);
        fieldNameWriter.writeFieldName(jsonWriter, 66);
        // `score` is passed with the primitive class `double.class` because the field is a
        // primitive, while the nullable number fields such as `price` use the boxed
        // `Double.class`.
        ValueAdapters.getAdapter(gson, double.class, arguments.score).write(jsonWriter, arguments.score);
        fieldNameWriter.writeFieldName(jsonWriter, 117);
        // `size` is an int field, so unlike `count` and `level` it always has a number to write
        // and never a null.
        ValueAdapters.getAdapter(gson, int.class, arguments.size).write(jsonWriter, arguments.size);
        fieldNameWriter.writeFieldName(jsonWriter, 574);
        ValueAdapters.getAdapter(gson, String.class, arguments.token).write(jsonWriter, arguments.token);
        fieldNameWriter.writeFieldName(jsonWriter, 730);
        ValueAdapters.getAdapter(gson, String.class, arguments.tag).write(jsonWriter, arguments.tag);
        fieldNameWriter.writeFieldName(jsonWriter, 374);
        ValueAdapters.getAdapter(gson, Double.class, arguments.weight).write(jsonWriter, arguments.weight);
        fieldNameWriter.writeFieldName(jsonWriter, 977);
        ValueAdapters.getAdapter(gson, String.class, arguments.state).write(jsonWriter, arguments.state);
        fieldNameWriter.writeFieldName(jsonWriter, 76);
        // `enabled` is the only Boolean field; a null here stays a distinct third state, and
        // `read` restores it as null.
        ValueAdapters.getAdapter(gson, Boolean.class, arguments.enabled).write(jsonWriter, arguments.enabled);
        fieldNameWriter.writeFieldName(jsonWriter, 886);
        ValueAdapters.getAdapter(gson, String.class, arguments.channel).write(jsonWriter, arguments.channel);
        fieldNameWriter.writeFieldName(jsonWriter, 548);
        ValueAdapters.getAdapter(gson, String.class, arguments.note).write(jsonWriter, arguments.note);
        fieldNameWriter.writeFieldName(jsonWriter, 460);
        ValueAdapters.getAdapter(gson, String.class, arguments.path).write(jsonWriter, arguments.path);
        fieldNameWriter.writeFieldName(jsonWriter, 814);
        ValueAdapters.getAdapter(gson, String.class, arguments.title).write(jsonWriter, arguments.title);
        fieldNameWriter.writeFieldName(jsonWriter, 81);
        ValueAdapters.getAdapter(gson, Double.class, arguments.rating).write(jsonWriter, arguments.rating);
        fieldNameWriter.writeFieldName(jsonWriter, 544);
        ValueAdapters.getAdapter(gson, String.class, arguments.summary).write(jsonWriter, arguments.summary);
        fieldNameWriter.writeFieldName(jsonWriter, 381);
        ValueAdapters.getAdapter(gson, double.class, arguments.amount).write(jsonWriter, arguments.amount);
        fieldNameWriter.writeFieldName(jsonWriter, 20);
        // `timestamp` is a boxed `Long` and may be null, unlike `duration` further down, which is
        // a primitive long.
        ValueAdapters.getAdapter(gson, Long.class, arguments.timestamp).write(jsonWriter, arguments.timestamp);
        fieldNameWriter.writeFieldName(jsonWriter, 788);
        ValueAdapters.getAdapter(gson, Double.class, arguments.distance).write(jsonWriter, arguments.distance);
        fieldNameWriter.writeFieldName(jsonWriter, 636);
        ValueAdapters.getAdapter(gson, String.class, arguments.category).write(jsonWriter, arguments.category);
        fieldNameWriter.writeFieldName(jsonWriter, 124);
        ValueAdapters.getAdapter(gson, String.class, arguments.description).write(jsonWriter, arguments.description);
        fieldNameWriter.writeFieldName(jsonWriter, 536);
        ValueAdapters.getAdapter(gson, Integer.class, arguments.level).write(jsonWriter, arguments.level);
        fieldNameWriter.writeFieldName(jsonWriter, 45);
        ValueAdapters.getAdapter(gson, String.class, arguments.district).write(jsonWriter, arguments.district);
        fieldNameWriter.writeFieldName(jsonWriter, 792);
        ValueAdapters.getAdapter(gson, String.class, arguments.shortEnglishName).write(jsonWriter, arguments.shortEnglishName);
        fieldNameWriter.writeFieldName(jsonWriter, 529);
        ValueAdapters.getAdapter(gson, String.class, arguments.country).write(jsonWriter, arguments.country);
        fieldNameWriter.writeFieldName(jsonWriter, 180);
        ValueAdapters.getAdapter(gson, String.class, arguments.region).write(jsonWriter, arguments.region);
        fieldNameWriter.writeFieldName(jsonWriter, 57);
        // `duration` is written through the primitive `long.class`, matching the primitive field
        // that `read` only assigns when a non-null value arrives.
        ValueAdapters.getAdapter(gson, long.class, arguments.duration).write(jsonWriter, arguments.duration);
        fieldNameWriter.writeFieldName(jsonWriter, 984);
        ValueAdapters.getAdapter(gson, Double.class, arguments.width).write(jsonWriter, arguments.width);
        fieldNameWriter.writeFieldName(jsonWriter, 435);
        ValueAdapters.getAdapter(gson, Double.class, arguments.height).write(jsonWriter, arguments.height);
        fieldNameWriter.writeFieldName(jsonWriter, 107);
        ValueAdapters.getAdapter(gson, String.class, arguments.address).write(jsonWriter, arguments.address);
        fieldNameWriter.writeFieldName(jsonWriter, 58);
        ValueAdapters.getAdapter(gson, String.class, arguments.phone).write(jsonWriter, arguments.phone);
        fieldNameWriter.writeFieldName(jsonWriter, 355);
        ValueAdapters.getAdapter(gson, Double.class, arguments.length).write(jsonWriter, arguments.length);
        fieldNameWriter.writeFieldName(jsonWriter, 461);
        // `website` is the last property; the order here only sets the output order and does not
        // matter to `read`.
        ValueAdapters.getAdapter(gson, String.class, arguments.website).write(jsonWriter, arguments.website);
        // Closing the object here is required, as the caller's writer would otherwise be left
        // inside an unfinished object.
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // Checks for a top-level null before anything else so that no object is created;
        // `skipValue` consumes the null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields that never appear in the input keep whatever the no-argument constructor leaves
        // in them, so an empty object `{}` gives a plain new instance.
        final Arguments arguments = new Arguments();
        final Gson gson = this.gson;
        final FieldIndexer fieldIndexer = this.fieldIndexer;
        // Fails with Gson's `IllegalStateException` if the next token is neither null nor an
        // object start, such as a string or an array.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Reads the property name and returns its int; the value of that property is still
            // pending in the reader after this call.
            final int readFieldIndex = fieldIndexer.readFieldIndex(jsonReader);
            // Checks for null up front because the typed reads below cannot be used on a JSON
            // null, and the null branches must consume it another way.
            final boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Leaving this block without reading a value consumes the pending JSON null.
            valueRead:
            {
                // Duplicate property names are not rejected: each occurrence runs its case again,
                // so the last value in the input wins.
                switch (readFieldIndex) {
                    // Indexes with no case are unknown properties; `skipValue` drops the whole
                    // value, including nested objects or arrays, and `continue` moves to the next
                    // name, bypassing the `nextNull` at the end of the block.
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                    // `score` is a primitive double; the boxed read is unboxed only on the
                    // non-null path, because the null check ran first.
                    case 923: {
                        if (hasValue) {
                            // `break valueRead` jumps past the `nextNull` call at the end of the
                            // labelled block, since the value has already been consumed.
                            arguments.score = ((Double) gson.getAdapter(Double.class).read(jsonReader)).doubleValue();
                            break valueRead;
                        }
                        // For a null on a primitive field nothing is assigned, so `score` keeps
                        // its earlier value, and the plain `break` falls through to the `nextNull`
                        // that consumes the null.
                        break;
                    }
                    case 924: {
                        if (hasValue) {
                            arguments.phone = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        // On a nullable field a JSON null clears it explicitly, so a later
                        // duplicate null overrides an earlier string value.
                        arguments.phone = null;
                        break;
                    }
                    // `size` is a primitive int and follows the same pattern as `score`: a null
                    // leaves it unchanged.
                    case 888: {
                        if (hasValue) {
                            // Any JSON number the Gson `Integer` adapter accepts is unboxed here,
                            // for example `7` gives `size == 7`; a value outside the int range
                            // makes that adapter throw.
                            arguments.size = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                            break valueRead;
                        }
                        break;
                    }
                    case 875: {
                        if (hasValue) {
                            // A JSON null clears `enabled` in the branch below; otherwise the Gson
                            // `Boolean` adapter reads the value as a Boolean.
                            arguments.enabled = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.enabled = null;
                        break;
                    }
                    case 777: {
                        if (hasValue) {
                            // The `Long` adapter reads the number into the boxed `timestamp`,
                            // keeping null available for an absent value.
                            arguments.timestamp = (Long) gson.getAdapter(Long.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.timestamp = null;
                        break;
                    }
                    case 741: {
                        if (hasValue) {
                            arguments.description = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.description = null;
                        break;
                    }
                    case 696: {
                        if (hasValue) {
                            arguments.summary = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.summary = null;
                        break;
                    }
                    case 672: {
                        if (hasValue) {
                            arguments.label = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.label = null;
                        break;
                    }
                    // `duration` is the primitive long counterpart of `timestamp`, so a null
                    // leaves its value untouched, exactly as for `score` and `size`.
                    case 632: {
                        if (hasValue) {
                            arguments.duration = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                            break valueRead;
                        }
                        break;
                    }
                    case 603: {
                        if (hasValue) {
                            arguments.path = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.path = null;
                        break;
                    }
                    case 577: {
                        if (hasValue) {
                            arguments.city = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.city = null;
                        break;
                    }
                    case 541: {
                        if (hasValue) {
                            arguments.note = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.note = null;
                        break;
                    }
                    case 509: {
                        if (hasValue) {
                            arguments.website = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.website = null;
                        break;
                    }
                    case 464: {
                        if (hasValue) {
                            arguments.weight = (Double) gson.getAdapter(Double.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.weight = null;
                        break;
                    }
                    case 451: {
                        if (hasValue) {
                            arguments.state = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.state = null;
                        break;
                    }
                    case 434: {
                        if (hasValue) {
                            arguments.title = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.title = null;
                        break;
                    }
                    case 375: {
                        if (hasValue) {
                            arguments.region = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.region = null;
                        break;
                    }
                    case 317: {
                        if (hasValue) {
                            arguments.price = (Double) gson.getAdapter(Double.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.price = null;
                        break;
                    }
                    // The case order has no effect on the result; this case sits after 317 and is
                    // still matched only by the index 319.
                    case 319: {
                        if (hasValue) {
                            arguments.count = (Integer) gson.getAdapter(Integer.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.count = null;
                        break;
                    }
                    case 296: {
                        if (hasValue) {
                            arguments.category = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.category = null;
                        break;
                    }
                    case 265: {
                        if (hasValue) {
                            arguments.channel = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.channel = null;
                        break;
                    }
                    case 263: {
                        if (hasValue) {
                            arguments.district = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.district = null;
                        break;
                    }
                    case 239: {
                        if (hasValue) {
                            arguments.distance = (Double) gson.getAdapter(Double.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.distance = null;
                        break;
                    }
                    case 213: {
                        if (hasValue) {
                            arguments.email = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.email = null;
                        // Each string case follows this pattern: the value is read on the non-null
                        // path, and a null path sets the field to null and then falls through to
                        // `nextNull`.
                        break;
                    }
                    case 171: {
                        if (hasValue) {
                            arguments.height = (Double) gson.getAdapter(Double.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.height = null;
                        break;
                    }
                    case 167: {
                        if (hasValue) {
                            arguments.level = (Integer) gson.getAdapter(Integer.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.level = null;
                        break;
                    }
                    case 134: {
                        if (hasValue) {
                            arguments.url = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.url = null;
                        break;
                    }
                    case 131: {
                        if (hasValue) {
                            arguments.tag = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.tag = null;
                        break;
                    }
                    case 121: {
                        if (hasValue) {
                            arguments.country = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.country = null;
                        break;
                    }
                    // `amount` is the last primitive field; as with `score`, a JSON null leaves it
                    // as it was.
                    case 76: {
                        if (hasValue) {
                            arguments.amount = ((Double) gson.getAdapter(Double.class).read(jsonReader)).doubleValue();
                            break valueRead;
                        }
                        break;
                    }
                    case 63: {
                        if (hasValue) {
                            arguments.length = (Double) gson.getAdapter(Double.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.length = null;
                        break;
                    }
                    case 53: {
                        if (hasValue) {
                            arguments.shortEnglishName = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.shortEnglishName = null;
                        break;
                    }
                    case 51: {
                        if (hasValue) {
                            arguments.width = (Double) gson.getAdapter(Double.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.width = null;
                        break;
                    }
                    case 16: {
                        if (hasValue) {
                            arguments.code = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.code = null;
                        break;
                    }
                    case 5: {
                        if (hasValue) {
                            arguments.address = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.address = null;
                        break;
                    }
                    case 1: {
                        if (hasValue) {
                            arguments.rating = (Double) gson.getAdapter(Double.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.rating = null;
                        break;
                    }
                    // Index 0 is an ordinary field index here (`token`), not a "not found" marker;
                    // unknown names reach `default` only if the indexer returns a number with no
                    // case.
                    case 0: {
                        if (hasValue) {
                            arguments.token = (String) gson.getAdapter(String.class).read(jsonReader);
                            break valueRead;
                        }
                        arguments.token = null;
                        break;
                    }
                }
                // Reached only through a plain `break` from a null branch, so the pending token is
                // always a null here, for example when the index is 577 and the value is null:
                // `city` is set to null, then this call consumes the null.
                jsonReader.nextNull();
            }
        }
        // Consumes the closing brace; the loop stops on `hasNext` returning false, so every
        // property has been handled by then.
        jsonReader.endObject();
        // Returns the filled object; no check is made that any particular property was present.
        return arguments;
    }
}
