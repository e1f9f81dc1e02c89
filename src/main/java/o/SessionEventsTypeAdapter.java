/*
 * Gson type adapter for SessionEvents that writes and reads two EventItem fields and a LogEntry
 * list. Field names are written through FieldWriter by numeric index and resolved on read through
 * FieldIndexer. Java null maps to JSON null in both directions, and fields it does not recognise
 * are skipped.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class SessionEventsTypeAdapter extends BaseTypeAdapter implements TypeAdapterMarker {
    private com.google.gson.Gson gson;
    private FieldIndexer fieldIndexer;
    private FieldWriter fieldWriter;

    public SessionEventsTypeAdapter(com.google.gson.Gson gson, FieldIndexer element, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndexer = element;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null object is written as JSON null rather than as an empty object.
        if (value == null) {
            writer.nullValue();
        } else {
            SessionEvents underTest = (SessionEvents) value;
            final com.google.gson.Gson gson = this.gson;
            final FieldWriter fieldWriter = this.fieldWriter;
            writer.beginObject();
            if ((Object) underTest != underTest.firstEvent) {
                // Names are emitted by index through fieldWriter, here 0, 297 and 29. These are
                // not the indices read() matches on (649, 152 and 2), because the two lookups use
                // separate tables.
                fieldWriter.writeName(writer, 0);
                final Class<EventItem> setClass = EventItem.class;
                final EventItem value1 = underTest.firstEvent;
                // The adapter is resolved from the declared type together with the runtime value,
                // so a subclass value may use its own adapter.
                AdapterResolver.resolve(gson, setClass, value1).write(writer, value1);
            }
            if ((Object) underTest != underTest.secondEvent) {
                fieldWriter.writeName(writer, 297);
                final Class<EventItem> setClass = EventItem.class;
                final EventItem value1 = underTest.secondEvent;
                AdapterResolver.resolve(gson, setClass, value1).write(writer, value1);
            }
            if ((Object) underTest != underTest.logEntries) {
                fieldWriter.writeName(writer, 29);
                // A type token is needed because List<LogEntry> loses its element type at runtime,
                // and Gson needs the element type to serialize each entry.
                final LogListTypeToken listener = new LogListTypeToken();
                final List<LogEntry> setClass = underTest.logEntries;
                AdapterResolver.resolve(gson, listener, setClass).write(writer, setClass);
            }
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and maps to a null result, so the caller's reader position stays
        // consistent.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            SessionEvents underTest = new SessionEvents();
            final com.google.gson.Gson gson = this.gson;
            final FieldIndexer element = this.fieldIndexer;
            reader.beginObject();
            while (reader.hasNext()) {
                int fieldIndex = element.nextFieldIndex(reader);
                // Despite its name, nextNull is true when the upcoming value is not JSON null.
                boolean nextNull = reader.peek() != JsonToken.NULL;
                // FieldIndexer maps each name to an index: 649 sets firstEvent, 152 sets
                // secondEvent, 2 sets logEntries, and anything else is skipped. For example,
                // {"x":1} is skipped whole.
                if (fieldIndex != 2) {
                    if (fieldIndex != 152) {
                        if (fieldIndex != 649) {
                            reader.skipValue();
                            continue;
                        } else {
                            if (nextNull) {
                                underTest.firstEvent = gson.getAdapter(EventItem.class).read(reader);
                                // After a value is read, continue bypasses the nextNull call
                                // below, because the token has already been consumed.
                                continue;
                            } else {
                                underTest.firstEvent = null;
                            }
                        }
                    } else {
                        if (nextNull) {
                            underTest.secondEvent = gson.getAdapter(EventItem.class).read(reader);
                            continue;
                        } else {
                            underTest.secondEvent = null;
                        }
                    }
                } else {
                    if (nextNull) {
                        underTest.logEntries = (List<LogEntry>) gson.getAdapter(new LogListTypeToken()).read(reader);
                        continue;
                    } else {
                        underTest.logEntries = null;
                    }
                }
                // Only reached for a known field holding JSON null; the field was set to null
                // above, and this consumes the null token.
                reader.nextNull();
            }
            reader.endObject();
            return underTest;
        }
    }
}
