/*
 * Serializes EventLogModel objects to JSON and reads them back, using numeric field ids in place
 * of literal property names. write asks FieldNameWriter to emit each key from an id, then
 * delegates the value to the adapter that AdapterResolver picks from the Gson instance. read asks
 * FieldIndexReader to turn each incoming key into an id and dispatches on that id in a switch.
 * Both directions use the one Gson instance for nested types such as the two list types and
 * EventLogData. A null model maps to a JSON null, and a JSON null maps back to a null model.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import com.google.gson.TypeAdapter;

public final class EventLogModelTypeAdapter extends TypeAdapter implements AdapterMarker {
    /**
     * Source of nested adapters in both directions; it is also passed to AdapterResolver when
     * writing.
     */
    private Gson gson;
    /**
     * Maps each incoming JSON key to the int id that the read switch dispatches on; an id with no
     * case falls to skipValue.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Emits the JSON key for a given int id, so writing never spells out a key itself.
     */
    private FieldNameWriter fieldNameWriter;

    public EventLogModelTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model becomes a JSON null rather than an empty object, which matches what read
        // returns for a JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        EventLogModel eventLogModel = (EventLogModel) obj;
        Gson gson2 = this.gson;
        FieldNameWriter fieldNameWriter2 = this.fieldNameWriter;
        jsonWriter.beginObject();
        if (eventLogModel != eventLogModel.booleans) {
            fieldNameWriter2.writeName(jsonWriter, 654);
            // resolve is given the Gson, the declared type and the value, and the adapter it
            // returns writes the value under the key just emitted.
            AdapterResolver.resolve(gson2, new BooleanListTypeToken(), eventLogModel.booleans).write(jsonWriter, eventLogModel.booleans);
        }
        if (eventLogModel != eventLogModel.events) {
            fieldNameWriter2.writeName(jsonWriter, 184);
            AdapterResolver.resolve(gson2, new EventListTypeToken(), eventLogModel.events).write(jsonWriter, eventLogModel.events);
        }
        if ((Object) eventLogModel != eventLogModel.log) {
            fieldNameWriter2.writeName(jsonWriter, 112);
            AdapterResolver.resolve(gson2, EventLogData.class, eventLogModel.log).write(jsonWriter, eventLogModel.log);
        }
        if ((Object) eventLogModel != eventLogModel.tagName) {
            fieldNameWriter2.writeName(jsonWriter, 198);
            AdapterResolver.resolve(gson2, String.class, eventLogModel.tagName).write(jsonWriter, eventLogModel.tagName);
        }
        if ((Object) eventLogModel != eventLogModel.label) {
            fieldNameWriter2.writeName(jsonWriter, 818);
            AdapterResolver.resolve(gson2, String.class, eventLogModel.label).write(jsonWriter, eventLogModel.label);
        }
        if ((Object) eventLogModel != eventLogModel.detail) {
            fieldNameWriter2.writeName(jsonWriter, 77);
            AdapterResolver.resolve(gson2, String.class, eventLogModel.detail).write(jsonWriter, eventLogModel.detail);
        }
        if ((Object) eventLogModel != eventLogModel.extraInfo) {
            fieldNameWriter2.writeName(jsonWriter, 797);
            AdapterResolver.resolve(gson2, String.class, eventLogModel.extraInfo).write(jsonWriter, eventLogModel.extraInfo);
        }
        if ((Object) eventLogModel != eventLogModel.note) {
            fieldNameWriter2.writeName(jsonWriter, 342);
            AdapterResolver.resolve(gson2, String.class, eventLogModel.note).write(jsonWriter, eventLogModel.note);
        }
        if ((Object) eventLogModel != eventLogModel.category) {
            fieldNameWriter2.writeName(jsonWriter, 395);
            AdapterResolver.resolve(gson2, String.class, eventLogModel.category).write(jsonWriter, eventLogModel.category);
        }
        // iconSize is a primitive double, so it has no null case and is written on every call,
        // boxed for the Double.TYPE adapter.
        fieldNameWriter2.writeName(jsonWriter, 108);
        AdapterResolver.resolve(gson2, java.lang.Double.TYPE, java.lang.Double.valueOf(eventLogModel.iconSize)).write(jsonWriter, java.lang.Double.valueOf(eventLogModel.iconSize));
        jsonWriter.endObject();
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token so the reader moves past it before a null model is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the JSON keep whatever the no-argument EventLogModel constructor
        // leaves in them.
        EventLogModel eventLogModel = new EventLogModel();
        Gson gson2 = this.gson;
        FieldIndexReader fieldIndexReader2 = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The key is read first, so the peek below looks at the value that follows it.
            int readFieldId = fieldIndexReader2.readFieldId(jsonReader);
            // z is false only when the value is an explicit JSON null.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // A present value is read directly; an explicit null is consumed after the switch.
            switch (readFieldId) {
                // Example: a key mapped to id 24 followed by null sets tagName to null, breaks out
                // of the switch, and nextNull consumes the token. Followed by a string, the string
                // is read and continue moves on to the next key.
                case 24:
                    if (z) {
                        eventLogModel.tagName = (String) gson2.getAdapter(String.class).read(jsonReader);
                        // continue applies to the enclosing while loop, so nextNull below is
                        // skipped once a value has been consumed.
                        continue;
                    } else {
                        eventLogModel.tagName = null;
                        break;
                    }
                case 110:
                    if (z) {
                        eventLogModel.detail = (String) gson2.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        eventLogModel.detail = null;
                        break;
                    }
                case 362:
                    if (z) {
                        eventLogModel.booleans = (List) gson2.getAdapter(new BooleanListTypeToken()).read(jsonReader);
                        continue;
                    } else {
                        eventLogModel.booleans = null;
                        break;
                    }
                case 423:
                    if (z) {
                        eventLogModel.label = (String) gson2.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        eventLogModel.label = null;
                        break;
                    }
                case 601:
                    if (z) {
                        eventLogModel.note = (String) gson2.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        eventLogModel.note = null;
                        break;
                    }
                case 605:
                    if (z) {
                        eventLogModel.extraInfo = (String) gson2.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        eventLogModel.extraInfo = null;
                        break;
                    }
                case 618:
                    if (z) {
                        // Reading the boxed Double only when z holds means a null is never
                        // unboxed.
                        eventLogModel.iconSize = ((java.lang.Double) gson2.getAdapter(java.lang.Double.class).read(jsonReader)).doubleValue();
                        continue;
                    }
                    // An explicit null leaves iconSize unchanged, since a primitive cannot hold
                    // null; the null token is still consumed after the switch.
                    break;
                case 654:
                    if (z) {
                        eventLogModel.category = (String) gson2.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        eventLogModel.category = null;
                        break;
                    }
                case 656:
                    if (z) {
                        eventLogModel.log = (EventLogData) gson2.getAdapter(EventLogData.class).read(jsonReader);
                        continue;
                    } else {
                        eventLogModel.log = null;
                        break;
                    }
                case 723:
                    if (z) {
                        eventLogModel.events = (List) gson2.getAdapter(new EventListTypeToken()).read(jsonReader);
                        continue;
                    } else {
                        eventLogModel.events = null;
                        break;
                    }
                default:
                    // A value under an id with no case is skipped whatever its shape, and the loop
                    // goes straight to the next key.
                    jsonReader.skipValue();
                    continue;
            }
            // Reached only through a break, which means only for a handled id whose value is an
            // explicit null.
            jsonReader.nextNull();
        }
        // endObject needs every name-value pair consumed, and the loop does consume each one,
        // whether known, unknown or null.
        jsonReader.endObject();
        return eventLogModel;
    }
}
