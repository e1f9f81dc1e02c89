/*
 * Gson type adapter for UsaRealtimeStatusResponse that handles the data field itself and hands
 * every other field to methods on the response object. Writing emits data under name id 272 and
 * then calls writeFields. Reading sends each name id other than 25 to readField and reads data
 * only for id 25. Both directions share one JSON object: beginObject and endObject wrap the
 * adapter's own field and the delegated ones.
 */
package o;

import com.torlavia.stockplus.core.model.usa.UsaRealtimeStatusResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UsaRealtimeStatusResponseTypeAdapter extends BaseTypeAdapter
        implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter writerHelper;

    public UsaRealtimeStatusResponseTypeAdapter(Gson gson, FieldNameReader fieldNames,
            FieldNameWriter writerHelper) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.writerHelper = writerHelper;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A null response becomes a JSON null rather than an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }

        UsaRealtimeStatusResponse responseValue = (UsaRealtimeStatusResponse) value;

        Gson gson = this.gson;
        FieldNameWriter writerHelper = this.writerHelper;

        out.beginObject();

        // data is written without a null check, so the resolved adapter receives whatever the
        // field holds, including null.
        UsaRealtimeStatusResponse.Data fieldValue = responseValue.data;
        writerHelper.writeName(out, 272 /*fieldId*/);

        TypeAdapterResolver.resolve(
                        gson, UsaRealtimeStatusResponse.Data.class, fieldValue)
                .write(out, fieldValue);

        // This must run before endObject so the remaining fields land inside the same JSON object.
        responseValue.writeFields(gson, out, writerHelper);

        out.endObject();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        // A top-level JSON null is consumed and null is returned instead of an empty response.
        if (token == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        UsaRealtimeStatusResponse responseObject = new UsaRealtimeStatusResponse();

        Gson gson = this.gson;
        FieldNameReader readerFieldNames = this.fieldNames;

        in.beginObject();
        while (in.hasNext()) {
            // After nextFieldId the reader sits on the property's value, which is peeked next.
            int fieldId = readerFieldNames.nextFieldId(in);

            boolean hasValue = in.peek() != JsonToken.NULL;
            if (fieldId != 25 /*fieldId*/) {
                // readField gets the reader positioned on the value and has to consume it, null or
                // not, because the loop continues straight to the next nextFieldId.
                responseObject.readField(
                        gson, in, fieldId);
                continue;
            }

            // An explicit JSON null for data clears the field, and nextNull consumes the token
            // before the next name is read.
            if (!hasValue) {
                responseObject.data = null;
                in.nextNull();
                continue;
            }

            // A non-null data value is read with Gson's adapter for
            // UsaRealtimeStatusResponse.Data, which consumes the whole nested value.
            responseObject.data = (UsaRealtimeStatusResponse.Data) gson.getAdapter(
                            UsaRealtimeStatusResponse.Data.class)
                    .read(in);
        }

        in.endObject();

        return responseObject;
    }
}
