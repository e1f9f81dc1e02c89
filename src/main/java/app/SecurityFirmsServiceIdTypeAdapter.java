/*
 * Gson adapter for SecurityFirmsServiceId that handles the data field itself and hands every other
 * field to the model object. write emits data first, then lets the model append its remaining
 * fields inside the same JSON object. read dispatches on each numeric key ID, treating 25 as data
 * and passing every other ID to readOtherField.
 */
package app;
import o.AdapterLookup;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class SecurityFirmsServiceIdTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {

    private com.google.gson.Gson gson;

    private FieldNameReader nameReader;

    private FieldNameWriter nameWriter;

    public SecurityFirmsServiceIdTypeAdapter(com.google.gson.Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        com.torlavia.stockplus.model.response.SecurityFirmsServiceId securityFirmsServiceId = (com.torlavia.stockplus.model.response.SecurityFirmsServiceId) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        com.torlavia.stockplus.model.response.SecurityFirmsServiceId.Data data = securityFirmsServiceId.data;
        // Written under ID 272 on the writer side, while the reader recognises data as 25, because
        // the reader and writer number fields independently.
        nameWriter.writeFieldName(jsonWriter, 272);
        java.lang.Class dataClass = com.torlavia.stockplus.model.response.SecurityFirmsServiceId.Data.class;
        com.torlavia.stockplus.model.response.SecurityFirmsServiceId.Data dataValue = securityFirmsServiceId.data;
        AdapterLookup.adapterFor(gson, dataClass, dataValue).write(jsonWriter, dataValue);
        // Must run before endObject, so the extra fields land inside this object rather than after
        // it.
        securityFirmsServiceId.writeOtherFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        com.torlavia.stockplus.model.response.SecurityFirmsServiceId securityFirmsServiceId = new com.torlavia.stockplus.model.response.SecurityFirmsServiceId();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        // Each pass must consume exactly one key and its value, or the next readFieldId would read
        // out of step.
        while (jsonReader.hasNext()) {
            int fieldId = nameReader.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 25) {
                // The loop does no skipping of its own on this path, so readOtherField has to
                // consume the value, whether the field is known or not.
                securityFirmsServiceId.readOtherField(gson, jsonReader, fieldId);
            } else if (notNull) {
                securityFirmsServiceId.data = (com.torlavia.stockplus.model.response.SecurityFirmsServiceId.Data) gson.getAdapter(com.torlavia.stockplus.model.response.SecurityFirmsServiceId.Data.class).read(jsonReader);
            } else {
                securityFirmsServiceId.data = null;
                // Consumes the null token. Without it, the loop would next try to read the null as
                // a field name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return securityFirmsServiceId;
    }
}
