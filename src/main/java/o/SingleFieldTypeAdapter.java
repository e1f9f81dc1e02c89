/*
 * Gson type adapter that turns a BodyHolder, which carries one MessageBody, into a JSON object and
 * back. Field names are never literal strings here: writing passes a numeric id to the shared
 * FieldNameWriter, and reading asks the FieldIdReader for the id of each name it meets. In both
 * directions a JSON null stands for a null holder.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SingleFieldTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    public SingleFieldTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIds = fieldIdReader;
        this.fieldNames = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        BodyHolder holder = (BodyHolder) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.fieldNames;
        jsonWriter.beginObject();
        // The body is written unless the field refers to the holder itself; a null body still
        // passes this check and is written.
        if ((Object) holder != holder.body) {
            nameWriter.writeName(jsonWriter, 348);
            MessageBody body = holder.body;
            // The adapter is chosen for the value at hand through AdapterLookup, with MessageBody
            // as the declared type.
            AdapterLookup.forValue(gson, MessageBody.class, body).write(jsonWriter, body);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BodyHolder holder = new BodyHolder();
        Gson gson = this.gson;
        FieldIdReader idReader = this.fieldIds;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Turns the next field name into a number; that field's value follows.
            int fieldId = idReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Only id 9 fills body; any other field's value is skipped whole, so unknown names do
            // not stop parsing.
            if (fieldId != 9) {
                jsonReader.skipValue();
            } else if (hasValue) {
                holder.body = gson.getAdapter(MessageBody.class).read(jsonReader);
            } else {
                // An explicit null clears body, and it must still be consumed with nextNull before
                // the next name can be read.
                holder.body = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return holder;
    }

    private com.google.gson.Gson gson;
    private FieldIdReader fieldIds;
    private FieldNameWriter fieldNames;
}
