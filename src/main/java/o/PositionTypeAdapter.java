/*
 * Converts Position objects to and from JSON objects with Gson's streaming API. write emits the
 * fields in a fixed order, asking nameWriter to emit each property name from a numeric id and
 * passing each value to an adapter looked up through RuntimeAdapters. read walks the object's
 * properties, turns each name into an id with selector, and stores the value in the matching
 * Position field. A JSON null maps to a null Position in both directions, and the same gson
 * instance is passed to every value-adapter lookup on both sides.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * The signatures use Object, so callers must pass a Position to write; any other non-null type
 * fails the cast with ClassCastException.
 */
public final class PositionTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    /**
     * Supplies the per-field value adapters in both directions.
     */
    private Gson gson;
    /**
     * Used only by read, to turn each incoming property name into a case id.
     */
    private JsonNameSelector selector;
    /**
     * Used only by write, to emit each property name from the id passed to writeName.
     */
    private JsonNameWriter nameWriter;

    /**
     * Stores the three collaborators without checks; a null selector or nameWriter fails with
     * NullPointerException only once read or write reaches it.
     */
    public PositionTypeAdapter(Gson gson, JsonNameSelector selector, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.selector = selector;
        this.nameWriter = nameWriter;
    }


    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null Position becomes a JSON null literal, not an empty object, which matches read's
        // handling of a NULL token.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Position position = (Position) obj;
        Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        // The object must be closed by endObject below; an exception from any value adapter
        // propagates and leaves the writer inside an unfinished object.
        jsonWriter.beginObject();
        // Property names are written through numeric name ids
        String firstTextValue = position.firstText;
        // The order of these writeName and write pairs fixes the key order of the output. Each id
        // must stay paired with its own field and be written before its value, because JsonWriter
        // requires a name before every value inside an object.
        nameWriter.writeName(jsonWriter, 963);
        Class<String> firstTextType = String.class;
        String firstTextValue2 = position.firstText;
        // The adapter is chosen from the declared type and the current value. A null value is
        // still passed to the adapter rather than skipped here, and the Integer fields below
        // follow the same pattern with Integer.class.
        RuntimeAdapters.adapterFor(gson, firstTextType, firstTextValue2).write(jsonWriter, firstTextValue2);
        String secondTextValue = position.secondText;
        nameWriter.writeName(jsonWriter, 334);
        Class<String> secondTextType = String.class;
        String secondTextValue2 = position.secondText;
        RuntimeAdapters.adapterFor(gson, secondTextType, secondTextValue2).write(jsonWriter, secondTextValue2);
        String thirdTextValue = position.thirdText;
        nameWriter.writeName(jsonWriter, 793);
        Class<String> thirdTextType = String.class;
        String thirdTextValue2 = position.thirdText;
        RuntimeAdapters.adapterFor(gson, thirdTextType, thirdTextValue2).write(jsonWriter, thirdTextValue2);
        Integer firstNumberValue = position.firstNumber;
        nameWriter.writeName(jsonWriter, 340);
        Class<Integer> firstNumberType = Integer.class;
        Integer firstNumberValue2 = position.firstNumber;
        RuntimeAdapters.adapterFor(gson, firstNumberType, firstNumberValue2).write(jsonWriter, firstNumberValue2);
        String fourthTextValue = position.fourthText;
        nameWriter.writeName(jsonWriter, 111);
        Class<String> fourthTextType = String.class;
        String fourthTextValue2 = position.fourthText;
        RuntimeAdapters.adapterFor(gson, fourthTextType, fourthTextValue2).write(jsonWriter, fourthTextValue2);
        String fifthTextValue = position.fifthText;
        nameWriter.writeName(jsonWriter, 685);
        Class<String> fifthTextType = String.class;
        String fifthTextValue2 = position.fifthText;
        RuntimeAdapters.adapterFor(gson, fifthTextType, fifthTextValue2).write(jsonWriter, fifthTextValue2);
        if ((Object) position != position.firstDetail) {
            nameWriter.writeName(jsonWriter, 620);
            Class<PositionDetail> firstDetailType = PositionDetail.class;
            PositionDetail firstDetailValue = position.firstDetail;
            RuntimeAdapters.adapterFor(gson, firstDetailType, firstDetailValue).write(jsonWriter, firstDetailValue);
        }
        if ((Object) position != position.secondDetail) {
            nameWriter.writeName(jsonWriter, 297);
            Class<PositionDetail> secondDetailType = PositionDetail.class;
            PositionDetail secondDetailValue = position.secondDetail;
            RuntimeAdapters.adapterFor(gson, secondDetailType, secondDetailValue).write(jsonWriter, secondDetailValue);
        }
        String sixthTextValue = position.sixthText;
        nameWriter.writeName(jsonWriter, 726);
        Class<String> sixthTextType = String.class;
        String sixthTextValue2 = position.sixthText;
        RuntimeAdapters.adapterFor(gson, sixthTextType, sixthTextValue2).write(jsonWriter, sixthTextValue2);
        if ((Object) position != position.decimalValue) {
            nameWriter.writeName(jsonWriter, 762);
            Class<BigDecimal> decimalType = BigDecimal.class;
            BigDecimal decimalValue = position.decimalValue;
            RuntimeAdapters.adapterFor(gson, decimalType, decimalValue).write(jsonWriter, decimalValue);
        }
        Integer secondNumberValue = position.secondNumber;
        nameWriter.writeName(jsonWriter, 267);
        Class<Integer> secondNumberType = Integer.class;
        Integer secondNumberValue2 = position.secondNumber;
        RuntimeAdapters.adapterFor(gson, secondNumberType, secondNumberValue2).write(jsonWriter, secondNumberValue2);
        String seventhTextValue = position.seventhText;
        nameWriter.writeName(jsonWriter, 599);
        Class<String> seventhTextType = String.class;
        String seventhTextValue2 = position.seventhText;
        RuntimeAdapters.adapterFor(gson, seventhTextType, seventhTextValue2).write(jsonWriter, seventhTextValue2);
        String eighthTextValue = position.eighthText;
        nameWriter.writeName(jsonWriter, 459);
        Class<String> eighthTextType = String.class;
        String eighthTextValue2 = position.eighthText;
        RuntimeAdapters.adapterFor(gson, eighthTextType, eighthTextValue2).write(jsonWriter, eighthTextValue2);
        if ((Object) position != position.extra) {
            nameWriter.writeName(jsonWriter, 12);
            Class<PositionExtra> extraType = PositionExtra.class;
            PositionExtra extraValue = position.extra;
            RuntimeAdapters.adapterFor(gson, extraType, extraValue).write(jsonWriter, extraValue);
        }
        String ninthTextValue = position.ninthText;
        nameWriter.writeName(jsonWriter, 44);
        Class<String> ninthTextType = String.class;
        String ninthTextValue2 = position.ninthText;
        RuntimeAdapters.adapterFor(gson, ninthTextType, ninthTextValue2).write(jsonWriter, ninthTextValue2);
        // Closes the object opened above; ninthText is the last property written.
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null Position, and skipValue consumes the null token so the reader
        // ends up past it, as it does after any other value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Each read starts from a fresh Position, so a property missing from the JSON keeps
        // whatever value the Position constructor gives it.
        Position position = new Position();
        Gson gson = this.gson;
        JsonNameSelector selector = this.selector;
        // Expects an object start; any other token makes beginObject throw IllegalStateException.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Property names are matched to numeric name ids
            int nameIndex = selector.selectName(jsonReader);
            // True for any non-null token, including objects, arrays and strings. Only a JSON null
            // takes the else branches, which store null and consume the token with nextNull.
            boolean needToMeasureNewValue = jsonReader.peek() != JsonToken.NULL;
            // Every branch consumes exactly one value, so the next hasNext sees the following
            // property. Duplicate keys are plain reassignments, so the last occurrence wins. For
            // example, a property that selector maps to 10 with value 5 sets secondNumber to 5;
            // with value null, secondNumber becomes null and nextNull moves past the token.
            switch (nameIndex) {
                case 10:
                    if (needToMeasureNewValue) {
                        // The adapter is fetched from gson for each property. An incompatible
                        // token, such as a non-numeric string where the Integer adapter expects a
                        // number, throws from the adapter and aborts the whole read.
                        position.secondNumber = gson.getAdapter(Integer.class).read(jsonReader);
                        break;
                    } else {
                        // An explicit null overwrites any value set by the constructor or by an
                        // earlier duplicate key, whereas an absent key leaves the field alone.
                        position.secondNumber = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 129:
                    if (needToMeasureNewValue) {
                        position.firstNumber = gson.getAdapter(Integer.class).read(jsonReader);
                        break;
                    } else {
                        position.firstNumber = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 141:
                    if (needToMeasureNewValue) {
                        position.secondText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        position.secondText = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 152:
                    if (needToMeasureNewValue) {
                        // Nested objects are parsed by whatever adapter gson resolves for
                        // PositionDetail, and the same applies to PositionExtra below.
                        position.secondDetail = gson.getAdapter(PositionDetail.class).read(jsonReader);
                        break;
                    } else {
                        position.secondDetail = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 195:
                    if (needToMeasureNewValue) {
                        position.firstText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        position.firstText = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 213:
                    if (needToMeasureNewValue) {
                        position.ninthText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        position.ninthText = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 224:
                    if (needToMeasureNewValue) {
                        position.extra = gson.getAdapter(PositionExtra.class).read(jsonReader);
                        break;
                    } else {
                        position.extra = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 519:
                    if (needToMeasureNewValue) {
                        position.seventhText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        position.seventhText = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 645:
                    if (needToMeasureNewValue) {
                        position.sixthText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        position.sixthText = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 662:
                    if (needToMeasureNewValue) {
                        position.firstDetail = gson.getAdapter(PositionDetail.class).read(jsonReader);
                        break;
                    } else {
                        position.firstDetail = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 673:
                    if (needToMeasureNewValue) {
                        position.thirdText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        position.thirdText = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 747:
                    if (needToMeasureNewValue) {
                        position.fifthText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        position.fifthText = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 761:
                    if (needToMeasureNewValue) {
                        position.fourthText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        position.fourthText = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 871:
                    if (needToMeasureNewValue) {
                        position.decimalValue = gson.getAdapter(BigDecimal.class).read(jsonReader);
                        break;
                    } else {
                        position.decimalValue = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 928:
                    if (needToMeasureNewValue) {
                        position.eighthText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        position.eighthText = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Ids with no case, including names the selector does not recognize, have their
                // whole value skipped, so unknown properties and their nested content are ignored
                // without error.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Reached only after hasNext returns false; endObject then consumes the closing brace
        // before the filled Position is returned.
        jsonReader.endObject();
        return position;
    }
}
