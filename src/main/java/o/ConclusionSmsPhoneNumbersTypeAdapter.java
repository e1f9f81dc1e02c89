/*
 * Converts ConclusionSmsPhoneNumbers.Data to and from a JSON object with three list fields:
 * blackList, phoneNumbers and whiteList. write emits the object through the shared Gson and the
 * FieldNameWriter, and RuntimeAdapters picks each list's adapter from a type token and the value.
 * read walks the object's keys and turns each one into an integer through the FieldNameReader. It
 * then dispatches on that integer and skips any key it does not match. Both directions use the
 * Gson and the two name helpers passed to the constructor.
 */
package o;

import com.torlavia.stockplus.model.response.ConclusionSmsPhoneNumbers;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class ConclusionSmsPhoneNumbersTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public ConclusionSmsPhoneNumbersTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            // A null object is written as a JSON null rather than as an empty object.
            jsonWriter.nullValue();
            return;
        }
        ConclusionSmsPhoneNumbers.Data data = (ConclusionSmsPhoneNumbers.Data) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if (!((Object) data == data.blackList)) {
            // A name must be written before its value inside an object; 440 is the write-side
            // index for blackList, while read matches the same list under 787.
            fieldWriter.writeFieldName(jsonWriter, 440);
            RuntimeAdapters.forTypeToken(gson, new BlackListTypeToken(), data.blackList).write(jsonWriter, data.blackList);
        }
        if (!((Object) data == data.phoneNumbers)) {
            fieldWriter.writeFieldName(jsonWriter, 216);
            RuntimeAdapters.forTypeToken(gson, new PhoneNumberListTypeToken(), data.phoneNumbers).write(jsonWriter, data.phoneNumbers);
        }
        if (!((Object) data == data.whiteList)) {
            fieldWriter.writeFieldName(jsonWriter, 147);
            RuntimeAdapters.forTypeToken(gson, new WhiteListTypeToken(), data.whiteList).write(jsonWriter, data.whiteList);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A top-level JSON null returns null, and skipValue consumes that token so the reader
        // moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ConclusionSmsPhoneNumbers.Data data = new ConclusionSmsPhoneNumbers.Data();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldReader.readFieldIndex(jsonReader);
            // Peeked before dispatch so a null value is consumed with nextNull and stored as null
            // instead of being handed to the list adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 90) {
                if (fieldIndex != 359) {
                    if (fieldIndex != 787) {
                        // Unmatched keys have their whole value skipped, so the next hasNext and
                        // readFieldIndex start at the following key.
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        data.blackList = (List) gson.getAdapter(new BlackListTypeToken()).read(jsonReader);
                    } else {
                        data.blackList = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    data.whiteList = (List) gson.getAdapter(new WhiteListTypeToken()).read(jsonReader);
                } else {
                    data.whiteList = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                data.phoneNumbers = (List) gson.getAdapter(new PhoneNumberListTypeToken()).read(jsonReader);
            } else {
                data.phoneNumbers = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return data;
    }
}
