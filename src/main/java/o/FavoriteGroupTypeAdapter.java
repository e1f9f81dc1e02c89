/*
 * Gson adapter that converts FavoriteGroup to and from JSON. It hands the field-by-field work to
 * the model's own toJson and fromJson, passing the shared Gson instance and the field-name
 * mappers. A Java null is written as a JSON null, and a JSON null is read back as a Java null.
 */
package o;

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FavoriteGroupTypeAdapter extends JsonTypeAdapterBase implements JsonTypeAdapterFactory {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public FavoriteGroupTypeAdapter(Gson gson,
                                FieldNameReader fieldNameReader,
                                FieldNameWriter fieldNameWriter){
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
        } else {
            FavoriteGroup model = (FavoriteGroup) object;
            // writeFieldName is passed as a method reference, so the model emits its field names
            // through the injected writer instead of using plain names.
            model.toJson(gson, jsonWriter, fieldNameWriter::writeFieldName);
        }
    }

    @Override public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning, so the reader is positioned after the value
        // for whatever parses next.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FavoriteGroup model = new FavoriteGroup();
        model.fromJson(gson, jsonReader, fieldNameReader::readFieldId);
        return model;
    }
}
