/*
 * Converts RankingUsersEarningsResponse objects to and from JSON for Gson. The adapter itself
 * handles only the data field: it writes that field under a numeric name code and reads it at
 * index 25. Every other key is passed to the response's own writeOtherFields and readOtherField
 * methods, with the same Gson instance and helpers. Null input maps to JSON null and back.
 */
package o;

import com.torlavia.stockplus.model.response.league.RankingUsersEarningsResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RankingUsersEarningsResponseAdapter extends JsonModelAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private JsonFieldNameWriter fieldWriter;
    private JsonFieldIndexReader fieldIndexReader;

    public RankingUsersEarningsResponseAdapter(Gson gson, JsonFieldIndexReader fieldIndexReader, JsonFieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RankingUsersEarningsResponse rankingUsersEarningsResponse = (RankingUsersEarningsResponse) obj;
        Gson gson = this.gson;
        JsonFieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        RankingUsersEarningsResponse.Data data = rankingUsersEarningsResponse.data;
        // data is written with no null guard, so its key is present in every output object.
        fieldWriter.writeName(jsonWriter, 272);
        Class<RankingUsersEarningsResponse.Data> type = RankingUsersEarningsResponse.Data.class;
        RankingUsersEarningsResponse.Data data2 = rankingUsersEarningsResponse.data;
        TypeAdapterResolver.resolve(gson, type, data2).write(jsonWriter, data2);
        // Called after data and before endObject so the remaining fields land inside the same JSON
        // object.
        rankingUsersEarningsResponse.writeOtherFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // Consumes the null token so the caller's reader is left positioned after it.
            jsonReader.skipValue();
            return null;
        }
        RankingUsersEarningsResponse rankingUsersEarningsResponse = new RankingUsersEarningsResponse();
        Gson gson = this.gson;
        JsonFieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldIndexReader.readIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 25) {
                // Any index other than 25 is delegated to the response along with the reader,
                // which must consume the value before the loop reads the next key.
                rankingUsersEarningsResponse.readOtherField(gson, jsonReader, fieldIndex);
            } else if (!hasValue) {
                // An explicit JSON null clears data and consumes the token.
                rankingUsersEarningsResponse.data = null;
                jsonReader.nextNull();
            } else {
                rankingUsersEarningsResponse.data = (RankingUsersEarningsResponse.Data) gson.getAdapter(RankingUsersEarningsResponse.Data.class).read(jsonReader);
            }
        }
        jsonReader.endObject();
        return rankingUsersEarningsResponse;
    }
}
