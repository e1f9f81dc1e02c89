/*
 * Gson type adapter that turns PlusFriendsSearchResponse objects into JSON objects and back, with
 * field names converted to and from numeric ids by the FieldNameWriter and FieldNameReader. The
 * adapter handles only the data field itself. All other fields are passed to the response object,
 * through writeRemainingFields on output and readOtherField on input, so the model class and this
 * adapter share the work of each object. A JSON null maps to a null response in both directions.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class PlusFriendsSearchResponseTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameWriter typeAdapter;
    private FieldNameReader bitsAdapter;
    private Gson gson;

    public PlusFriendsSearchResponseTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.bitsAdapter = fieldNameReader;
        this.typeAdapter = fieldNameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        com.torlavia.stockplus.core.model.plusfriends.PlusFriendsSearchResponse plusFriendsSearchResponse = (com.torlavia.stockplus.core.model.plusfriends.PlusFriendsSearchResponse) obj;
        Gson gson = this.gson;
        FieldNameWriter excludedTypeAdapters = this.typeAdapter;
        jsonWriter.beginObject();
        com.torlavia.stockplus.core.model.plusfriends.PlusFriendsSearchResponse.Data data = plusFriendsSearchResponse.data;
        // 272 is the id of the data field's name
        excludedTypeAdapters.writeFieldName(jsonWriter, 272);
        // The data name and value are written even when data is null; what a null value becomes is
        // up to the adapter that AdapterLookup returns.
        AdapterLookup.adapterFor(gson, com.torlavia.stockplus.core.model.plusfriends.PlusFriendsSearchResponse.Data.class, plusFriendsSearchResponse.data).write(jsonWriter, plusFriendsSearchResponse.data);
        // Called between beginObject and endObject so that the response's own fields end up inside
        // the same JSON object as data.
        plusFriendsSearchResponse.writeRemainingFields(gson, jsonWriter, excludedTypeAdapters);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            // Consuming the null keeps the caller's reader in step with the stream.
            jsonReader.skipValue();
            return null;
        }
        com.torlavia.stockplus.core.model.plusfriends.PlusFriendsSearchResponse plusFriendsSearchResponse = new com.torlavia.stockplus.core.model.plusfriends.PlusFriendsSearchResponse();
        Gson gson = this.gson;
        FieldNameReader excludedTypeAdapters = this.bitsAdapter;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = excludedTypeAdapters.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != com.google.gson.stream.JsonToken.NULL;
            // field id 25 is data; other ids are handled by the response itself
            if (fieldId != 25) {
                // Any id other than the data id goes to the response together with the reader, so
                // the response decides how that value is read or skipped.
                plusFriendsSearchResponse.readOtherField(gson, jsonReader, fieldId);
            } else if (hasValue) {
                plusFriendsSearchResponse.data = gson.getAdapter(com.torlavia.stockplus.core.model.plusfriends.PlusFriendsSearchResponse.Data.class).read(jsonReader);
            } else {
                plusFriendsSearchResponse.data = null;
                // nextNull consumes the null token so that the next pass of the loop starts at a
                // field name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return plusFriendsSearchResponse;
    }
}
