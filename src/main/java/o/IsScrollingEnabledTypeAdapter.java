/*
 * Gson TypeAdapter that turns a ScrollingState to and from a JSON object whose property names are
 * handled as numeric keys. When writing, each property name is written by passing a number to
 * fieldWriter, and the value by the Gson adapter for that field's declared type. When reading,
 * fieldResolver turns each property name into a number, and the branches pick the matching field.
 * The numbers used for writing and for reading differ, so the name mapping lives entirely in those
 * two helpers. A JSON null becomes a null ScrollingState, and the reverse holds too.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;
import com.google.gson.TypeAdapter;

public final class IsScrollingEnabledTypeAdapter extends TypeAdapter implements AdapterMarker {
    private com.google.gson.Gson gson;
    private FieldNameResolver fieldResolver;
    private FieldNameWriter fieldWriter;

    public IsScrollingEnabledTypeAdapter(com.google.gson.Gson gson, FieldNameResolver fieldResolver, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldResolver = fieldResolver;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null state is written as a JSON null, not as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ScrollingState state = (ScrollingState) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Each guarded block writes a key number and then the value, using the Gson adapter for
        // the field's type; valueMap uses a TypeToken so its generic map type survives.
        if (state != state.valueMap) {
            fieldWriter.writeName(jsonWriter, 40);
            AdapterLookup.adapterFor(gson, new RoleMapTypeToken(), state.valueMap).write(jsonWriter, state.valueMap);
        }
        if (state != state.name) {
            fieldWriter.writeName(jsonWriter, 813);
            AdapterLookup.adapterFor(gson, (Class<String>) String.class, state.name).write(jsonWriter, state.name);
        }
        // enabled is written on every call, with the primitive boolean adapter, so the output
        // always contains it.
        fieldWriter.writeName(jsonWriter, 725);
        AdapterLookup.adapterFor(gson, (Class<Boolean>) Boolean.TYPE, state.enabled).write(jsonWriter, state.enabled);
        if (state != state.primaryLog) {
            fieldWriter.writeName(jsonWriter, 297);
            AdapterLookup.adapterFor(gson, (Class<LogEntry>) LogEntry.class, state.primaryLog).write(jsonWriter, state.primaryLog);
        }
        if (state != state.secondaryLog) {
            fieldWriter.writeName(jsonWriter, 112);
            AdapterLookup.adapterFor(gson, (Class<LogEntry>) LogEntry.class, state.secondaryLog).write(jsonWriter, state.secondaryLog);
        }
        if (state != state.description) {
            fieldWriter.writeName(jsonWriter, 519);
            AdapterLookup.adapterFor(gson, (Class<String>) String.class, state.description).write(jsonWriter, state.description);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // The null token must be consumed before returning; otherwise the enclosing reader stays
        // on it and fails at the next value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from a fresh ScrollingState, so any property missing from the JSON keeps the
        // object's default value.
        ScrollingState state = new ScrollingState();
        com.google.gson.Gson gson = this.gson;
        FieldNameResolver fieldResolver = this.fieldResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The resolver reads the property name and returns its number; the value token is
            // still unread.
            int fieldKey = fieldResolver.resolve(jsonReader);
            // This is checked before the branches so each field can either read a value or take
            // null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldKey == 126) {
                if (hasValue) {
                    state.description = (String) gson.getAdapter(String.class).read(jsonReader);
                    continue;
                }
                state.description = null;
            } else if (fieldKey != 152) {
                if (fieldKey != 254) {
                    if (fieldKey != 575) {
                        if (fieldKey == 656) {
                            if (hasValue) {
                                state.secondaryLog = (LogEntry) gson.getAdapter(LogEntry.class).read(jsonReader);
                                continue;
                            }
                            state.secondaryLog = null;
                        } else if (fieldKey != 689) {
                            // Unknown keys have their value skipped, so extra properties in the
                            // input are ignored instead of failing.
                            jsonReader.skipValue();
                            continue;
                        } else {
                            if (hasValue) {
                                state.name = (String) gson.getAdapter(String.class).read(jsonReader);
                                continue;
                            }
                            state.name = null;
                        }
                    } else if (hasValue) {
                        // A null for enabled does not change the field; control falls through to
                        // nextNull so the null is still consumed.
                        state.enabled = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                } else {
                    if (hasValue) {
                        state.valueMap = (Map) gson.getAdapter(new RoleMapTypeToken()).read(jsonReader);
                        continue;
                    }
                    state.valueMap = null;
                }
            } else {
                if (hasValue) {
                    state.primaryLog = (LogEntry) gson.getAdapter(LogEntry.class).read(jsonReader);
                    continue;
                }
                state.primaryLog = null;
            }
            // Reached only for a known key whose value is JSON null. For example, a null
            // description sets the field to null and then consumes the null token here; without
            // this step the reader would be left before the value and the next name read would
            // fail.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return state;
    }
}
