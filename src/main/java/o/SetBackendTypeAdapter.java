/*
 * Gson adapter that writes and reads a BackendPayload as a JSON object with five fields. Field
 * names are handled as numeric ids through JsonNameWriter on output and JsonNameReader on input.
 * Each field value is delegated to the Gson adapter for its declared type. A JSON null maps to a
 * null payload in both directions, and on reading, unknown names are skipped.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SetBackendTypeAdapter extends BaseTypeAdapter implements TypeAdapterMarker {
    private Gson gson;
    private JsonNameReader nameReader;
    private JsonNameWriter nameWriter;

    public SetBackendTypeAdapter(Gson gson, JsonNameReader jsonNameReader, JsonNameWriter jsonNameWriter) {
        this.gson = gson;
        this.nameReader = jsonNameReader;
        this.nameWriter = jsonNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // An object that is not a BackendPayload fails here with a ClassCastException.
        BackendPayload payload = (BackendPayload) obj;
        Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        // Fields are written in a fixed order: extras, appSetId, log, prompt, then status.
        jsonWriter.beginObject();
        if ((Object) payload != payload.extras) {
            nameWriter.writeName(jsonWriter, 920);
            // The adapter comes from AdapterLookup, given the Gson instance, the declared class
            // and the current value.
            AdapterLookup.adapterFor(gson, JsonObject.class, payload.extras).write(jsonWriter, payload.extras);
        }
        if ((Object) payload != payload.appSetId) {
            nameWriter.writeName(jsonWriter, 747);
            AdapterLookup.adapterFor(gson, AppSetId.class, payload.appSetId).write(jsonWriter, payload.appSetId);
        }
        if ((Object) payload != payload.log) {
            nameWriter.writeName(jsonWriter, 988);
            AdapterLookup.adapterFor(gson, BackendLog.class, payload.log).write(jsonWriter, payload.log);
        }
        if ((Object) payload != payload.prompt) {
            nameWriter.writeName(jsonWriter, 958);
            AdapterLookup.adapterFor(gson, BackendPrompt.class, payload.prompt).write(jsonWriter, payload.prompt);
        }
        if ((Object) payload != payload.status) {
            nameWriter.writeName(jsonWriter, 244);
            AdapterLookup.adapterFor(gson, BackendStatus.class, payload.status).write(jsonWriter, payload.status);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue so the reader ends past it before null is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BackendPayload payload = new BackendPayload();
        Gson gson = this.gson;
        JsonNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nameId = nameReader.readNameId(jsonReader);
            // Peeks the value token that follows the name, before any branch consumes it.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (nameId) {
                case 470:
                    // A JSON null sets the field to null here but leaves the token unread.
                    payload.appSetId = hasValue ? gson.getAdapter(AppSetId.class).read(jsonReader) : null;
                    break;
                case 643:
                    payload.status = hasValue ? gson.getAdapter(BackendStatus.class).read(jsonReader) : null;
                    break;
                case 652:
                    payload.extras = hasValue ? gson.getAdapter(JsonObject.class).read(jsonReader) : null;
                    break;
                case 712:
                    payload.prompt = hasValue ? gson.getAdapter(BackendPrompt.class).read(jsonReader) : null;
                    break;
                case 752:
                    payload.log = hasValue ? gson.getAdapter(BackendLog.class).read(jsonReader) : null;
                    break;
                default:
                    // skipValue consumes the entire value, null included, and continue bypasses
                    // the nextNull below so it is not read twice.
                    jsonReader.skipValue();
                    continue;
            }
            // a JSON null still has to be consumed after the field was cleared
            if (!hasValue) {
                jsonReader.nextNull();
            }
        }
        // Only runs after every name/value pair is consumed; a leftover null token would make
        // endObject throw.
        jsonReader.endObject();
        return payload;
    }
}
