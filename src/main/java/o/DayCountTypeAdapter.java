/*
 * Gson adapter that turns a DayCount into a JSON object of its four string fields, and back again.
 * Field names are never spelled out here. write hands an integer id for each field to the
 * FieldNameWriter, and read gets an id for each incoming name from the FieldNameReader and
 * switches on it. String values in both directions use adapters from the Gson instance given to
 * the constructor.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DayCountTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {

    private com.google.gson.Gson gson;

    /**
     * Maps each incoming JSON name to the integer id that read switches on.
     */
    private FieldNameReader nameReader;

    private FieldNameWriter nameWriter;


    public DayCountTypeAdapter(com.google.gson.Gson gson, FieldNameReader namedTypeToken, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = namedTypeToken;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        DayCount dayCount = (DayCount) value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        out.beginObject();
        // A String field can never be the same object as its DayCount, so this test always passes
        // and all four fields are written, null ones included.
        if ((Object) dayCount != dayCount.firstValue) {
            // The ids written here, 723, 237, 408 and 26, differ from the ids read accepts for the
            // same fields.
            fieldNameWriter.writeFieldName(out, 723);
            Class<String> stringClass = String.class;
            String fieldValue = dayCount.firstValue;
            AdapterLookup.adapterFor(gson, stringClass, fieldValue).write(out, fieldValue);
        }
        if ((Object) dayCount != dayCount.secondValue) {
            fieldNameWriter.writeFieldName(out, 237);
            Class<String> stringClass = String.class;
            String fieldValue = dayCount.secondValue;
            AdapterLookup.adapterFor(gson, stringClass, fieldValue).write(out, fieldValue);
        }
        if ((Object) dayCount != dayCount.thirdValue) {
            fieldNameWriter.writeFieldName(out, 408);
            Class<String> stringClass = String.class;
            String fieldValue = dayCount.thirdValue;
            AdapterLookup.adapterFor(gson, stringClass, fieldValue).write(out, fieldValue);
        }
        if ((Object) dayCount != dayCount.fourthValue) {
            fieldNameWriter.writeFieldName(out, 26);
            Class<String> stringClass = String.class;
            String fieldValue = dayCount.fourthValue;
            AdapterLookup.adapterFor(gson, stringClass, fieldValue).write(out, fieldValue);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean hasValue;
        // skipValue consumes the null token, so the caller's reader moves past it and the caller
        // gets a null DayCount.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DayCount dayCount = new DayCount();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader namedTypeToken = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = namedTypeToken.readFieldId(jsonReader);
            // Peeking does not consume the token, so a null can be taken with nextNull and stored
            // as null instead of going to the String adapter.
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // Ids 418, 757, 555 and 65 fill the first, second, third and fourth values. A field
            // that is absent from the input keeps whatever a new DayCount holds.
            switch (fieldId) {
                case 65:
                    if (hasValue) {
                        dayCount.fourthValue = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        dayCount.fourthValue = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 418:
                    if (hasValue) {
                        dayCount.firstValue = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        dayCount.firstValue = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 555:
                    if (hasValue) {
                        dayCount.thirdValue = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        dayCount.thirdValue = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 757:
                    if (hasValue) {
                        dayCount.secondValue = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        dayCount.secondValue = null;
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    // Unknown ids skip their value, so the next hasNext and name read stay lined
                    // up.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return dayCount;
    }
}
