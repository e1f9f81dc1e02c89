/*
 * Converts CardContent to and from a JSON object with Gson, keying each property by a number:
 * FieldWriter turns the number into a member name when writing, and FieldReader gives the number
 * for a member name when reading. Writing and reading use different numbers for the same property,
 * as the tables below show. Nested values go through Gson adapters for String, Integer and
 * LogEntry.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CardContentAdapter extends JsonTypeAdapter implements AdapterMarker {
    private Gson gson;
    private FieldReader fieldReader;
    private FieldWriter fieldWriter;

    public CardContentAdapter(Gson gson, FieldReader fieldReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * A null object becomes a JSON null; otherwise the properties are written in a fixed order
     * ending with iconSize, which is written every time because it is a primitive int.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        CardContent content = (CardContent) obj;
        jsonWriter.beginObject();
        FieldWriter fieldWriter = this.fieldWriter;
        // The guard compares each field with the content object itself, so a null field still
        // passes it and is written.
        if ((Object) content != content.titleText) {
            // Write numbers: 963 title, 334 subtitle, 987 start log, 620 end log, 0 center log, 39
            // icon URL, 44 icon size.
            fieldWriter.writeName(jsonWriter, 963);
            GsonAdapters.adapterFor(this.gson, String.class, content.titleText).write(jsonWriter, content.titleText);
        }
        if ((Object) content != content.subtitleText) {
            fieldWriter.writeName(jsonWriter, 334);
            GsonAdapters.adapterFor(this.gson, String.class, content.subtitleText).write(jsonWriter, content.subtitleText);
        }
        if ((Object) content != content.startLog) {
            fieldWriter.writeName(jsonWriter, 987);
            GsonAdapters.adapterFor(this.gson, LogEntry.class, content.startLog).write(jsonWriter, content.startLog);
        }
        if ((Object) content != content.endLog) {
            fieldWriter.writeName(jsonWriter, 620);
            GsonAdapters.adapterFor(this.gson, LogEntry.class, content.endLog).write(jsonWriter, content.endLog);
        }
        if ((Object) content != content.centerLog) {
            fieldWriter.writeName(jsonWriter, 0);
            GsonAdapters.adapterFor(this.gson, LogEntry.class, content.centerLog).write(jsonWriter, content.centerLog);
        }
        if ((Object) content != content.iconUrl) {
            fieldWriter.writeName(jsonWriter, 39);
            GsonAdapters.adapterFor(this.gson, String.class, content.iconUrl).write(jsonWriter, content.iconUrl);
        }
        fieldWriter.writeName(jsonWriter, 44);
        GsonAdapters.adapterFor(this.gson, Integer.TYPE, content.iconSize).write(jsonWriter, content.iconSize);
        jsonWriter.endObject();
    }

    /**
     * A JSON null returns null; otherwise a new CardContent is filled from the object's members,
     * and properties that are absent keep whatever CardContent starts with.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CardContent content = new CardContent();
        FieldReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Read numbers: 141 subtitle, 195 title, 213 icon size, 398 icon URL, 560 start log,
            // 649 center log, 662 end log; any other number is skipped.
            int readFieldIndex = fieldReader.readFieldIndex(jsonReader);
            // Checked before the branch so that a JSON null is stored as a Java null instead of
            // being handed to an adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (readFieldIndex != 141) {
                if (readFieldIndex != 195) {
                    if (readFieldIndex != 213) {
                        if (readFieldIndex != 398) {
                            if (readFieldIndex != 560) {
                                if (readFieldIndex == 649) {
                                    if (hasValue) {
                                        content.centerLog = (LogEntry) this.gson.getAdapter(LogEntry.class).read(jsonReader);
                                        // Each successful read continues the loop because the
                                        // adapter has already consumed the value; only the null
                                        // branches fall through to nextNull.
                                        continue;
                                    } else {
                                        content.centerLog = null;
                                    }
                                } else if (readFieldIndex != 662) {
                                    // Unknown members are skipped whole, so extra keys in the
                                    // input do not stop parsing.
                                    jsonReader.skipValue();
                                    continue;
                                } else if (hasValue) {
                                    content.endLog = (LogEntry) this.gson.getAdapter(LogEntry.class).read(jsonReader);
                                    continue;
                                } else {
                                    content.endLog = null;
                                }
                            } else if (hasValue) {
                                content.startLog = (LogEntry) this.gson.getAdapter(LogEntry.class).read(jsonReader);
                                continue;
                            } else {
                                content.startLog = null;
                            }
                        } else if (hasValue) {
                            content.iconUrl = this.gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            content.iconUrl = null;
                        }
                    } else if (hasValue) {
                        // For a JSON null this branch is not taken, so iconSize keeps its prior
                        // value because an int cannot hold null.
                        content.iconSize = this.gson.getAdapter(Integer.class).read(jsonReader).intValue();
                        continue;
                    }
                } else if (hasValue) {
                    content.titleText = this.gson.getAdapter(String.class).read(jsonReader);
                    continue;
                } else {
                    content.titleText = null;
                }
            } else if (hasValue) {
                content.subtitleText = this.gson.getAdapter(String.class).read(jsonReader);
                continue;
            } else {
                content.subtitleText = null;
            }
            // Consumes the null token left by a null branch, so the reader stays aligned for the
            // next member; for example, a member that FieldReader maps to 195 with a null value
            // sets titleText to null, and then this reads the null.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return content;
    }
}
