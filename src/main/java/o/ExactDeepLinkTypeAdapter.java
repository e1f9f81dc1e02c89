/*
 * Converts ExactDeepLinkModel to and from a JSON object whose only handled property is its detail
 * field, and hands the nested DetailModel to Gson adapters. Property names are not literal
 * strings. On write, FieldNameWriter emits a name from a numeric id; on read, FieldNameReader
 * turns each incoming name into an id. The two sides use different numbers for the same field.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ExactDeepLinkTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader nameResolver;
    private FieldNameWriter nameWriter;

    public ExactDeepLinkTypeAdapter(com.google.gson.Gson gson, FieldNameReader nameResolver, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ExactDeepLinkModel tmp = (ExactDeepLinkModel) value;
        Gson gson = this.gson;
        FieldNameWriter writer = this.nameWriter;
        jsonWriter.beginObject();
        // A null detail also passes this identity check, so the property is written even then.
        if ((Object) tmp != tmp.detail) {
            writer.writeFieldName(jsonWriter, 297);
            AdapterLookup.adapterFor(gson, DetailModel.class, tmp.detail).write(jsonWriter, tmp.detail);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ExactDeepLinkModel tmp = new ExactDeepLinkModel();
        Gson gson = this.gson;
        FieldNameReader nameResolver = this.nameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int remapField = nameResolver.nextFieldId(jsonReader);
            // Peeked after the name has been read, so it tells whether this value is JSON null.
            boolean deserialize = jsonReader.peek() != JsonToken.NULL;
            if (remapField != 152) {
                // Values of any other id, nested objects included, are skipped, so unknown
                // properties are ignored.
                jsonReader.skipValue();
            } else if (deserialize) {
                tmp.detail = gson.getAdapter(DetailModel.class).read(jsonReader);
            } else {
                tmp.detail = null;
                // The null token is consumed so that the next loop turn starts at a property name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return tmp;
    }
}
