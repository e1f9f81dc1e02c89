/*
 * Gson TypeAdapter for MessagesResponse.Data, which holds a chat-enabled flag and a list of
 * messages. Property names are written and read as numeric ids through FieldNameWriter and
 * FieldNameReader. write emits the flag and then the list. read accepts properties in any order,
 * skips unknown ones, and maps a top-level JSON null to null.
 */
package o;

import com.torlavia.stockplus.core.model.plusfriends.MessagesResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import com.google.gson.TypeAdapter;

public final class MessagesDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter namer;

    public MessagesDataTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter namer) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.namer = namer;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        MessagesResponse.Data data = (MessagesResponse.Data) obj;
        Gson gson = this.gson;
        FieldNameWriter namer = this.namer;
        jsonWriter.beginObject();
        namer.writeFieldName(jsonWriter, 347);
        // The boolean is always written under id 347, while read matches it under 320.
        AdapterLookup.adapterFor(gson, Boolean.TYPE, data.isChatEnabled).write(jsonWriter, data.isChatEnabled);
        if (obj != data.messages) {
            namer.writeFieldName(jsonWriter, 874);
            // A new PlusFriendMessageListType supplies the generic List type token, so elements go
            // through the adapter for their declared type rather than being treated as raw
            // objects.
            AdapterLookup.adapterFor(gson, new PlusFriendMessageListType(), data.messages).write(jsonWriter, data.messages);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        MessagesResponse.Data data = new MessagesResponse.Data();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // 320 selects the flag and 581 the message list; any other id has its value skipped
            // whole.
            if (fieldId != 320) {
                if (fieldId != 581) {
                    jsonReader.skipValue();
                } else if (hasValue) {
                    data.messages = (List) gson.getAdapter(new PlusFriendMessageListType()).read(jsonReader);
                } else {
                    data.messages = null;
                    // A null list clears messages. A null flag, in the else branch below, only
                    // consumes the token and leaves isChatEnabled as constructed.
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                data.isChatEnabled = ((Boolean) gson.getAdapter(Boolean.class).read(jsonReader)).booleanValue();
            } else {
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return data;
    }
}
