/*
 * Gson TypeAdapter that turns EventHolder objects into JSON objects and back. Writing emits the
 * enabled flag, then the log, each under a name written by NameWriter from a numeric key. Reading
 * maps each JSON name to an integer through FieldIndexResolver. It fills enabled for index 223 and
 * log for index 450, and skips every other name. A JSON null at the top level is written for a
 * null value and read back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class EventHolderTypeAdapter extends TypeAdapter implements GeneratedAdapter {
	private Gson gson;
	private FieldIndexResolver fieldIndexResolver;
	private NameWriter nameWriter;

	public EventHolderTypeAdapter(Gson gson, FieldIndexResolver fieldIndexResolver, NameWriter nameWriter) {
		this.gson = gson;
		this.fieldIndexResolver = fieldIndexResolver;
		this.nameWriter = nameWriter;
	}

	@Override
	public final void write(JsonWriter head, Object val) throws IOException {
		if (val == null) {
			head.nullValue();
			return;
		}

		EventHolder type = (EventHolder) val;
		Gson gson = this.gson;
		NameWriter nameWriter = this.nameWriter;
		head.beginObject();
		// Field names never appear as strings here; NameWriter turns the numeric key into the
		// name.
		nameWriter.writeName(head, 648);
		Class<Boolean> booleanClass = boolean.class;
		Boolean enabled = type.enabled;
		// enabled is written unconditionally, so a null Boolean still reaches the chosen adapter.
		GsonAdapters.adapterFor(gson, booleanClass, enabled).write(head, enabled);
		if (!((Object) type.log == type)) {
			nameWriter.writeName(head, 426);
			Class<EventLog> logClass = EventLog.class;
			EventLog log = type.log;
			GsonAdapters.adapterFor(gson, logClass, log).write(head, log);
		}
		head.endObject();
	}

	@Override
	public final Object read(JsonReader head) throws IOException {
		if (head.peek() == JsonToken.NULL) {
			head.skipValue();
			return null;
		}

		EventHolder type1 = new EventHolder();
		Gson gson = this.gson;
		FieldIndexResolver nameResolver = this.fieldIndexResolver;
		head.beginObject();
		while (head.hasNext()) {
			// Each key is resolved to an index before its value is peeked. The null check below
			// must come after it, so that it sees the value and not the name.
			int index = nameResolver.resolveIndex(head);
			boolean notNull = head.peek() != JsonToken.NULL;
			if (index == 223) {
				if (notNull) {
					type1.enabled = (Boolean) gson.getAdapter(Boolean.class).read(head);
				} else {
					// a JSON null leaves the current value untouched
					head.nextNull();
				}
			} else if (index == 450) {
				if (notNull) {
					type1.log = (EventLog) gson.getAdapter(EventLog.class).read(head);
				} else {
					// Unlike enabled, a JSON null log clears the field and then consumes the null
					// token.
					type1.log = null;
					head.nextNull();
				}
			} else {
				// Unknown names are skipped, so extra fields in the input do not stop parsing.
				head.skipValue();
			}
		}
		head.endObject();
		return type1;
	}
}
