/*
 * Gson TypeAdapter for RankingInvestmentsResponse that handles the data field itself and delegates
 * every other field to the response's own writeFields and readField methods. Writing emits the
 * data name through the AdapterFieldNameWriter and reading resolves names through the
 * FieldNameMatcher, so the gson instance and both helpers are shared with the response's own
 * methods. A null response maps to JSON null in both directions.
 */
package o;

import com.torlavia.stockplus.model.response.league.RankingInvestmentsResponse;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RankingInvestmentsResponseTypeAdapter
extends BaseTypeAdapter
implements AdapterContract {
    private com.google.gson.Gson gson;
    private FieldNameMatcher fieldNames;
    private AdapterFieldNameWriter helper;

    public RankingInvestmentsResponseTypeAdapter(com.google.gson.Gson gson, FieldNameMatcher fieldNames, AdapterFieldNameWriter possiblyInnerType) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.helper = possiblyInnerType;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // A null response becomes JSON null rather than an empty object.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        RankingInvestmentsResponse rankingInvestmentsResponse = (RankingInvestmentsResponse)object;
        com.google.gson.Gson gson = this.gson;
        AdapterFieldNameWriter possiblyInnerType = this.helper;
        jsonWriter.beginObject();
        RankingInvestmentsResponse.Data data = rankingInvestmentsResponse.data;
        // The data field's name is written from id 272 through the helper, before its value.
        possiblyInnerType.writeName(jsonWriter, 272);
        // adapterFor receives the current data value as well as its declared class, and a null
        // data is still handed to the chosen adapter.
        TypeAdapter<RankingInvestmentsResponse.Data> dataAdapter = TypedValuesMotionScene.adapterFor(gson, RankingInvestmentsResponse.Data.class, rankingInvestmentsResponse.data);
        dataAdapter.write(jsonWriter, rankingInvestmentsResponse.data);
        // The remaining fields are written by the response itself, after data and inside the same
        // object.
        rankingInvestmentsResponse.writeFields(gson, jsonWriter, possiblyInnerType);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token so the reader stays in step before null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RankingInvestmentsResponse rankingInvestmentsResponse = new RankingInvestmentsResponse();
        com.google.gson.Gson gson = this.gson;
        FieldNameMatcher fieldNames = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // indexOfNextName consumes the name and returns an index; 25 selects data, and every
            // other index, known or not, goes to readField.
            int fieldIndex = fieldNames.indexOfNextName(jsonReader);
            // Checked before the value is consumed so a null data can be read explicitly with
            // nextNull below.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 25) {
                rankingInvestmentsResponse.readField(gson, jsonReader, fieldIndex);
                continue;
            }
            if (notNull) {
                // Reads through gson.getAdapter directly, unlike write, which chooses its adapter
                // through adapterFor.
                rankingInvestmentsResponse.data = gson.getAdapter(RankingInvestmentsResponse.Data.class).read(jsonReader);
                continue;
            }
            rankingInvestmentsResponse.data = null;
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return rankingInvestmentsResponse;
    }
}
