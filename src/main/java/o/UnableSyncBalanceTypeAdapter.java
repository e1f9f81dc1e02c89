/*
 * Converts UnableSyncBalance to and from a JSON object whose only handled field is the firmKeyList
 * string list, with field names passed through numeric ids. A null object is written as JSON null,
 * and a JSON null reads back as null. Reading starts from a new instance and fills only the fields
 * whose id it recognises, skipping the rest.
 */
package o;

import com.torlavia.stockplus.core.model.remoteconfig.UnableSyncBalance;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class UnableSyncBalanceTypeAdapter
        extends BaseTypeAdapter
        implements OptimizedTypeAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldWriter fieldWriter;

    public UnableSyncBalanceTypeAdapter(Gson gson,
                                        FieldIdReader fieldIdReader,
                                        FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }

        UnableSyncBalance object = (UnableSyncBalance) value;
        Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;

        jsonWriter.beginObject();

        if (value != object.firmKeyList) {
            // Field names are written and read through numeric ids
            fieldWriter.writeId(jsonWriter, 626);
            TypeToken<List<String>> typeToken = new StringListTypeToken();
            List<String> firmKeyList = object.firmKeyList;
            TypeAdapterResolver.adapterFor(gson, typeToken, firmKeyList)
                    .write(jsonWriter, firmKeyList);
        }

        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning, which leaves the reader at the next value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        UnableSyncBalance object = new UnableSyncBalance();

        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The reader is now positioned on this field's value, which is peeked next.
            int fieldId = fieldIdReader.readId(jsonReader);

            // Checking for null first lets an explicit null set firmKeyList to null instead of
            // passing it to the list adapter.
            boolean isNull = jsonReader.peek() == JsonToken.NULL;
            switch (fieldId) {
                case 644:
                    if (isNull) {
                        object.firmKeyList = null;
                        jsonReader.nextNull();
                    }
                    else {
                        TypeToken<List<String>> type = new StringListTypeToken();
                        TypeAdapter<List<String>> typeAdapter = gson.getAdapter(type);

                        object.firmKeyList = typeAdapter.read(jsonReader);
                    }
                    break;
                default:
                    // The value of an unrecognised id, including any nested content, is skipped so
                    // that unknown keys do not stop the parse.
                    jsonReader.skipValue();
            }
        }
        // The closing brace is consumed only after every field has been read or skipped.
        jsonReader.endObject();
        return object;
    }
}
