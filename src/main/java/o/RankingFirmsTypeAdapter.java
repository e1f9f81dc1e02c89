/*
 * Gson type adapter for the data object of a ranking SMS firms response; firms is the only field
 * it reads or writes. Field names are passed through FieldIdReader and FieldIdWriter as integer
 * ids. The list itself goes through the Gson adapter for SmsFirmItemListType. A null object maps
 * to JSON null on write, and JSON null maps to a null object on read.
 */
package o;

import com.torlavia.stockplus.core.model.league.RankingParticipateConclusionSmsFirmsResponse;
import com.torlavia.stockplus.core.model.league.SmsFirmItem;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class RankingFirmsTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldIdWriter fieldIdWriter;

    public RankingFirmsTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldIdWriter fieldIdWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldIdWriter = fieldIdWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null object writes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        RankingParticipateConclusionSmsFirmsResponse.Data data = (RankingParticipateConclusionSmsFirmsResponse.Data) value;
        Gson gson = this.gson;
        FieldIdWriter fieldIdWriter = this.fieldIdWriter;
        writer.beginObject();
        if (value != data.firms) {
            fieldIdWriter.writeFieldId(writer, 604);
            SmsFirmItemListType token = new SmsFirmItemListType();
            List<SmsFirmItem> item = data.firms;
            TypeAdapterResolver.resolve(gson, token, item).write(writer, item);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed so the reader ends up past this value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RankingParticipateConclusionSmsFirmsResponse.Data data = new RankingParticipateConclusionSmsFirmsResponse.Data();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldIdReader.readFieldId(reader);
            // Checked before the value is read, so an explicit null sets firms to null without
            // calling the list adapter.
            boolean isNull = reader.peek() == JsonToken.NULL;
            // Values of every id other than 811 are skipped, so unknown fields are tolerated; if
            // 811 appears twice, the later list overwrites the earlier one.
            if (fieldId != 811) {
                reader.skipValue();
            } else {
                if (!isNull) {
                    data.firms = (List) gson.getAdapter(new SmsFirmItemListType()).read(reader);
                    continue;
                } else {
                    data.firms = null;
                    reader.nextNull();
                    continue;
                }
            }
        }
        reader.endObject();
        return data;
    }
}
