/*
 * Converts DataItem objects to and from JSON objects for Gson. write emits properties in a fixed
 * order: each gets a name from the name writer by int index, then a value through an adapter from
 * RuntimeAdapters. read asks the name reader for an int index per property and switches on it to
 * fill a new DataItem through adapters looked up on the Gson instance. The write indices and the
 * read indices are different sets (firstDecimal is written as 261 but read as 365), so each side
 * must match its own helper. The Gson instance and both helpers are supplied once, in the
 * constructor.
 */
package common;

import o.RuntimeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import o.BaseTypeAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

/**
 * Neither method keeps state between calls; each copies the Gson instance and its own name helper
 * into locals before use.
 */
public final class DataItemTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    /**
     * Consumes the next property name in read and returns an int that the switch there maps to a
     * DataItem field; any index not listed goes to the default case.
     */
    private FieldNameReader nameReader;
    /**
     * Writes each property name from the fixed int index that write passes just before the value.
     */
    private FieldNameWriter nameWriter;

    public DataItemTypeAdapter(com.google.gson.Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    /**
     * A null object becomes a JSON null; any other value must be a DataItem, or the cast below
     * throws ClassCastException. The text fields, number and flag are written on every call, and a
     * null String is still handed to its adapter rather than dropped here.
     */
    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
            return;
        }
        DataItem item = (DataItem) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        // Every writeName call below falls inside this object, which the endObject call at the end
        // closes.
        out.beginObject();
        // Field names are written by index through the name writer
        if (item != (Object) item.firstDecimal) {
            // Each property takes two steps in this order: the name index first, then the value,
            // so the writer always sees a name before its value.
            nameWriter.writeName(out, 261);
            Class<BigDecimal> type = BigDecimal.class;
            BigDecimal value = item.firstDecimal;
            RuntimeAdapters.adapterFor(gson, type, value).write(out, value);
        }
        if (item != (Object) item.secondDecimal) {
            nameWriter.writeName(out, 653);
            Class<BigDecimal> type = BigDecimal.class;
            BigDecimal value = item.secondDecimal;
            RuntimeAdapters.adapterFor(gson, type, value).write(out, value);
        }
        String firstText = item.firstText;
        nameWriter.writeName(out, 975);
        Class<String> firstTextType = String.class;
        String firstTextValue = item.firstText;
        RuntimeAdapters.adapterFor(gson, firstTextType, firstTextValue).write(out, firstTextValue);
        String secondText = item.secondText;
        nameWriter.writeName(out, 246);
        Class<String> secondTextType = String.class;
        String secondTextValue = item.secondText;
        RuntimeAdapters.adapterFor(gson, secondTextType, secondTextValue).write(out, secondTextValue);
        if (item != (Object) item.thirdDecimal) {
            nameWriter.writeName(out, 478);
            Class<BigDecimal> type = BigDecimal.class;
            BigDecimal value = item.thirdDecimal;
            RuntimeAdapters.adapterFor(gson, type, value).write(out, value);
        }
        // The primitive int is boxed so it can pass through the generic adapter call, while
        // Integer.TYPE keeps the lookup on the primitive type; a number of 0 is written as 0,
        // never omitted.
        Class<Integer> numberType = Integer.TYPE;
        Integer numberValue = Integer.valueOf(item.number);
        nameWriter.writeName(out, 543);
        RuntimeAdapters.adapterFor(gson, numberType, numberValue).write(out, numberValue);
        if (item != (Object) item.textList) {
            nameWriter.writeName(out, 683);
            // Passed as a type token rather than List.class, so the adapter is resolved for the
            // list's generic type; the same token type is used again when reading.
            StringListTypeToken typeToken = new StringListTypeToken();
            List<String> value = item.textList;
            RuntimeAdapters.adapterFor(gson, typeToken, value).write(out, value);
        }
        String thirdText = item.thirdText;
        nameWriter.writeName(out, 567);
        Class<String> thirdTextType = String.class;
        String thirdTextValue = item.thirdText;
        RuntimeAdapters.adapterFor(gson, thirdTextType, thirdTextValue).write(out, thirdTextValue);
        // flag is declared as Boolean.TYPE, like number, so both primitives are looked up by their
        // primitive types.
        Class<Boolean> flagType = Boolean.TYPE;
        Boolean flagValue = item.flag;
        nameWriter.writeName(out, 438);
        RuntimeAdapters.adapterFor(gson, flagType, flagValue).write(out, flagValue);
        String fourthText = item.fourthText;
        nameWriter.writeName(out, 583);
        Class<String> fourthTextType = String.class;
        String fourthTextValue = item.fourthText;
        RuntimeAdapters.adapterFor(gson, fourthTextType, fourthTextValue).write(out, fourthTextValue);
        String fifthText = item.fifthText;
        nameWriter.writeName(out, 983);
        Class<String> fifthTextType = String.class;
        String fifthTextValue = item.fifthText;
        RuntimeAdapters.adapterFor(gson, fifthTextType, fifthTextValue).write(out, fifthTextValue);
        if (item != (Object) item.detail) {
            nameWriter.writeName(out, 615);
            Class<ItemDetail> type = ItemDetail.class;
            ItemDetail value = item.detail;
            RuntimeAdapters.adapterFor(gson, type, value).write(out, value);
        }
        String sixthText = item.sixthText;
        nameWriter.writeName(out, 39);
        Class<String> sixthTextType = String.class;
        String sixthTextValue = item.sixthText;
        RuntimeAdapters.adapterFor(gson, sixthTextType, sixthTextValue).write(out, sixthTextValue);
        String seventhText = item.seventhText;
        nameWriter.writeName(out, 28);
        Class<String> seventhTextType = String.class;
        String seventhTextValue = item.seventhText;
        RuntimeAdapters.adapterFor(gson, seventhTextType, seventhTextValue).write(out, seventhTextValue);
        if (item != (Object) item.fourthDecimal) {
            nameWriter.writeName(out, 267);
            Class<BigDecimal> type = BigDecimal.class;
            BigDecimal value = item.fourthDecimal;
            RuntimeAdapters.adapterFor(gson, type, value).write(out, value);
        }
        if (item != (Object) item.fifthDecimal) {
            nameWriter.writeName(out, 214);
            Class<BigDecimal> type = BigDecimal.class;
            BigDecimal value = item.fifthDecimal;
            RuntimeAdapters.adapterFor(gson, type, value).write(out, value);
        }
        if (item != (Object) item.extra) {
            nameWriter.writeName(out, 12);
            Class<ItemExtra> type = ItemExtra.class;
            ItemExtra value = item.extra;
            RuntimeAdapters.adapterFor(gson, type, value).write(out, value);
        }
        String eighthText = item.eighthText;
        nameWriter.writeName(out, 437);
        Class<String> eighthTextType = String.class;
        String eighthTextValue = item.eighthText;
        RuntimeAdapters.adapterFor(gson, eighthTextType, eighthTextValue).write(out, eighthTextValue);
        String ninthText = item.ninthText;
        nameWriter.writeName(out, 728);
        Class<String> ninthTextType = String.class;
        String ninthTextValue = item.ninthText;
        RuntimeAdapters.adapterFor(gson, ninthTextType, ninthTextValue).write(out, ninthTextValue);
        out.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise returns a new DataItem filled from the object's
     * properties in whatever order they arrive, and a property that appears twice keeps the later
     * value.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token, so the reader is positioned after this value for the
        // caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties absent from the JSON keep whatever values a new DataItem starts with.
        DataItem item = new DataItem();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (true) {
            if (!jsonReader.hasNext()) {
                break;
            }
            // Reads the property name; this must come before peek, so that peek inspects the value
            // rather than the name.
            int nameIndex = nameReader.readIndex(jsonReader);
            boolean hasValue = true;
            // An explicit JSON null is only detected here, not consumed; whichever path handles it
            // below must consume it.
            if (jsonReader.peek() == JsonToken.NULL) {
                hasValue = false;
            }
            // A case with a value reads it through gson's adapter for the field's type, then uses
            // continue to move to the next property. A case with a null sets the field to null and
            // breaks out of the switch to the nextNull call after it, which consumes the null
            // token. For example, a property whose name maps to 102 with value null leaves
            // firstText null and the reader just past the null.
            switch (nameIndex) {
                case 10:
                    if (!hasValue) {
                        item.fourthDecimal = null;
                        break;
                    } else {
                        item.fourthDecimal = (BigDecimal) gson.getAdapter(BigDecimal.class).read(jsonReader);
                        continue;
                    }
                case 54:
                    if (!hasValue) {
                        item.seventhText = null;
                        break;
                    } else {
                        item.seventhText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 102:
                    if (!hasValue) {
                        item.firstText = null;
                        break;
                    } else {
                        item.firstText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                // A null flag assigns nothing, so flag keeps its prior value; the null token is
                // still consumed after the switch.
                case 206:
                    if (!hasValue) {
                        break;
                    } else {
                        item.flag = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                case 216:
                    if (!hasValue) {
                        item.textList = null;
                        break;
                    } else {
                        item.textList = (List) gson.getAdapter(new StringListTypeToken()).read(jsonReader);
                        continue;
                    }
                case 224:
                    if (!hasValue) {
                        item.extra = null;
                        break;
                    } else {
                        item.extra = (ItemExtra) gson.getAdapter(ItemExtra.class).read(jsonReader);
                        continue;
                    }
                case 234:
                    if (!hasValue) {
                        item.secondText = null;
                        break;
                    } else {
                        item.secondText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 279:
                    if (!hasValue) {
                        item.eighthText = null;
                        break;
                    } else {
                        item.eighthText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 286:
                    if (!hasValue) {
                        item.ninthText = null;
                        break;
                    } else {
                        item.ninthText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 341:
                    if (!hasValue) {
                        item.fourthText = null;
                        break;
                    } else {
                        item.fourthText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 365:
                    if (!hasValue) {
                        item.firstDecimal = null;
                        break;
                    } else {
                        item.firstDecimal = (BigDecimal) gson.getAdapter(BigDecimal.class).read(jsonReader);
                        continue;
                    }
                case 398:
                    if (!hasValue) {
                        item.sixthText = null;
                        break;
                    } else {
                        item.sixthText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 426:
                    if (!hasValue) {
                        item.secondDecimal = null;
                        break;
                    } else {
                        item.secondDecimal = (BigDecimal) gson.getAdapter(BigDecimal.class).read(jsonReader);
                        continue;
                    }
                // As with flag, a null leaves number unchanged; the Integer is only unboxed on a
                // non-null token, so a JSON null never reaches intValue.
                case 608:
                    if (!hasValue) {
                        break;
                    } else {
                        item.number = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                case 614:
                    if (!hasValue) {
                        item.detail = null;
                        break;
                    } else {
                        item.detail = (ItemDetail) gson.getAdapter(ItemDetail.class).read(jsonReader);
                        continue;
                    }
                case 705:
                    if (!hasValue) {
                        item.thirdText = null;
                        break;
                    } else {
                        item.thirdText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 796:
                    if (!hasValue) {
                        item.fifthText = null;
                        break;
                    } else {
                        item.fifthText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 941:
                    if (!hasValue) {
                        item.thirdDecimal = null;
                        break;
                    } else {
                        item.thirdDecimal = (BigDecimal) gson.getAdapter(BigDecimal.class).read(jsonReader);
                        continue;
                    }
                case 980:
                    if (!hasValue) {
                        item.fifthDecimal = null;
                        break;
                    } else {
                        item.fifthDecimal = (BigDecimal) gson.getAdapter(BigDecimal.class).read(jsonReader);
                        continue;
                    }
                // Unrecognized indices skip the whole value, null included, and continue past the
                // nextNull call, which would otherwise throw on a non-null token.
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // Consume the explicit JSON null of a field that was set to null
            jsonReader.nextNull();
        }
        // Reached only when hasNext is false, so endObject closes the object begun above before
        // the filled item is returned.
        jsonReader.endObject();
        return item;
    }
}
