/*
 * Converts FriendsResponse.Data, which has the single list field plusFriends, to and from a JSON
 * object. write emits the list under name index 863 through an adapter built from
 * PlusFriendItemListTypeToken. read matches key index 57 and reads the list with the Gson adapter
 * for that same token, so both directions use one element type. Any other key is skipped, and a
 * JSON null value sets the field to null.
 */
package o;

import com.torlavia.stockplus.model.response.FriendsResponse;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class FriendsDataTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public FriendsDataTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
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
        // The cast is unchecked, so an object that is not a FriendsResponse.Data fails here with
        // ClassCastException before anything is written.
        FriendsResponse.Data data = (FriendsResponse.Data) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if (!(data == data.plusFriends)) {
            fieldWriter.writeFieldName(jsonWriter, 863);
            RuntimeAdapters.forTypeToken(gson, new PlusFriendItemListTypeToken(), data.plusFriends).write(jsonWriter, data.plusFriends);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FriendsResponse.Data data = new FriendsResponse.Data();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldReader.readFieldIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 57) {
                // Only key index 57 is kept; skipValue consumes every other value, nested arrays
                // and objects included.
                jsonReader.skipValue();
            } else if (hasValue) {
                data.plusFriends = (List) gson.getAdapter(new PlusFriendItemListTypeToken()).read(jsonReader);
            } else {
                data.plusFriends = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return data;
    }
}
