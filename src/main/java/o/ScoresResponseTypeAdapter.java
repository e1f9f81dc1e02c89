/*
 * Gson adapter for ScoresResponse that reads and writes its data list of fundamental summaries,
 * and hands every other field to the response's own inherited-field methods. Field names go
 * through the FieldNameWriter and FieldNameReader as integer ids. The list is handled by Gson's
 * adapter for FundamentalSummaryListType.
 */
package o;

import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse;
import com.torlavia.stockplus.model.data.fundamental.ScoresResponse;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ScoresResponseTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;

    private FieldNameReader nameReader;

    private FieldNameWriter nameWriter;


    public ScoresResponseTypeAdapter(com.google.gson.Gson gson, FieldNameReader namedTypeToken, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = namedTypeToken;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        ScoresResponse scoresResponse = (ScoresResponse) value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        out.beginObject();
        // This reference test is true for every response, since value cannot be its own list
        // field, so data is written even when it is null.
        if (value != scoresResponse.data) {
            fieldNameWriter.writeFieldName(out, 272);
            FundamentalSummaryListType listType = new FundamentalSummaryListType();
            java.util.List<FundamentalsSummaryResponse.FundamentalSummary> list = scoresResponse.data;
            AdapterLookup.adapterFor(gson, listType, list).write(out, list);
        }
        // The inherited fields are written after data, inside the same JSON object.
        scoresResponse.writeInheritedFields(gson, out, fieldNameWriter);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean hasValue;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ScoresResponse scoresResponse = new ScoresResponse();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader namedTypeToken = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = namedTypeToken.readFieldId(jsonReader);
            // Peeking leaves the token in place, so a null can be consumed with nextNull and
            // stored as null.
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // When reading, the id for data is 25, not the 272 used when writing. Every other id,
            // unknown ones included, goes to readInheritedField.
            if (fieldId != 25) {
                scoresResponse.readInheritedField(gson, jsonReader, fieldId);
            } else if (hasValue) {
                // A new FundamentalSummaryListType is built each time to ask Gson for the list
                // adapter.
                scoresResponse.data = (java.util.List) gson.getAdapter(new FundamentalSummaryListType()).read(jsonReader);
            } else {
                scoresResponse.data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return scoresResponse;
    }
}
