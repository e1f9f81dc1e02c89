/*
 * Gson streaming adapter that writes and reads FriendsResponse objects. The data field is handled
 * here through a nested adapter, and every other field is left to the response's own writeFields
 * and readField methods. Field names go out through the FieldNameWriter by numeric index, and
 * incoming names are turned into indexes by the FieldIndexer. A JSON null at the top level maps to
 * a null object in both directions.
 */
package app;
import o.AdapterLookup;

import com.torlavia.stockplus.model.response.FriendsResponse;

import java.io.IOException;
import o.FieldIndexer;
import o.BaseTypeAdapter;
import o.FieldNameWriter;
import o.StreamingAdapter;

public final class FriendsResponseTypeAdapter extends BaseTypeAdapter implements StreamingAdapter {
    private com.google.gson.Gson gson;
    private FieldIndexer fieldNameMapper = null;
    private FieldNameWriter typeHelper = null;

    public FriendsResponseTypeAdapter(com.google.gson.Gson gson, FieldIndexer fieldIndexer, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameMapper = fieldIndexer;
        this.typeHelper = fieldNameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        FriendsResponse friendsResponse = (FriendsResponse) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.typeHelper;
        jsonWriter.beginObject();
        // The name is written by index, not as a literal string; it must come right after
        // beginObject and before the data value.
        nameWriter.writeName(jsonWriter, 272);
        Class<FriendsResponse.Data> dataClass = FriendsResponse.Data.class;
        FriendsResponse.Data data = friendsResponse.data;
        // The adapter is picked from the Gson instance using both the declared class and the
        // actual value, then writes data, or null when data is null.
        AdapterLookup.adapterFor(gson, dataClass, data).write(jsonWriter, data);
        // Remaining fields are written inside the same object, so this call must stay before
        // endObject.
        friendsResponse.writeFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FriendsResponse friendsResponse = new FriendsResponse();
        com.google.gson.Gson gson = this.gson;
        FieldIndexer fieldIndexer = this.fieldNameMapper;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each name is converted to an index that selects the switch branch below.
            int fieldIndex = fieldIndexer.nextFieldIndex(jsonReader);
            // z is true when the value is not a JSON null. For example, "data": null gives false
            // and takes the null branch.
            boolean z = jsonReader.peek() != com.google.gson.stream.JsonToken.NULL;
            switch (fieldIndex) {
                case 25:
                    if (z) {
                        // A non-null data value is read with Gson's registered adapter for
                        // FriendsResponse.Data.
                        friendsResponse.data = (FriendsResponse.Data) gson.getAdapter(FriendsResponse.Data.class).read(jsonReader);
                        break;
                    } else {
                        friendsResponse.data = null;
                        // nextNull consumes the null token; without it the loop would read the
                        // null where the next name is expected.
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    // Any other index goes to the response's own readField, which has to consume
                    // that value so the loop stays aligned on names.
                    friendsResponse.readField(gson, jsonReader, fieldIndex);
                    break;
            }
        }
        jsonReader.endObject();
        return friendsResponse;
    }
}
