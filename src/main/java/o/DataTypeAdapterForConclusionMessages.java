/*
 * Gson TypeAdapter for ConclusionMessagesFirmsResponse.Data that covers only its firms list. Key
 * names pass through an injected name writer and name reader, which map JSON names to and from
 * integer ids. The list itself goes to an adapter for FirmListTypeToken taken from the shared
 * Gson.
 */
package o;

import com.torlavia.stockplus.model.response.league.ConclusionMessagesFirmsResponse;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class DataTypeAdapterForConclusionMessages extends TypeAdapter implements OptimizedAdapter {
    private com.google.gson.Gson gson;
    private JsonFieldNameReader fieldIndexer;
    private JsonFieldNameWriter fieldWriter;

    public DataTypeAdapterForConclusionMessages(com.google.gson.Gson gson, JsonFieldNameReader fieldIndexer, JsonFieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
            return;
        }

        ConclusionMessagesFirmsResponse.Data o = (ConclusionMessagesFirmsResponse.Data) obj;
        com.google.gson.Gson gson = this.gson;
        JsonFieldNameWriter fieldWriter = this.fieldWriter;
        out.beginObject();
        if (o != o.firms) {
            fieldWriter.writeFieldName(out, 604);
            // List output is delegated to whichever adapter TypeTokenAdapterResolver chooses for
            // this token and value.
            TypeTokenAdapterResolver.forType(gson, new FirmListTypeToken(), o.firms).write(out, o.firms);
        }
        out.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // A JSON null yields a null Data, and skipValue consumes the token so the enclosing
            // reader stays in step.
            in.skipValue();
            return null;
        }

        ConclusionMessagesFirmsResponse.Data o = new ConclusionMessagesFirmsResponse.Data();
        com.google.gson.Gson gson = this.gson;
        JsonFieldNameReader fieldIndexer = this.fieldIndexer;
        in.beginObject();

        while (in.hasNext()) {
            int fieldId = fieldIndexer.nextFieldId(in);
            // Read before dispatch so a null value can be consumed with nextNull; if it were left
            // unread, the next nextFieldId call would land on that null instead of a name.
            boolean isNotNull = in.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 811:
                    if (isNotNull) {
                        o.firms = gson.getAdapter(new FirmListTypeToken()).read(in);
                    } else {
                        o.firms = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Unhandled ids are skipped, so unknown keys are ignored and a missing key
                    // leaves firms at the new Data's default.
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return o;
    }
}
