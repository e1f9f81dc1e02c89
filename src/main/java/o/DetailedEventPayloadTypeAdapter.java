/*
 * Gson type adapter that serializes EventPayload to a JSON object and parses it back. write emits
 * the fields in a fixed order through the provider's writeName. read matches each incoming
 * property by the id the resolver returns, delegating each value to the Gson adapter for its type.
 * The Gson instance supplies adapters for the nested EventLog and EventAttachment values.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Property names are written and read as numeric ids through the resolver helpers.
public final class DetailedEventPayloadTypeAdapter extends JsonTypeAdapterBase implements GeneratedTypeAdapter {

    /**
     * Source of adapters for the nested String, EventLog and EventAttachment values in both
     * directions.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into an int id; only read uses it.
     */
    private FieldNameResolver fieldNameResolver;
    /**
     * Emits property names for the ids passed to writeName; only write uses it.
     */
    private TypeAdapterProvider typeAdapterProvider;

    public DetailedEventPayloadTypeAdapter(Gson gson, FieldNameResolver fieldNameResolver, TypeAdapterProvider typeAdapterProvider) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.typeAdapterProvider = typeAdapterProvider;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        // A null payload becomes a JSON null, not an empty object.
        if (object == null) {
            writer.nullValue();
            return;
        }
        EventPayload value = (EventPayload) object;
        Gson gson = this.gson;
        TypeAdapterProvider runtimeTypeAdapterProvider = this.typeAdapterProvider;
        writer.beginObject();
        // name, type and value are written on every call whatever they hold; null handling for
        // them is left to the adapter that adapterFor returns.
        runtimeTypeAdapterProvider.writeName(writer, 963);
        TypeAdapterLookup.adapterFor(gson, String.class, value.name).write(writer, value.name);
        runtimeTypeAdapterProvider.writeName(writer, 334);
        TypeAdapterLookup.adapterFor(gson, String.class, value.type).write(writer, value.type);
        if ((Object) value != value.startLog) {
            runtimeTypeAdapterProvider.writeName(writer, 620);
            TypeAdapterLookup.adapterFor(gson, EventLog.class, value.startLog).write(writer, value.startLog);
        }
        if ((Object) value != value.endLog) {
            runtimeTypeAdapterProvider.writeName(writer, 911);
            TypeAdapterLookup.adapterFor(gson, EventLog.class, value.endLog).write(writer, value.endLog);
        }
        if ((Object) value != value.detailLog) {
            runtimeTypeAdapterProvider.writeName(writer, 297);
            TypeAdapterLookup.adapterFor(gson, EventLog.class, value.detailLog).write(writer, value.detailLog);
        }
        runtimeTypeAdapterProvider.writeName(writer, 176);
        TypeAdapterLookup.adapterFor(gson, String.class, value.value).write(writer, value.value);
        if ((Object) value != value.attachment) {
            runtimeTypeAdapterProvider.writeName(writer, 12);
            TypeAdapterLookup.adapterFor(gson, EventAttachment.class, value.attachment).write(writer, value.attachment);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed here, so the caller receives null rather than an empty
        // EventPayload.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Properties absent from the input leave these fields at whatever the EventPayload
        // constructor sets.
        EventPayload model = new EventPayload();
        Gson gson = this.gson;
        FieldNameResolver fieldNameResolver = this.fieldNameResolver;
        reader.beginObject();
        while (reader.hasNext()) {
            // The ids matched below are not the ones write passes to writeName; for example name
            // is 195 here but 963 there. Keep any change in step with what the resolver returns.
            int fieldId = fieldNameResolver.resolve(reader);
            // Peeked once before the switch so each case can either delegate to an adapter or
            // consume an explicit JSON null itself.
            boolean isValid = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 141:
                    if (isValid) {
                        model.type = (String) gson.getAdapter(String.class).read(reader);
                        break;
                    } else {
                        model.type = null;
                        // nextNull consumes the null token; continue then moves to the next
                        // property, which is the same as break because nothing follows the switch
                        // in the loop.
                        reader.nextNull();
                        continue;
                    }
                case 152:
                    if (isValid) {
                        model.detailLog = (EventLog) gson.getAdapter(EventLog.class).read(reader);
                        break;
                    } else {
                        model.detailLog = null;
                        reader.nextNull();
                        continue;
                    }
                case 195:
                    if (isValid) {
                        model.name = (String) gson.getAdapter(String.class).read(reader);
                        break;
                    } else {
                        model.name = null;
                        reader.nextNull();
                        continue;
                    }
                case 224:
                    if (isValid) {
                        model.attachment = (EventAttachment) gson.getAdapter(EventAttachment.class).read(reader);
                        break;
                    } else {
                        model.attachment = null;
                        reader.nextNull();
                        continue;
                    }
                case 270:
                    if (isValid) {
                        model.value = (String) gson.getAdapter(String.class).read(reader);
                        break;
                    } else {
                        model.value = null;
                        reader.nextNull();
                        continue;
                    }
                case 662:
                    if (isValid) {
                        model.startLog = (EventLog) gson.getAdapter(EventLog.class).read(reader);
                        break;
                    } else {
                        model.startLog = null;
                        reader.nextNull();
                        continue;
                    }
                case 691:
                    if (isValid) {
                        model.endLog = (EventLog) gson.getAdapter(EventLog.class).read(reader);
                        break;
                    } else {
                        model.endLog = null;
                        reader.nextNull();
                        // break and continue are interchangeable here, since the switch is the
                        // last statement of the loop body.
                        break;
                    }
                default:
                    // Unrecognized ids are skipped whole, nested objects included, so extra
                    // properties do not stop parsing.
                    reader.skipValue();
                    break;
            }
        }
        // Reached only after hasNext returns false, once every property of the object has been
        // consumed.
        reader.endObject();
        return model;
    }
}
