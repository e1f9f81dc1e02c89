/*
 * Converts SettingsRecord objects to and from JSON objects through Gson, using the Gson instance
 * and the name reader and writer the adapter was built with. write emits six fields in a fixed
 * order, each under a numeric id that NameWriter turns into a JSON name. read maps each incoming
 * name to an id through NameReader and fills the matching field. Strings and LogEntry values use
 * Gson adapters, and the entries list goes through a ListTypeToken for a list of RecordEntry.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class SettingsTypeAdapter extends BaseTypeAdapter implements AdapterFactory {

    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;


    /**
     * The three collaborators are kept as given and shared by every write and read call.
     */
    public SettingsTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {

        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;

    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null record becomes a JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        SettingsRecord bodyRecord = ((SettingsRecord) value);
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // A field is left out only when it holds the record itself; a null field is still written,
        // with the adapter handed the null.
        if ((Object) bodyRecord != bodyRecord.name) {
            nameWriter.writeName(jsonWriter, 963/* name */);
            String name = ((String) bodyRecord.name);
            // The adapter comes from AdapterResolver, given the declared type and the current
            // value.
            TypeAdapter<String> typeAdapter = ((TypeAdapter<String>) AdapterResolver.resolve(gson, String.class, name));
            typeAdapter.write(jsonWriter, name);
        }
        if ((Object) bodyRecord != bodyRecord.kind) {
            nameWriter.writeName(jsonWriter, 334/* kind */);
            String kind = ((String) bodyRecord.kind);
            TypeAdapter<String> typeAdapter = ((TypeAdapter<String>) AdapterResolver.resolve(gson, String.class, kind));
            typeAdapter.write(jsonWriter, kind);
        }
        if ((Object) bodyRecord != bodyRecord.startLog) {
            nameWriter.writeName(jsonWriter, 620/* startLog */);
            LogEntry startLog = ((LogEntry) bodyRecord.startLog);
            TypeAdapter<LogEntry> typeAdapter = ((TypeAdapter<LogEntry>) AdapterResolver.resolve(gson, LogEntry.class, startLog));
            typeAdapter.write(jsonWriter, startLog);
        }
        if ((Object) bodyRecord != bodyRecord.endLog) {
            nameWriter.writeName(jsonWriter, 297/* endLog */);
            LogEntry endLog = ((LogEntry) bodyRecord.endLog);
            TypeAdapter<LogEntry> typeAdapter = ((TypeAdapter<LogEntry>) AdapterResolver.resolve(gson, LogEntry.class, endLog));
            typeAdapter.write(jsonWriter, endLog);
        }
        if ((Object) bodyRecord != bodyRecord.entries) {
            nameWriter.writeName(jsonWriter, 666/* entries */);
            List<RecordEntry> entries = ((List<RecordEntry>) bodyRecord.entries);
            // A new ListTypeToken is made for each write, carrying the element type RecordEntry to
            // the resolver.
            TypeAdapter<List<RecordEntry>> typeAdapter = ((TypeAdapter<List<RecordEntry>>) AdapterResolver.resolve(gson, new ListTypeToken(), entries));
            typeAdapter.write(jsonWriter, entries);
        }
        if ((Object) bodyRecord != bodyRecord.summary) {
            nameWriter.writeName(jsonWriter, 973/* summary */);
            String summary = ((String) bodyRecord.summary);
            TypeAdapter<String> typeAdapter = ((TypeAdapter<String>) AdapterResolver.resolve(gson, String.class, summary));
            typeAdapter.write(jsonWriter, summary);
        }
        // Closes the object even when every field was skipped, giving {}.
        jsonWriter.endObject();
    }



    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // The JSON null is consumed so the reader moves past it, and null is returned instead of a
        // record.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Keys missing from the JSON leave those fields as the new record holds them.
        SettingsRecord body_result = new SettingsRecord();;
        Gson gson = this.gson;
        NameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        // If a name repeats, the value read last wins.
        while (jsonReader.hasNext()) {
            // The ids matched below differ from the ones write passes to NameWriter, for example
            // 195 here against 963 for name, so a change to one side does not carry over to the
            // other.
            int name = nameReader.readName(jsonReader);
            // Peeked before the switch so that every known field can tell an explicit null from a
            // value.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (name) {
                case 195 /* name */:
                    if (notNull) {
                        TypeAdapter<String> typeAdapter = ((TypeAdapter<String>) gson.getAdapter(String.class));
                        body_result.name = typeAdapter.read(jsonReader);
                        break;
                    }
                    // An explicit null overwrites the field, and nextNull consumes the token to
                    // keep the reader in step.
                    body_result.name = null;
                    jsonReader.nextNull();
                    break;
                case 141 /* kind */:
                    if (notNull) {
                        TypeAdapter<String> typeAdapter = ((TypeAdapter<String>) gson.getAdapter(String.class));
                        body_result.kind = typeAdapter.read(jsonReader);
                        break;
                    }
                    body_result.kind = null;
                    jsonReader.nextNull();
                    break;
                case 662 /* startLog */:
                    if (notNull) {
                        TypeAdapter<LogEntry> typeAdapter = ((TypeAdapter<LogEntry>) gson.getAdapter(LogEntry.class));
                        body_result.startLog = typeAdapter.read(jsonReader);
                        break;
                    }
                    body_result.startLog = null;
                    jsonReader.nextNull();
                    break;
                case 152 /* endLog */:
                    if (notNull) {
                        TypeAdapter<LogEntry> typeAdapter = ((TypeAdapter<LogEntry>) gson.getAdapter(LogEntry.class));
                        body_result.endLog = typeAdapter.read(jsonReader);
                        break;
                    }
                    body_result.endLog = null;
                    jsonReader.nextNull();
                    break;
                case 433 /* entries */:
                    if (notNull) {
						// Gson resolves the list adapter from the token's generic type, so
						// elements are read as RecordEntry.
						final TypeAdapter<List<RecordEntry>> typeAdapter = gson.getAdapter(
							new ListTypeToken());
						final List<RecordEntry> typeToken = typeAdapter.read(jsonReader);

                        body_result.entries = typeToken;
                        break;
                    }
                    body_result.entries = null;
                    jsonReader.nextNull();
                    break;
                case 247 /* summary */:
                    if (notNull) {
                        TypeAdapter<String> typeAdapter = ((TypeAdapter<String>) gson.getAdapter(String.class));
                        body_result.summary = typeAdapter.read(jsonReader);
                        break;
                    }
                    body_result.summary = null;
                    jsonReader.nextNull();
                    break;
                default:
                    // Unknown names are skipped together with their whole value, nested or not, so
                    // extra keys do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return body_result;
    }
}
