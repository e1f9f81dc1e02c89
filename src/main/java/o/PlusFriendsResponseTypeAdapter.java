/*
 * Gson adapter for a response model with one data field handled here and further fields that the
 * model handles itself. Writing and reading process the data field in this adapter and pass every
 * other field to the model's own methods, together with the same Gson instance and field name
 * reader or writer. The JSON object is therefore built jointly by the adapter and the model.
 */
package o;

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsResponse;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class PlusFriendsResponseTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public PlusFriendsResponseTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        PlusFriendsResponse plusFriendsResponse = (PlusFriendsResponse) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        PlusFriendsResponse.Data data = plusFriendsResponse.data;
        // Data is written first. The model's other fields follow inside the same object, before
        // endObject closes it.
        fieldWriter.writeFieldName(jsonWriter, 272);
        Class<PlusFriendsResponse.Data> cls = PlusFriendsResponse.Data.class;
        PlusFriendsResponse.Data dataValue = plusFriendsResponse.data;
        // The adapter is picked from the declared Data class and the current value, and the name
        // is emitted even when data is null.
        AdapterLookup.adapterFor(gson, cls, dataValue).write(jsonWriter, dataValue);
        // fields declared outside this class are written by the model itself
        plusFriendsResponse.writeInheritedFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A top-level null is consumed and returned as a null model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PlusFriendsResponse plusFriendsResponse = new PlusFriendsResponse();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The reader consumes the property name and returns its id.
            int fieldId = fieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Only id 25 is handled here. Any other id, such as 24, goes to readInheritedField,
            // which has to consume the value, or the next readFieldId would start on the wrong
            // token.
            if (fieldId != 25) {
                // hasValue is not checked on this path, so an explicit null for any other field is
                // left to the model.
                plusFriendsResponse.readInheritedField(gson, jsonReader, fieldId);
            } else if (hasValue) {
                plusFriendsResponse.data = (PlusFriendsResponse.Data) gson.getAdapter(PlusFriendsResponse.Data.class).read(jsonReader);
            } else {
                plusFriendsResponse.data = null;
                jsonReader.nextNull();
            }
        }
        // A repeated data property overwrites the earlier one, so the last value wins.
        jsonReader.endObject();
        return plusFriendsResponse;
    }
}
