/*
 * Gson adapter that writes and reads a TextPayload with two fields, a PayloadBody and a string, as
 * a JSON object. Each field name is emitted or recognized through numeric ids handed to the
 * injected name writer and reader. The values are serialized by adapters fetched from the shared
 * Gson. A top-level null round-trips as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TextPayloadAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter nameWriter;

    public TextPayloadAdapter(Gson gson2, FieldNameReader fieldNameReader, FieldNameWriter nameWriter2) {
        this.gson = gson2;
        this.fieldNames = fieldNameReader;
        this.nameWriter = nameWriter2;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null payload becomes a JSON null token, not an object.
        if (obj == null) {
            jsonWriter.nullValue();
       } else {
               TextPayload payload = (TextPayload) obj;
                Gson gson2 = this.gson;
                FieldNameWriter nameWriter2 = this.nameWriter;
                jsonWriter.beginObject();
                // compares the object with its own field value, so each field is written even when it is null
                if ((Object) payload != payload.body) {
                       nameWriter2.writeFieldName(jsonWriter, 337);
                        AdapterLookup.adapterFor(gson2, PayloadBody.class, payload.body).write(jsonWriter, payload.body);
                }
                if ((Object) payload != payload.text) {
                       nameWriter2.writeFieldName(jsonWriter, 803);
                        AdapterLookup.adapterFor(gson2, String.class, payload.text).write(jsonWriter, payload.text);
                }
                jsonWriter.endObject();
        }
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        // Null is checked before beginObject, which would throw on a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                return null;
        }
        TextPayload payload = new TextPayload();
        Gson gson2 = this.gson;
        FieldNameReader fieldNameReader = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
                int fieldId = fieldNameReader.readFieldId(jsonReader);
                // An explicit JSON null is consumed with nextNull and stored as null, so the value
                // adapters never see a null token.
                boolean z = jsonReader.peek() != JsonToken.NULL;
                if (fieldId != 476) {
                        if (fieldId != 952) {
                                // Any id other than the two recognized ones is skipped together
                                // with its whole value, nested objects included.
                                jsonReader.skipValue();
                        } else if (z) {
                                // The body is decoded by whatever adapter Gson holds for
                                // PayloadBody.
                                payload.body = (PayloadBody) gson2.getAdapter(PayloadBody.class).read(jsonReader);
                       } else {
                               payload.body = null;
                               jsonReader.nextNull();
                       }
                } else if (z) {
                        payload.text = (String) gson2.getAdapter(String.class).read(jsonReader);
               } else {
                       payload.text = null;
                       jsonReader.nextNull();
               }
        }
        // Fields absent from the input keep the values set by the no-argument constructor.
        jsonReader.endObject();
       return payload;
   }
}
