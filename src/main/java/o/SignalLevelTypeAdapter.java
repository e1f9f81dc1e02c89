/*
 * Converts SignalLevel objects to and from JSON for Gson. write emits one JSON object, pairing a
 * numeric-id name from NameWriter with each field's value, which goes through the adapter that
 * AdapterResolver returns. read walks the object and lets NameIndexer turn each property name into
 * an index. A switch on that index then assigns the matching field through Gson's adapter for the
 * field's declared class. The Gson instance and both name helpers are fixed at construction and
 * shared by every call; write uses only the NameWriter and read only the NameIndexer.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class SignalLevelTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private NameIndexer nameIndexer;
    private NameWriter nameWriter;

    /**
     * Stores the collaborators as given with no null checks, so a missing helper only fails when
     * write or read first uses it.
     */
    public SignalLevelTypeAdapter(Gson gson, NameIndexer name, NameWriter writer) {
        this.gson = gson;
        this.nameIndexer = name;
        this.nameWriter = writer;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a JSON null literal, not an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // Any argument that is not a SignalLevel fails here with ClassCastException before
        // anything is written.
        SignalLevel signalLevel = (SignalLevel) obj;
        Gson gson = this.gson;
        NameWriter name = this.nameWriter;
        jsonWriter.beginObject();
        String firstText = signalLevel.firstText;
        // Each property is a writeName call with a numeric id followed by exactly one value write.
        // The two calls must stay paired and in this order, because JsonWriter expects a name
        // before each value inside an object.
        name.writeName(jsonWriter, 963);
        // A null text still goes through the adapter; with Gson's JsonWriter, whether a name with
        // a null value appears depends on its serializeNulls setting.
        AdapterResolver.resolve(gson, String.class, signalLevel.firstText).write(jsonWriter, signalLevel.firstText);
        String secondText = signalLevel.secondText;
        name.writeName(jsonWriter, 334);
        AdapterResolver.resolve(gson, String.class, signalLevel.secondText).write(jsonWriter, signalLevel.secondText);
        String thirdText = signalLevel.thirdText;
        name.writeName(jsonWriter, 685);
        AdapterResolver.resolve(gson, String.class, signalLevel.thirdText).write(jsonWriter, signalLevel.thirdText);
        // The record is compared with its own field, so these optional values are always written
        if ((Object) signalLevel != signalLevel.firstEntry) {
            name.writeName(jsonWriter, 620);
            AdapterResolver.resolve(gson, SignalEntry.class, signalLevel.firstEntry).write(jsonWriter, signalLevel.firstEntry);
        }
        if ((Object) signalLevel != signalLevel.secondEntry) {
            name.writeName(jsonWriter, 615);
            AdapterResolver.resolve(gson, SignalEntry.class, signalLevel.secondEntry).write(jsonWriter, signalLevel.secondEntry);
        }
        if ((Object) signalLevel != signalLevel.thirdEntry) {
            name.writeName(jsonWriter, 297);
            AdapterResolver.resolve(gson, SignalEntry.class, signalLevel.thirdEntry).write(jsonWriter, signalLevel.thirdEntry);
        }
        if ((Object) signalLevel != signalLevel.firstAmount) {
            name.writeName(jsonWriter, 473);
            AdapterResolver.resolve(gson, BigDecimal.class, signalLevel.firstAmount).write(jsonWriter, signalLevel.firstAmount);
        }
        String fourthText = signalLevel.fourthText;
        name.writeName(jsonWriter, 726);
        AdapterResolver.resolve(gson, String.class, signalLevel.fourthText).write(jsonWriter, signalLevel.fourthText);
        if ((Object) signalLevel != signalLevel.secondAmount) {
            name.writeName(jsonWriter, 762);
            AdapterResolver.resolve(gson, BigDecimal.class, signalLevel.secondAmount).write(jsonWriter, signalLevel.secondAmount);
        }
        // number is a boxed Integer, so null is a valid value here, as it is for the text fields.
        Integer number = signalLevel.number;
        name.writeName(jsonWriter, 267);
        AdapterResolver.resolve(gson, Integer.class, signalLevel.number).write(jsonWriter, signalLevel.number);
        String fifthText = signalLevel.fifthText;
        name.writeName(jsonWriter, 459);
        AdapterResolver.resolve(gson, String.class, signalLevel.fifthText).write(jsonWriter, signalLevel.fifthText);
        if ((Object) signalLevel != signalLevel.extra) {
            name.writeName(jsonWriter, 12);
            AdapterResolver.resolve(gson, SignalExtra.class, signalLevel.extra).write(jsonWriter, signalLevel.extra);
        }
        String sixthText = signalLevel.sixthText;
        name.writeName(jsonWriter, 44);
        AdapterResolver.resolve(gson, String.class, signalLevel.sixthText).write(jsonWriter, signalLevel.sixthText);
        // Closes the object opened above; every branch in between writes complete name-value
        // pairs, so the writer stays balanced.
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null result, and the token is consumed first so the
        // reader stays in step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from a fresh SignalLevel; any property missing from the input keeps whatever
        // value the SignalLevel constructor leaves.
        SignalLevel signalLevel = new SignalLevel();
        Gson gson = this.gson;
        NameIndexer name = this.nameIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // nextNameIndex has to consume the property name, because the next peek inspects that
            // property's value.
            int nameIndex = name.nextNameIndex(jsonReader);
            // Computed before dispatch so each case can choose between reading a value and storing
            // null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Case labels are NameIndexer results, not the ids passed to NameWriter in write;
            // number, for example, is 10 here but 267 there. If a name repeats in the input, the
            // later value overwrites the earlier one.
            switch (nameIndex) {
                case 10:
                    if (hasValue) {
                        // Gson's adapter for the declared class reads and consumes a non-null
                        // value. continue then skips the nextNull below, which would throw because
                        // the next token is no longer a null.
                        signalLevel.number = (Integer) gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                    } else {
                        // For a JSON null, the field is set to null and break leaves the switch,
                        // so the shared nextNull consumes the token. For example, a property whose
                        // name indexes to 10 with a null value clears number.
                        signalLevel.number = null;
                        break;
                    }
                case 141:
                    if (hasValue) {
                        signalLevel.secondText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        signalLevel.secondText = null;
                        break;
                    }
                case 152:
                    if (hasValue) {
                        signalLevel.thirdEntry = (SignalEntry) gson.getAdapter(SignalEntry.class).read(jsonReader);
                        continue;
                    } else {
                        signalLevel.thirdEntry = null;
                        break;
                    }
                case 195:
                    if (hasValue) {
                        signalLevel.firstText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        signalLevel.firstText = null;
                        break;
                    }
                case 213:
                    if (hasValue) {
                        signalLevel.sixthText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        signalLevel.sixthText = null;
                        break;
                    }
                case 224:
                    if (hasValue) {
                        signalLevel.extra = (SignalExtra) gson.getAdapter(SignalExtra.class).read(jsonReader);
                        continue;
                    } else {
                        signalLevel.extra = null;
                        break;
                    }
                case 495:
                    if (hasValue) {
                        // Amounts go through Gson's BigDecimal adapter, so they are parsed without
                        // passing through a double.
                        signalLevel.firstAmount = (BigDecimal) gson.getAdapter(BigDecimal.class).read(jsonReader);
                        continue;
                    } else {
                        signalLevel.firstAmount = null;
                        break;
                    }
                case 614:
                    if (hasValue) {
                        signalLevel.secondEntry = (SignalEntry) gson.getAdapter(SignalEntry.class).read(jsonReader);
                        continue;
                    } else {
                        signalLevel.secondEntry = null;
                        break;
                    }
                case 645:
                    if (hasValue) {
                        signalLevel.fourthText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        signalLevel.fourthText = null;
                        break;
                    }
                case 662:
                    if (hasValue) {
                        signalLevel.firstEntry = (SignalEntry) gson.getAdapter(SignalEntry.class).read(jsonReader);
                        continue;
                    } else {
                        signalLevel.firstEntry = null;
                        break;
                    }
                case 747:
                    if (hasValue) {
                        signalLevel.thirdText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        signalLevel.thirdText = null;
                        break;
                    }
                case 871:
                    if (hasValue) {
                        signalLevel.secondAmount = (BigDecimal) gson.getAdapter(BigDecimal.class).read(jsonReader);
                        continue;
                    } else {
                        signalLevel.secondAmount = null;
                        break;
                    }
                case 928:
                    if (hasValue) {
                        signalLevel.fifthText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        signalLevel.fifthText = null;
                        break;
                    }
                // Unrecognized names are skipped whole, including nested objects and arrays, so an
                // unknown property does not stop parsing.
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // A known name with a JSON null: consume the null token
            jsonReader.nextNull();
        }
        // Requires the loop to have consumed every property before the object is closed and the
        // populated result returned.
        jsonReader.endObject();
        return signalLevel;
    }
}
