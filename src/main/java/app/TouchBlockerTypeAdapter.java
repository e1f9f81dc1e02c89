/*
 * A Gson adapter for TouchBlocker that reads and writes five fields, payload, id, title, message
 * and type, each under a numeric field id rather than a literal name. On write, FieldNameWriter
 * emits the name for each id. On read, FieldIdReader turns each incoming name into an id, which
 * picks the field to fill. The ids used for writing differ from the ids matched when reading, and
 * each direction resolves its own through its helper. The Gson instance and both helpers come from
 * the constructor and are shared by every call.
 */
package app;
import o.AdapterLookup;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldIdReader;
import o.FieldNameWriter;
import o.FieldTypeAdapter;
import o.GeneratedTypeAdapter;
import o.TouchBlocker;

public final class TouchBlockerTypeAdapter extends FieldTypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;

    private FieldIdReader fieldIdReader;

    private FieldNameWriter fieldWriter;

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null TouchBlocker is written as a JSON null instead of an object.
        if (obj != null) {
            TouchBlocker touchBlocker = (TouchBlocker) obj;
            com.google.gson.Gson gson = this.gson;
            FieldNameWriter nameWriter = this.fieldWriter;
            jsonWriter.beginObject();
            // Each field is written under its numeric name id.
            if (touchBlocker != touchBlocker.payload) {
                nameWriter.writeName(jsonWriter, 297);
                // payload is written with the adapter AdapterLookup gives for LogPayload and the
                // current value; the string fields below follow the same pattern with String.
                AdapterLookup.adapterFor(gson, LogPayload.class, touchBlocker.payload).write(jsonWriter, touchBlocker.payload);
            }
            if (touchBlocker != touchBlocker.id) {
                nameWriter.writeName(jsonWriter, 419);
                AdapterLookup.adapterFor(gson, String.class, touchBlocker.id).write(jsonWriter, touchBlocker.id);
            }
            if (touchBlocker != touchBlocker.title) {
                nameWriter.writeName(jsonWriter, 41);
                AdapterLookup.adapterFor(gson, String.class, touchBlocker.title).write(jsonWriter, touchBlocker.title);
            }
            if (touchBlocker != touchBlocker.message) {
                nameWriter.writeName(jsonWriter, 765);
                AdapterLookup.adapterFor(gson, String.class, touchBlocker.message).write(jsonWriter, touchBlocker.message);
            }
            if (touchBlocker != touchBlocker.type) {
                nameWriter.writeName(jsonWriter, 139);
                AdapterLookup.adapterFor(gson, String.class, touchBlocker.type).write(jsonWriter, touchBlocker.type);
            }
            jsonWriter.endObject();
        } else {
            jsonWriter.nullValue();
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue and read as a null TouchBlocker.
        if (jsonReader.peek() != JsonToken.NULL) {
            // Fields absent from the JSON keep whatever the no-argument constructor gives them.
            TouchBlocker touchBlocker = new TouchBlocker();
            com.google.gson.Gson gson = this.gson;
            FieldIdReader idReader = this.fieldIdReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                int fieldId = idReader.readFieldId(jsonReader);
                // Checked before dispatch so an explicit JSON null sets the field to null and is
                // consumed with nextNull, without calling a value adapter.
                boolean hasValue = jsonReader.peek() != JsonToken.NULL;
                // The chain maps 116 to id, 152 to payload, 393 to title, 489 to message and 990
                // to type. For example, id 489 passes the 116, 152 and 393 checks, fails the 489
                // check and fills message.
                if (fieldId != 116) {
                    if (fieldId != 152) {
                        if (fieldId != 393) {
                            if (fieldId != 489) {
                                if (fieldId != 990) {
                                    // Any id outside the five is skipped, so unknown names are
                                    // ignored instead of failing the read.
                                    jsonReader.skipValue();
                                } else if (hasValue) {
                                    touchBlocker.type = (String) gson.getAdapter(String.class).read(jsonReader);
                                } else {
                                    touchBlocker.type = null;
                                    jsonReader.nextNull();
                                }
                            } else if (hasValue) {
                                touchBlocker.message = (String) gson.getAdapter(String.class).read(jsonReader);
                            } else {
                                touchBlocker.message = null;
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            touchBlocker.title = (String) gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            touchBlocker.title = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        touchBlocker.payload = (LogPayload) gson.getAdapter(LogPayload.class).read(jsonReader);
                    } else {
                        touchBlocker.payload = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    touchBlocker.id = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    touchBlocker.id = null;
                    jsonReader.nextNull();
                }
            }
            // If a name repeats, the later value overwrites the earlier one, because each branch
            // simply assigns.
            jsonReader.endObject();
            return touchBlocker;
        }
        jsonReader.skipValue();
        return null;
    }

    /**
     * All three collaborators must be non-null, since read and write dereference them without
     * checks.
     */
    public TouchBlockerTypeAdapter(com.google.gson.Gson gson, FieldIdReader idReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIdReader = idReader;
        this.fieldWriter = nameWriter;
    }
}
