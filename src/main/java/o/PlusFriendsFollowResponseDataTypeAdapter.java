/*
 * Gson type adapter that reads and writes a PlusFriendsFollowResponse.Data object as a JSON object
 * holding one friends list. Field names are handled by number through JsonFieldIndexReader and
 * JsonFieldNameWriter rather than by string, and the list itself goes through a Gson adapter
 * looked up for PlusFriendItemListTypeToken.
 */
package o;

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem;
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsFollowResponse;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("ALL")
public final class PlusFriendsFollowResponseDataTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private com.google.gson.Gson gson;
    private JsonFieldIndexReader fieldIndexReader;
    private JsonFieldNameWriter fieldWriter;

    public PlusFriendsFollowResponseDataTypeAdapter(com.google.gson.Gson gson, JsonFieldIndexReader fieldIndexReader, JsonFieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(final com.google.gson.stream.JsonWriter jsonWriter, final Object instance) throws IOException {
        // A null instance becomes a JSON null rather than an empty object.
        if (instance == null) {
            jsonWriter.nullValue();
            return;
        }
        PlusFriendsFollowResponse.Data plusFriendsFollowResponseData = (PlusFriendsFollowResponse.Data) instance;
        final com.google.gson.Gson gson = this.gson;
        JsonFieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if (instance != plusFriendsFollowResponseData.friends) {
            // Writes the name of the friends field by its index
            fieldWriter.writeFieldName(jsonWriter, 22);
            PlusFriendItemListTypeToken typeToken = new PlusFriendItemListTypeToken();
            List<PlusFriendItem> plusFriendsItemsList = plusFriendsFollowResponseData.friends;
            TypeAdapter<List<PlusFriendItem>> typeAdapter = GsonAdapterLookup.getAdapterForToken(gson, typeToken, plusFriendsItemsList);
            typeAdapter.write(jsonWriter, plusFriendsItemsList);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null produces a null Data, not an empty one, and skipValue consumes the null
        // token.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from the default constructor, so fields that are absent from the JSON keep their
        // defaults.
        PlusFriendsFollowResponse.Data plusFriendsFollowResponseData = new PlusFriendsFollowResponse.Data();
        final com.google.gson.Gson gson = this.gson;
        final JsonFieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldIndexReader.readFieldIndex(jsonReader);
            // Peeked after the name is consumed and before dispatch, so the check looks at this
            // field's value.
            boolean hasValue = jsonReader.peek() != com.google.gson.stream.JsonToken.NULL;
            // Only the friends field is read, everything else is skipped
            if (fieldIndex != 793) {
                jsonReader.skipValue();
                continue;
            }

            // If friends appears more than once, each read overwrites the one before, so the final
            // occurrence wins.
            if (hasValue) {
                plusFriendsFollowResponseData.friends = gson.getAdapter(new PlusFriendItemListTypeToken()).read(jsonReader);
            } else {
                plusFriendsFollowResponseData.friends = null;
                // nextNull consumes the null token; without it the next readFieldIndex would land
                // on a value instead of a name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return plusFriendsFollowResponseData;
    }
}
