/*
 * Gson TypeAdapter that converts PlusFriendsFollowResponse to and from a JSON object, naming
 * fields through integer ids via FieldNameWriter and FieldNameReader. It handles the data member
 * itself. Every other field goes to the response's own writeFields and readField, which receive
 * the same Gson and id helpers. A JSON null maps to a null object in both directions.
 */
package o;

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsFollowResponse;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class PlusFriendsFollowResponseTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldIdReader;
    private FieldNameWriter fieldIdWriter;

    public PlusFriendsFollowResponseTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldIdWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldIdWriter = fieldIdWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        com.google.gson.Gson gson;
        if (obj == null) {
            writer.nullValue();
            return;
        }
        PlusFriendsFollowResponse response = (PlusFriendsFollowResponse) obj;
        gson = this.gson;
        FieldNameWriter fieldIdWriter = this.fieldIdWriter;
        writer.beginObject();
        fieldIdWriter.writeFieldName(writer, 272);
        // data is written under the name for id 272, through the adapter that RuntimeTypeAdapters
        // returns for the Data class and the current value.
        RuntimeTypeAdapters.getAdapter(gson, PlusFriendsFollowResponse.Data.class, response.data).write(writer, response.data);
        response.writeFields(gson, writer, fieldIdWriter);
        writer.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        PlusFriendsFollowResponse response;
        com.google.gson.Gson gson;
        FieldNameReader fieldIdReader;
        // skipValue consumes the null so the reader moves past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            response = new PlusFriendsFollowResponse();
            gson = this.gson;
            fieldIdReader = this.fieldIdReader;
            reader.beginObject();
            while (reader.hasNext()) {
                // Each name becomes an int id, and flag records whether its value is non-null.
                int i = fieldIdReader.readFieldId(reader);
                boolean flag;
                if (reader.peek() != JsonToken.NULL) {
                    flag = true;
                } else {
                    flag = false;
                }
                switch (i) {
                    // Id 25 selects data. A null value still has to be consumed with nextNull, or
                    // the reader would sit on the value instead of the next name.
                    case 25:
                        if (flag) {
                            response.data = (PlusFriendsFollowResponse.Data) gson.getAdapter(com.torlavia.stockplus.core.model.plusfriends.PlusFriendsFollowResponse.Data.class).read(reader);
                        } else {
                            response.data = null;
                            reader.nextNull();
                        }
                        break;
                    default:
                        // Any other id goes to the response, which must consume the value so the
                        // loop stays aligned on names.
                        response.readField(gson, reader, i);
                        break;
                }
            }
            reader.endObject();
        }
        return response;
    }
}
