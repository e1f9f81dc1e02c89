/*
 * Converts DataModels.Record to and from a JSON object through Gson. write emits the keys in a
 * fixed order: fieldNameWriter produces each name from an id, and the adapter that AdapterLookup
 * returns for the field's type writes each value. read builds a fresh Record, turns each key into
 * an id with fieldIdReader and switches on that id. The constructor sets the Gson instance and
 * both name tables once, and both directions share them. A null Record and a JSON null map to each
 * other.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import com.google.gson.TypeAdapter;

// Field names are written and read as numeric ids that the name tables resolve.
public final class DataModelsRecordTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Source of value adapters: write reaches it through AdapterLookup, while read calls
     * getAdapter on it directly with boxed types such as Long.class.
     */
    private Gson gson;
    /**
     * Resolves each incoming key to the int id that read switches on. These read ids differ from
     * the write ids, so the number field is 608 here but 543 in write.
     */
    private NameIdReader fieldIdReader;
    /**
     * Writes a key name for a numeric write id. Each call must be followed by exactly one value
     * write, because JsonWriter expects names and values to alternate inside an object.
     */
    private NameIdWriter fieldNameWriter;

    public DataModelsRecordTypeAdapter(Gson gson, NameIdReader modelIdReader, NameIdWriter modelNameWriter) {
        this.gson = gson;
        this.fieldIdReader = modelIdReader;
        this.fieldNameWriter = modelNameWriter;
    }

    /**
     * Keys go out as number, firstText, flag, nested, secondText, firstDecimal, thirdText,
     * fourthText, firstLong, fifthText, sixthText, seventhText, secondDecimal, secondLong,
     * eighthText, thirdDecimal. Changing this order changes the output but not what read accepts,
     * because read matches keys by id in any order.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null Record becomes a JSON null rather than an empty object, and read turns that back
        // into null.
        if (value == null) {
            out.nullValue();
            return;
        }
        DataModels.Record modelId = (DataModels.Record) value;
        Gson gson = this.gson;
        NameIdWriter fieldNameWriter = this.fieldNameWriter;
        out.beginObject();
        fieldNameWriter.writeFieldName(out, 543);
        // Primitive fields are boxed so the lookup receives both the declared primitive type and
        // the current value. They are written on every call whatever their value, zero and false
        // included.
        AdapterLookup.adapterFor(gson, Integer.TYPE, Integer.valueOf(modelId.number)).write(out, Integer.valueOf(modelId.number));
        // The record is never one of its own fields, so these checks always pass and null fields are written too.
        if ((Object) modelId != modelId.firstText) {
            fieldNameWriter.writeFieldName(out, 716);
            AdapterLookup.adapterFor(gson, String.class, modelId.firstText).write(out, modelId.firstText);
        }
        fieldNameWriter.writeFieldName(out, 438);
        AdapterLookup.adapterFor(gson, Boolean.TYPE, Boolean.valueOf(modelId.flag)).write(out, Boolean.valueOf(modelId.flag));
        if ((Object) modelId != modelId.nested) {
            fieldNameWriter.writeFieldName(out, 911);
            AdapterLookup.adapterFor(gson, NestedRecord.class, modelId.nested).write(out, modelId.nested);
        }
        if ((Object) modelId != modelId.secondText) {
            fieldNameWriter.writeFieldName(out, 757);
            AdapterLookup.adapterFor(gson, String.class, modelId.secondText).write(out, modelId.secondText);
        }
        if ((Object) modelId != modelId.firstDecimal) {
            fieldNameWriter.writeFieldName(out, 639);
            AdapterLookup.adapterFor(gson, BigDecimal.class, modelId.firstDecimal).write(out, modelId.firstDecimal);
        }
        if ((Object) modelId != modelId.thirdText) {
            fieldNameWriter.writeFieldName(out, 164);
            AdapterLookup.adapterFor(gson, String.class, modelId.thirdText).write(out, modelId.thirdText);
        }
        if ((Object) modelId != modelId.fourthText) {
            fieldNameWriter.writeFieldName(out, 850);
            AdapterLookup.adapterFor(gson, String.class, modelId.fourthText).write(out, modelId.fourthText);
        }
        fieldNameWriter.writeFieldName(out, 775);
        AdapterLookup.adapterFor(gson, Long.TYPE, Long.valueOf(modelId.firstLong)).write(out, Long.valueOf(modelId.firstLong));
        if ((Object) modelId != modelId.fifthText) {
            fieldNameWriter.writeFieldName(out, 842);
            AdapterLookup.adapterFor(gson, String.class, modelId.fifthText).write(out, modelId.fifthText);
        }
        if ((Object) modelId != modelId.sixthText) {
            fieldNameWriter.writeFieldName(out, 28);
            AdapterLookup.adapterFor(gson, String.class, modelId.sixthText).write(out, modelId.sixthText);
        }
        if ((Object) modelId != modelId.seventhText) {
            fieldNameWriter.writeFieldName(out, 292);
            AdapterLookup.adapterFor(gson, String.class, modelId.seventhText).write(out, modelId.seventhText);
        }
        if ((Object) modelId != modelId.secondDecimal) {
            fieldNameWriter.writeFieldName(out, 811);
            AdapterLookup.adapterFor(gson, BigDecimal.class, modelId.secondDecimal).write(out, modelId.secondDecimal);
        }
        fieldNameWriter.writeFieldName(out, 597);
        AdapterLookup.adapterFor(gson, Long.TYPE, Long.valueOf(modelId.secondLong)).write(out, Long.valueOf(modelId.secondLong));
        if ((Object) modelId != modelId.eighthText) {
            fieldNameWriter.writeFieldName(out, 846);
            AdapterLookup.adapterFor(gson, String.class, modelId.eighthText).write(out, modelId.eighthText);
        }
        if ((Object) modelId != modelId.thirdDecimal) {
            fieldNameWriter.writeFieldName(out, 721);
            AdapterLookup.adapterFor(gson, BigDecimal.class, modelId.thirdDecimal).write(out, modelId.thirdDecimal);
        }
        // Closes the object opened before the first key; without it the writer stays inside the
        // object.
        out.endObject();
    }

    /**
     * Fields whose keys are absent keep the values a new Record starts with, because only matching
     * keys assign anything, and the order of keys in the input does not matter.
     */
    @Override
    public final Object read(JsonReader in) throws IOException {
        DataModels.Record modelId;
        boolean z;
        // skipValue consumes the null token, so the reader is left past this value for the caller.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        modelId = new DataModels.Record();
        Gson gson = this.gson;
        NameIdReader modelIdReader = this.fieldIdReader;
        in.beginObject();
        while (in.hasNext()) {
            // The key becomes a read id before the value is examined. The peek below does not
            // consume anything, so each case still has to read or skip the value itself.
            int fieldId = modelIdReader.readFieldId(in);
            if (in.peek() != JsonToken.NULL) {
                z = true;
            } else {
                z = false;
            }
            // Example: a key that resolves to 83 with value "A" sets firstText to "A". The same
            // key with null sets firstText to null, and nextNull consumes the token. Either way
            // exactly one value is consumed per key, which keeps hasNext and the next readFieldId
            // in step.
            switch (fieldId) {
                case 54:
                    if (z) {
                        modelId.sixthText = (String) gson.getAdapter(String.class).read(in);
                        break;
                    }
                    // String, BigDecimal and NestedRecord fields are set to null explicitly, so a
                    // JSON null overrides any value the Record constructor gave them.
                    modelId.sixthText = null;
                    in.nextNull();
                    break;
                case 83:
                    if (z) {
                        modelId.firstText = (String) gson.getAdapter(String.class).read(in);
                        break;
                    }
                    modelId.firstText = null;
                    in.nextNull();
                    break;
                case 134:
                    if (z) {
                        modelId.seventhText = (String) gson.getAdapter(String.class).read(in);
                        break;
                    }
                    modelId.seventhText = null;
                    in.nextNull();
                    break;
                case 154:
                    if (z) {
                        modelId.firstDecimal = (BigDecimal) gson.getAdapter(BigDecimal.class).read(in);
                        break;
                    }
                    modelId.firstDecimal = null;
                    in.nextNull();
                    break;
                // For primitive fields, a JSON null leaves the value the Record constructor set
                // and only consumes the token. Ids 538, 608 and 918 do the same.
                case 206:
                    if (z) {
                        modelId.flag = ((Boolean) gson.getAdapter(Boolean.class).read(in)).booleanValue();
                        break;
                    }
                    in.nextNull();
                    break;
                case 233:
                    if (z) {
                        modelId.thirdText = (String) gson.getAdapter(String.class).read(in);
                        break;
                    }
                    modelId.thirdText = null;
                    in.nextNull();
                    break;
                case 527:
                    if (z) {
                        modelId.eighthText = (String) gson.getAdapter(String.class).read(in);
                        break;
                    }
                    modelId.eighthText = null;
                    in.nextNull();
                    break;
                case 538:
                    if (z) {
                        modelId.firstLong = ((Long) gson.getAdapter(Long.class).read(in)).longValue();
                        break;
                    }
                    in.nextNull();
                    break;
                case 608:
                    if (z) {
                        modelId.number = ((Integer) gson.getAdapter(Integer.class).read(in)).intValue();
                        break;
                    }
                    in.nextNull();
                    break;
                case 629:
                    if (z) {
                        modelId.secondText = (String) gson.getAdapter(String.class).read(in);
                        break;
                    }
                    modelId.secondText = null;
                    in.nextNull();
                    break;
                case 691:
                    if (z) {
                        modelId.nested = (NestedRecord) gson.getAdapter(NestedRecord.class).read(in);
                        break;
                    }
                    modelId.nested = null;
                    in.nextNull();
                    break;
                case 700:
                    if (z) {
                        modelId.fifthText = (String) gson.getAdapter(String.class).read(in);
                        break;
                    }
                    modelId.fifthText = null;
                    in.nextNull();
                    break;
                case 870:
                    if (z) {
                        modelId.thirdDecimal = (BigDecimal) gson.getAdapter(BigDecimal.class).read(in);
                        break;
                    }
                    modelId.thirdDecimal = null;
                    in.nextNull();
                    break;
                case 918:
                    if (z) {
                        modelId.secondLong = ((Long) gson.getAdapter(Long.class).read(in)).longValue();
                        break;
                    }
                    in.nextNull();
                    break;
                case 962:
                    if (z) {
                        modelId.fourthText = (String) gson.getAdapter(String.class).read(in);
                        break;
                    }
                    modelId.fourthText = null;
                    in.nextNull();
                    break;
                case 966:
                    if (z) {
                        modelId.secondDecimal = (BigDecimal) gson.getAdapter(BigDecimal.class).read(in);
                        break;
                    }
                    modelId.secondDecimal = null;
                    in.nextNull();
                    break;
                // Any other id has its value skipped whole, nested objects and arrays included, so
                // extra keys do not stop parsing.
                default:
                    in.skipValue();
                    break;
            }
        }
        // endObject needs the reader at the closing brace, which the loop reaches only because
        // every branch consumed exactly one value.
        in.endObject();
        return modelId;
    }
}
