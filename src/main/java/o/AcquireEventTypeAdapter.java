/*
 * Converts AcquireEvent objects to and from JSON objects with Gson. Properties are keyed by
 * numeric field ids rather than literal names. write emits principal, detail and fee through
 * adapters looked up for each declared class. read builds a fresh event one property at a time.
 * The id tables behind FieldNameWriter and FieldNameReader must agree with the numbers used here
 * for a round trip to restore the same fields.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class AcquireEventTypeAdapter extends JsonAdapterBase implements TypeAdapterMarker {
    /**
     * Source of the BigDecimal and EventDetail adapters used for nested values.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the id that read dispatches on.
     */
    private FieldNameReader fieldNameReader;
    /**
     * Emits the property name for a given id before each value.
     */
    private FieldNameWriter fieldNameWriter;

    public AcquireEventTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    // Field names are written and read through numeric ids resolved by the field name writer and reader.
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null event becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        AcquireEvent acquireEvent = (AcquireEvent) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        if ((Object) acquireEvent != acquireEvent.principal) {
            // Id 653 names the principal property on output.
            fieldNameWriter.writeFieldName(jsonWriter, 653);
            Class cls = BigDecimal.class;
            BigDecimal principal = acquireEvent.principal;
            GsonAdapterLookup.adapterFor(gson, cls, principal).write(jsonWriter, principal);
        }
        EventDetail detail = acquireEvent.detail;
        // detail is written under id 169 with no guard, so it reaches its adapter even when it is
        // null.
        fieldNameWriter.writeFieldName(jsonWriter, 169);
        Class cls2 = EventDetail.class;
        EventDetail detail2 = acquireEvent.detail;
        GsonAdapterLookup.adapterFor(gson, cls2, detail2).write(jsonWriter, detail2);
        if ((Object) acquireEvent != acquireEvent.fee) {
            // fee goes under id 18 after detail, so the output order is principal, detail, fee.
            fieldNameWriter.writeFieldName(jsonWriter, 18);
            Class cls3 = BigDecimal.class;
            BigDecimal fee = acquireEvent.fee;
            GsonAdapterLookup.adapterFor(gson, cls3, fee).write(jsonWriter, fee);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null decodes to a null event, and skipValue consumes that token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        AcquireEvent acquireEvent = new AcquireEvent();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Id 502 maps to fee, 426 to principal and 236 to detail, and the value of any other
            // id is skipped, so unknown properties are ignored. Properties missing from the input
            // keep whatever AcquireEvent's constructor set. A repeated property overwrites the
            // earlier value.
            int readFieldId = fieldNameReader.readFieldId(jsonReader);
            // Checked before dispatch so that an explicit null is consumed with nextNull and
            // stored as null, instead of being passed to the nested adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (readFieldId != 502) {
                if (readFieldId != 426) {
                    if (readFieldId != 236) {
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        acquireEvent.detail = (EventDetail) gson.getAdapter(EventDetail.class).read(jsonReader);
                    } else {
                        acquireEvent.detail = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    acquireEvent.principal = (BigDecimal) gson.getAdapter(BigDecimal.class).read(jsonReader);
                } else {
                    acquireEvent.principal = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                acquireEvent.fee = (BigDecimal) gson.getAdapter(BigDecimal.class).read(jsonReader);
            } else {
                acquireEvent.fee = null;
                jsonReader.nextNull();
            }
        }
        // Expects the closing brace once every property has been consumed.
        jsonReader.endObject();
        return acquireEvent;
    }
}
