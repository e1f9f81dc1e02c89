/*
 * Gson adapter for SectorsSectorCodeResponse that handles the data field itself and hands every
 * other field to the response object. write emits data first, then lets writeFields add the
 * remaining keys inside the same JSON object. read fills data for id 25 and passes any other id to
 * readField.
 */
package o;

import com.torlavia.stockplus.core.model.wics.Sector;
import com.torlavia.stockplus.model.response.SectorsSectorCodeResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class SectorResponseTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public SectorResponseTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public void write(JsonWriter out, Object o) throws IOException {
        // A null response is written as JSON null.
        if (o == null) {
            out.nullValue();
            return;
        }

        SectorsSectorCodeResponse type = (SectorsSectorCodeResponse) o;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        out.beginObject();
        fieldNameWriter.writeFieldName(out, 272);
        Sector data = type.data;
        AdapterProvider.adapterOf(gson, Sector.class, data).write(out, data);
        // writeFields must run before endObject so that its keys land inside this object.
        type.writeFields(gson, out, fieldNameWriter);
        out.endObject();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and mapped to a null response.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        SectorsSectorCodeResponse type = new SectorsSectorCodeResponse();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = fieldIdReader.readFieldId(in);
            // Explicit nulls for data are consumed with nextNull rather than passed to the Sector
            // adapter.
            boolean isValueExisted = in.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 25:
                    if (isValueExisted) {
                        type.data = (Sector)gson.getAdapter(Sector.class).read(in);
                        break;
                    } else {
                        type.data = null;
                        in.nextNull();
                        break;
                    }
                // Unlike an adapter that skips unknown keys, this one relies on readField to
                // consume the value for every id it receives. Otherwise the next readFieldId call
                // would land on a value instead of a name.
                default:
                    type.readField(gson, in, fieldId);
                    break;
            }
        }
        in.endObject();
        return type;
    }
}
