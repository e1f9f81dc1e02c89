/*
 * Converts ApiError objects, a message string and an integer code, to and from JSON with Gson's
 * streaming reader and writer. Property names go through the injected FieldNameWriter and
 * PropertyNameReader as numeric ids, and each value is handed to Gson's adapter for its type. A
 * JSON null in place of the whole object becomes a Java null, and a Java null is written as a JSON
 * null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ApiErrorTypeAdapter extends JsonAdapterBase implements GeneratedJsonAdapter {

    private Gson gson;
    private PropertyNameReader propertyNameReader;
    private FieldNameWriter fieldNameWriter;

    public ApiErrorTypeAdapter(Gson gson,
                               PropertyNameReader propertyNameReader,
                               FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.propertyNameReader = propertyNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(
            JsonWriter outdata,
            Object value1
    ) throws IOException {
        String message;
        Integer code;
        if (value1 == null) {
            outdata.nullValue();
        } else {
            ApiError value = (ApiError) value1;

            Gson gson = this.gson;
            FieldNameWriter fieldWriter = this.fieldNameWriter;
            outdata.beginObject();

            if ((Object) value != value.message) {
                fieldWriter.writeFieldName(outdata, 67);
                message = value.message;
                JsonAdapters.adapterFor(gson,
                        String.class, message
                ).write(outdata, message);
            }

            // code has no guard, so it is written for every non-null ApiError, after message.
            fieldWriter.writeFieldName(outdata, 407);
            code = value.code;
            JsonAdapters.adapterFor(gson,
                    int.class, code
            ).write(outdata, code);

            outdata.endObject();
        }
    }

    @Override
    public final Object read(
            JsonReader indata
    ) throws IOException {
        boolean isConsumed;
        ApiError result;
        // A top-level JSON null is skipped and returns null rather than an empty ApiError.
        if (indata.peek() == JsonToken.NULL) {
            indata.skipValue();
            return null;
        } else {
            result = new ApiError();
            Gson gson = this.gson;
            PropertyNameReader propertyNameReader = this.propertyNameReader;
            indata.beginObject();
            while (indata.hasNext()) {
                int fieldId = propertyNameReader.readFieldId(indata);
                // True when the value after the name is not a JSON null; a null value is left
                // unread for nextNull below.
                isConsumed = indata.peek() != JsonToken.NULL;
                switch (fieldId) {
                    case 117:
                        if (isConsumed) {
                            result.message = (String) gson.getAdapter(
                                    String.class
                            ).read(indata);
                            continue;
                        }
                        result.message = null;
                        break;
                    // A null code leaves the field at the value new ApiError() gave it, whereas a
                    // null message clears message explicitly.
                    case 490:
                        if (isConsumed) {
                            result.code = ((Integer) gson.getAdapter(
                                    Integer.class
                            ).read(indata)).intValue();
                            continue;
                        }
                        break;
                    // Any name the reader maps to no known id has its value skipped, so extra
                    // properties are ignored.
                    default:
                        indata.skipValue();
                        continue;
                }
                // Reached only through break, with a JSON null still pending; consuming it puts
                // the reader back at a name for the next readFieldId.
                indata.nextNull();
            }

            indata.endObject();
            return result;
        }
    }
}
