/*
 * Converts FlagsModel.Flags, a holder of ten flag fields, to and from JSON through Gson's
 * streaming reader and writer. On write, each property name is emitted by fieldNameWriter from a
 * numeric code, and each value goes through the adapter that RuntimeTypeAdapters picks. On read,
 * fieldIndexReader turns each incoming name into a numeric code, and a nested comparison chooses
 * which field to fill. The code written for a field is never the code tested for it on read
 * (firstFlag is written as 905 but read as 546), so each direction has to be edited on its own.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FlagsTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    /**
     * The Gson instance supplies the value adapters on both paths; the reader and writer helpers
     * are used only by read and write respectively.
     */
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public FlagsTypeAdapter(Gson gson, FieldIndexReader
            fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null object becomes a JSON null rather than an empty object, and read turns that null
        // back into a null result.
        if (value == null) {
            out.nullValue();
            return;
        }
        // Any non-Flags value fails here with a ClassCastException before anything is written.
        FlagsModel.Flags flags = (FlagsModel.Flags) value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        out.beginObject();
        // Properties are always written in the same order, firstFlag through tenthFlag, each
        // preceded by its name code.
        fieldNameWriter.writeName(out, 905);
        RuntimeTypeAdapters.adapterFor(gson, boolean.class,
                flags.firstFlag).write(out,
                flags.firstFlag);
        fieldNameWriter.writeName(out, 559);
        RuntimeTypeAdapters.adapterFor(gson, boolean.class,
                flags.secondFlag).write(out,
                flags.secondFlag);
        fieldNameWriter.writeName(out, 466);
        RuntimeTypeAdapters.adapterFor(gson, boolean.class,
                flags.thirdFlag).write(out,
                flags.thirdFlag);
        fieldNameWriter.writeName(out, 861);
        RuntimeTypeAdapters.adapterFor(gson, boolean.class,
                flags.fourthFlag).write(out,
                flags.fourthFlag);
        fieldNameWriter.writeName(out, 448);
        RuntimeTypeAdapters.adapterFor(gson, boolean.class,
                flags.fifthFlag).write(out,
                flags.fifthFlag);
        fieldNameWriter.writeName(out, 225);
        RuntimeTypeAdapters.adapterFor(gson, boolean.class,
                flags.sixthFlag).write(out,
                flags.sixthFlag);
        fieldNameWriter.writeName(out, 840);
        RuntimeTypeAdapters.adapterFor(gson, boolean.class,
                flags.seventhFlag).write(out,
                flags.seventhFlag);
        fieldNameWriter.writeName(out, 485);
        RuntimeTypeAdapters.adapterFor(gson, boolean.class,
                flags.eighthFlag).write(out,
                flags.eighthFlag);
        fieldNameWriter.writeName(out, 190);
        RuntimeTypeAdapters.adapterFor(gson, boolean.class,
                flags.ninthFlag).write(out,
                flags.ninthFlag);
        fieldNameWriter.writeName(out, 102);
        RuntimeTypeAdapters.adapterFor(gson, boolean.class,
                flags.tenthFlag).write(out,
                flags.tenthFlag);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader)
            throws IOException {
        // Stays null only when the whole value is a JSON null; any object, even an empty one,
        // yields a new Flags.
        FlagsModel.Flags flags = null;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
        } else {
            flags = new FlagsModel.Flags();
            Gson gson = this.gson;
            FieldIndexReader fieldIndexReader = this.fieldIndexReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Consumes the property name, leaving the reader positioned on that property's
                // value.
                int fieldIndex = fieldIndexReader.readFieldIndex(jsonReader);
                // The value is peeked before any branch reads it, so a known field holding null
                // skips its assignment and drops through to the nextNull call at the loop's end.
                boolean notNull = jsonReader.peek() != JsonToken.NULL;
                // Code-to-field map: 21 fifth, 240 eighth, 293 ninth, 334 fourth, 546 first, 657
                // third, 763 sixth, 817 seventh, 515 tenth, 516 second. For example, code 546 with
                // value true sets firstFlag to true and moves to the next property, while code 546
                // with null leaves firstFlag at its default.
                if (fieldIndex != 21) {
                    if (fieldIndex != 240) {
                        if (fieldIndex != 293) {
                            if (fieldIndex != 334) {
                                if (fieldIndex != 546) {
                                    if (fieldIndex != 657) {
                                        if (fieldIndex != 763) {
                                            if (fieldIndex != 817) {
                                                if (fieldIndex != 515) {
                                                    if (fieldIndex != 516) {
                                                        // Unknown field
                                                        jsonReader.skipValue();
                                                        continue;
                                                    } else if (notNull) {
                                                        flags.secondFlag =
                                                                (Boolean) gson.getAdapter(Boolean.class).read(
                                                                        jsonReader);
                                                        continue;
                                                    }
                                                } else if (notNull) {
                                                    flags.tenthFlag =
                                                            (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                                                    continue;
                                                }
                                            } else if (notNull) {
                                                flags.seventhFlag =
                                                        (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                                                continue;
                                            }
                                        } else if (notNull) {
                                            flags.sixthFlag =
                                                    (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                                            continue;
                                        }
                                    } else if (notNull) {
                                        flags.thirdFlag =
                                                (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                                        continue;
                                    }
                                } else if (notNull) {
                                    flags.firstFlag =
                                            (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                                    continue;
                                }
                            } else if (notNull) {
                                flags.fourthFlag =
                                        (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                                continue;
                            }
                        } else if (notNull) {
                            flags.ninthFlag =
                                    (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                            continue;
                        }
                    } else if (notNull) {
                        flags.eighthFlag =
                                (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                } else if (notNull) {
                    flags.fifthFlag =
                            (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                    continue;
                }
                // Known field holding a JSON null
                jsonReader.nextNull();
            }
            // Must match the beginObject above; properties missing from the JSON are never
            // assigned and keep their defaults.
            jsonReader.endObject();
        }
        return flags;
    }
}
