/*
 * Gson type adapter that serializes SessionEvent as a JSON object whose property names are
 * addressed by numeric ids. write emits names through JsonNameWriter, and read resolves incoming
 * names through JsonNameReader, then dispatches on the id. Both sign info fields go through Gson
 * adapters, and the two int codes are always written. A JSON null at the top level maps to a null
 * event and back.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SessionEventTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private final com.google.gson.Gson gson;
    private final JsonNameReader elementAdapter;
    private final JsonNameWriter fieldWriter;

    public SessionEventTypeAdapter(com.google.gson.Gson gson, JsonNameReader elementAdapter, JsonNameWriter fieldWriter) {
        this.gson = gson;
        this.elementAdapter = elementAdapter;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null event is written as JSON null, matching read's handling of a NULL token.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        SessionEvent event = (SessionEvent) value;
        com.google.gson.Gson gson = this.gson;
        JsonNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if (event != event.signInfo) {
            fieldWriter.writeName(jsonWriter, 0);
            GsonAdapters.adapterFor(gson, (Class<SignInfo>) SignInfo.class, event.signInfo).write(jsonWriter, event.signInfo);
        }
        if (event != event.secondarySignInfo) {
            fieldWriter.writeName(jsonWriter, 297);
            GsonAdapters.adapterFor(gson, (Class<SignInfo>) SignInfo.class, event.secondarySignInfo).write(jsonWriter, event.secondarySignInfo);
        }
        // The int codes are written unconditionally, so a default 0 still appears in the output.
        fieldWriter.writeName(jsonWriter, 408);
        GsonAdapters.adapterFor(gson, (Class<Integer>) int.class, Integer.valueOf(event.primaryCode)).write(jsonWriter, Integer.valueOf(event.primaryCode));
        fieldWriter.writeName(jsonWriter, 44);
        GsonAdapters.adapterFor(gson, (Class<Integer>) int.class, Integer.valueOf(event.secondaryCode)).write(jsonWriter, Integer.valueOf(event.secondaryCode));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        boolean hasValue;
        // skipValue consumes the null token so the reader is positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SessionEvent event = new SessionEvent();
        com.google.gson.Gson gson = this.gson;
        JsonNameReader elementAdapter = this.elementAdapter;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Maps the next property name to a numeric field id
            int nameId = elementAdapter.readNameId(jsonReader);
            // Checked before dispatch so that a null for a known field bypasses the adapter and
            // breaks out to nextNull below.
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // Each case reads a present value and continues the loop; a null breaks to the
            // nextNull call, clearing the SignInfo fields but leaving the int codes at their
            // current value, 0 for a new event. For example, an incoming null for id 213 leaves
            // secondaryCode unchanged.
            switch (nameId) {
                case 152:
                    if (hasValue) {
                        event.secondarySignInfo = gson.getAdapter(SignInfo.class).read(jsonReader);
                        continue;
                    } else {
                        event.secondarySignInfo = null;
                        break;
                    }
                case 213:
                    if (hasValue) {
                        event.secondaryCode = gson.getAdapter(Integer.class).read(jsonReader).intValue();
                        continue;
                    } else {
                        break;
                    }
                case 555:
                    if (hasValue) {
                        event.primaryCode = gson.getAdapter(Integer.class).read(jsonReader).intValue();
                        continue;
                    } else {
                        break;
                    }
                case 649:
                    if (hasValue) {
                        event.signInfo = gson.getAdapter(SignInfo.class).read(jsonReader);
                        continue;
                    } else {
                        event.signInfo = null;
                        break;
                    }
                default:
                    // Unknown ids skip their value whether null or not, so nextNull is never
                    // reached for them.
                    jsonReader.skipValue();
                    continue;
            }
            // Consumes the JSON null of a known field
            jsonReader.nextNull();
        }
        // Closes the object after every property has been consumed.
        jsonReader.endObject();
        return event;
    }
}
