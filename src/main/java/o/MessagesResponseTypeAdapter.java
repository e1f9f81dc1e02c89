/*
 * Reads and writes MessagesResponse as JSON through Gson. The data field is handled here, and
 * every other field goes through the object's own writeFields and readField. JsonFieldWriter
 * writes field names by numeric id, and JsonFieldSelector maps each incoming name to an index.
 */
package o;

import com.torlavia.stockplus.core.model.plusfriends.MessagesResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

/**
 * Type adapter class for [MessagesResponse]
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class MessagesResponseTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private JsonFieldSelector fieldSelector;
    private JsonFieldWriter fieldWriter;

    public MessagesResponseTypeAdapter(Gson gson, JsonFieldSelector fieldSelector, JsonFieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
        // serialize null object
        if ( value == null ) {
            jsonWriter.nullValue();
            return;
        }
        MessagesResponse input = (MessagesResponse) value;

        Gson gson = this.gson;
        JsonFieldWriter fieldWriter = this.fieldWriter;

        jsonWriter.beginObject();
        MessagesResponse.Data data = input.data;
        // Name id 272 has to be written before the value; writing data first would leave the value
        // without a key inside the object.
        fieldWriter.writeName(jsonWriter, 272);
        // The adapter is resolved from both the declared class and the actual value.
        TypeAdapterResolver.resolve(gson,MessagesResponse.Data.class, input.data).write(jsonWriter, input.data);
        input.writeFields(gson, jsonWriter, fieldWriter);

        jsonWriter.endObject();
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        MessagesResponse input = new MessagesResponse();

        Gson gson = this.gson;
        JsonFieldSelector fieldSelector = this.fieldSelector;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int selectedIndex = fieldSelector.selectField(jsonReader);
            // Nullness is checked before the switch, so a JSON null can be consumed with nextNull
            // rather than handed to an adapter.
            boolean isNotNull = jsonReader.peek() != JsonToken.NULL;
            switch (selectedIndex) {
                case 25:
                    if ( isNotNull ){
                        // "data" field
                        MessagesResponse.Data data = gson.getAdapter(MessagesResponse.Data.class).read(jsonReader);
                        input.data = data;
                    } else {
                        jsonReader.nextNull();
                        // An explicit null clears data instead of keeping whatever the new
                        // MessagesResponse started with.
                        input.data = null;
                    }
                    break;
                // case of unknown field
                default:
                    // Indices other than 25 arrive with the reader positioned at the value, so
                    // readField has to consume it for hasNext to reach the next name.
                    input.readField(gson, jsonReader, selectedIndex);
                    break;
            }
        }
        jsonReader.endObject();
        return input;
    }
}
