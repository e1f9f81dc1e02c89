/*
 * Gson type adapter that serializes a TextPair's two strings, first and second, as a JSON object.
 * write names each field through the FieldNameWriter and writes it with an adapter from
 * AdapterResolver. read maps each incoming name to an index via the FieldNameReader and assigns
 * the matching field.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TextPairAdapter extends JsonAdapterBase implements JsonAdapterMarker {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter nameWriter;

    public TextPairAdapter(Gson gson, FieldNameReader fieldNames, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Null in gives JSON null out; read maps a leading null token back to a null pair.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        TextPair pair = (TextPair) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // compares the pair itself with its field, so the field is written even when null
        if ((Object) pair != pair.first) {
            nameWriter.writeFieldName(jsonWriter, 14);
            AdapterResolver.resolve(gson, String.class, pair.first).write(jsonWriter, pair.first);
        }
        if ((Object) pair != pair.second) {
            nameWriter.writeFieldName(jsonWriter, 41);
            AdapterResolver.resolve(gson, String.class, pair.second).write(jsonWriter, pair.second);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields that are absent from the JSON keep the values a new TextPair starts with.
        TextPair pair = new TextPair();
        Gson gson = this.gson;
        FieldNameReader fieldNames = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldNames.readFieldIndex(jsonReader);
            // Checked before the switch so that a present field can be read, while an explicit
            // null is assigned and then consumed after the switch.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 366:
                    if (notNull) {
                        pair.first = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        // An explicit JSON null clears the field; the break then leads to
                        // nextNull, which consumes the token.
                        pair.first = null;
                    }
                    break;
                case 393:
                    if (notNull) {
                        pair.second = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        pair.second = null;
                    }
                    break;
                default:
                    // Unrecognized names are skipped together with their value.
                    jsonReader.skipValue();
                    continue;
            }
            jsonReader.nextNull();
        }
        // Closes the object only after every name/value pair has been consumed.
        jsonReader.endObject();
        return pair;
    }
}
