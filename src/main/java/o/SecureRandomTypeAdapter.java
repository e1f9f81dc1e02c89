/*
 * Gson type adapter that turns a model of strings, an event log and two long values into a JSON
 * object and back. Field names are not literal strings: write asks the FieldNameWriter to emit a
 * name by numeric index, and read asks the FieldIndexer for a numeric index, then dispatches on
 * it. Values go through adapters obtained from the shared Gson instance, so registered adapters
 * for String, Long and EventLog control their encoding.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SecureRandomTypeAdapter extends BaseTypeAdapter implements IndexedTypeAdapter {
    private Gson gson;
    private FieldIndexer fieldIndexer;
    private FieldNameWriter fieldWriter;

    public SecureRandomTypeAdapter(Gson gson, FieldIndexer fieldIndexer,
                                   FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.fieldWriter = fieldWriter;
    }

    /**
     * A null model becomes a JSON null. Otherwise the object holds up to nine named values;
     * timestamp and sequence are written without a guard.
     */
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SecureRandomModel model = (SecureRandomModel) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if ((Object) model != model.code) {
            fieldWriter.writeName(jsonWriter, 334);
            Class<String> type = String.class;
            String value = model.code;
            // The adapter is chosen using both the declared type and the runtime value, so a
            // registered adapter for the value's actual class can take over.
            RuntimeTypeAdapters.adapterFor(gson, type, value).write(jsonWriter, value);
        }
        if ((Object) model != model.eventLog) {
            fieldWriter.writeName(jsonWriter, 615);
            Class<EventLog> type = EventLog.class;
            EventLog value = model.eventLog;
            RuntimeTypeAdapters.adapterFor(gson, type, value).write(jsonWriter, value);
        }
        if ((Object) model != model.name) {
            fieldWriter.writeName(jsonWriter, 726);
            Class<String> type = String.class;
            String value = model.name;
            RuntimeTypeAdapters.adapterFor(gson, type, value).write(jsonWriter, value);
        }
        if ((Object) model != model.label) {
            fieldWriter.writeName(jsonWriter, 164);
            Class<String> type = String.class;
            String value = model.label;
            RuntimeTypeAdapters.adapterFor(gson, type, value).write(jsonWriter, value);
        }
        if ((Object) model != model.message) {
            fieldWriter.writeName(jsonWriter, 973);
            Class<String> type = String.class;
            String value = model.message;
            RuntimeTypeAdapters.adapterFor(gson, type, value).write(jsonWriter, value);
        }
        fieldWriter.writeName(jsonWriter, 762);
        // Long.TYPE is the primitive long class, so the adapter used for primitive long encodes
        // the timestamp and sequence.
        Class<Long> timestampType = Long.TYPE;
        Long timestamp = model.timestamp;
        RuntimeTypeAdapters.adapterFor(gson, timestampType, timestamp).write(jsonWriter, timestamp);
        fieldWriter.writeName(jsonWriter, 267);
        Class<Long> sequenceType = Long.TYPE;
        Long sequence = model.sequence;
        RuntimeTypeAdapters.adapterFor(gson, sequenceType, sequence).write(jsonWriter, sequence);
        if ((Object) model != model.category) {
            fieldWriter.writeName(jsonWriter, 292);
            Class<String> type = String.class;
            String value = model.category;
            RuntimeTypeAdapters.adapterFor(gson, type, value).write(jsonWriter, value);
        }
        if ((Object) model != model.extra) {
            fieldWriter.writeName(jsonWriter, 44);
            Class<String> type = String.class;
            String value = model.extra;
            RuntimeTypeAdapters.adapterFor(gson, type, value).write(jsonWriter, value);
        }
        jsonWriter.endObject();
    }

    /**
     * A top-level JSON null is consumed and yields null. Otherwise a new model is filled from each
     * name and value pair, and pairs whose index matches no field are skipped.
     */
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // non-null when the next value is not a JSON null
        JsonToken presence;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SecureRandomModel model = new SecureRandomModel();
        Gson gson = this.gson;
        FieldIndexer fieldIndexer = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The index returned here alone selects the target field; the JSON key is not compared
            // anywhere else in this method.
            int i = fieldIndexer.indexOf(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                presence = JsonToken.NULL;
            } else {
                presence = null;
            }
            // For the long fields, sequence here and timestamp below, a JSON null is consumed and
            // the field keeps its default value. The string fields and the event log are
            // explicitly set to null instead.
            if (i == 10) {
                if (presence != null) {
                    model.sequence = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                } else {
                    jsonReader.nextNull();
                }
            } else if (i != 134) {
                if (i != 141) {
                    if (i != 213) {
                        if (i != 233) {
                            if (i != 247) {
                                if (i != 614) {
                                    if (i != 645) {
                                        if (i != 871) {
                                            // Unknown indices are skipped so that extra keys do
                                            // not break parsing; the loop then moves to the next
                                            // name.
                                            jsonReader.skipValue();
                                        } else if (presence != null) {
                                            model.timestamp = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                                        } else {
                                            jsonReader.nextNull();
                                        }
                                    } else if (presence != null) {
                                        model.name = (String) gson.getAdapter(String.class).read(jsonReader);
                                    } else {
                                        model.name = null;
                                        jsonReader.nextNull();
                                    }
                                } else if (presence != null) {
                                    model.eventLog = (EventLog) gson.getAdapter(EventLog.class).read(jsonReader);
                                } else {
                                    model.eventLog = null;
                                    jsonReader.nextNull();
                                }
                            } else if (presence != null) {
                                model.message = (String) gson.getAdapter(String.class).read(jsonReader);
                            } else {
                                model.message = null;
                                jsonReader.nextNull();
                            }
                        } else if (presence != null) {
                            model.label = (String) gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            model.label = null;
                            jsonReader.nextNull();
                        }
                    } else if (presence != null) {
                        model.extra = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        model.extra = null;
                        jsonReader.nextNull();
                    }
                } else if (presence != null) {
                    model.code = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    model.code = null;
                    jsonReader.nextNull();
                }
            } else if (presence != null) {
                model.category = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                model.category = null;
                jsonReader.nextNull();
            }
        }
        // Must balance the beginObject call above; a reader left inside the object would misread
        // whatever follows.
        jsonReader.endObject();
        return model;
    }
}
