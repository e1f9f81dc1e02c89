/*
 * Gson stream adapter for AdRating.Data: writing emits either JSON null or an object with no
 * members, and reading hands the object body to the data instance itself.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class AdRatingTypeAdapter extends TypeAdapter implements JsonStreamAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader elementFactory;
    private FieldNameWriter typeHelper;

    public AdRatingTypeAdapter(com.google.gson.Gson gson, FieldNameReader elementFactory, FieldNameWriter typeHelper) {
        this.gson = gson;
        this.elementFactory = elementFactory;
        this.typeHelper = typeHelper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            AdRating.Data data = (AdRating.Data) obj;
            // A non-null value is written as an empty object, {}, whatever the state of data.
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and null is returned
        // instead of an empty Data.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        AdRating.Data data = new AdRating.Data();
        // Everything after the null check is left to Data.readFrom, which receives the field-name
        // reader held by this adapter.
        data.readFrom(jsonReader, this.elementFactory);
        return data;
    }
}
