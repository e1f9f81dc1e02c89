/*
 * Converts ThresholdConfig objects to and from JSON objects with four members, title, details, log
 * and note, using Gson's streaming API. Member names are never literal strings: write emits each
 * name by a numeric id through fieldWriter, and read turns each incoming name into an id through
 * fieldBinder and branches on it. Nested values go through Gson adapters: String for title and
 * note, ConfigDetail for details and log. A null config is written as JSON null, and a JSON null
 * reads back as null.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Field names are mapped to numeric ids by fieldWriter and fieldBinder.
public final class ThresholdConfigTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    /**
     * Converts each incoming member name into the numeric id that read branches on.
     */
    private FieldNameReader fieldBinder;
    /**
     * Writes a member name given its numeric id.
     */
    private FieldNameWriter fieldWriter;
    /**
     * Supplies the adapters for the nested String and ConfigDetail values.
     */
    private com.google.gson.Gson gson;

    public ThresholdConfigTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldBinder, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldBinder = fieldBinder;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ThresholdConfig config = (ThresholdConfig) value;
            com.google.gson.Gson gson = this.gson;
            FieldNameWriter names = this.fieldWriter;
            // Members are written in the fixed order title, details, log and note, with name ids
            // 334, 0, 297 and 511.
            jsonWriter.beginObject();
            if (config != (Object) config.title) {
                names.writeName(jsonWriter, 334);
                Class<String> titleType = String.class;
                String title = config.title;
                // The adapter is looked up from the declared type together with the current value,
                // then writes that value right after the name.
                AdapterLookup.adapterFor(gson, titleType, title).write(jsonWriter, title);
            }

            if (config != (Object) config.details) {
                names.writeName(jsonWriter, 0);
                Class<ConfigDetail> detailsType = ConfigDetail.class;
                ConfigDetail details = config.details;
                AdapterLookup.adapterFor(gson, detailsType, details).write(jsonWriter, details);
            }

            if (config != (Object) config.log) {
                names.writeName(jsonWriter, 297);
                Class<ConfigDetail> logType = ConfigDetail.class;
                ConfigDetail log = config.log;
                AdapterLookup.adapterFor(gson, logType, log).write(jsonWriter, log);
            }

            if (config != (Object) config.note) {
                names.writeName(jsonWriter, 511);
                Class<String> noteType = String.class;
                String note = config.note;
                AdapterLookup.adapterFor(gson, noteType, note).write(jsonWriter, note);
            }

            jsonWriter.endObject();
        }
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        } else {
            // Members missing from the input keep the values a new ThresholdConfig starts with.
            ThresholdConfig config = new ThresholdConfig();
            com.google.gson.Gson gson = this.gson;
            FieldNameReader names = this.fieldBinder;
            jsonReader.beginObject();

            while (jsonReader.hasNext()) {
                // The name is consumed here, so the following peek sees the member's value rather
                // than its name.
                int fieldId = names.readFieldId(jsonReader);
                boolean hasValue;
                if (jsonReader.peek() != JsonToken.NULL) {
                    hasValue = true;
                } else {
                    hasValue = false;
                }

                // Read ids differ from write ids: 141 is title, 152 is log, 649 is details and 988
                // is note. Any other id has its whole value skipped, so unknown members are
                // ignored. A repeated member overwrites the earlier value.
                if (fieldId != 141) {
                    if (fieldId != 152) {
                        if (fieldId != 649) {
                            if (fieldId != 988) {
                                jsonReader.skipValue();
                                continue;
                            }

                            // The adapter consumes a non-null value itself, so the loop continues
                            // without reaching nextNull.
                            if (hasValue) {
                                config.note = (String) gson.getAdapter(String.class).read(jsonReader);
                                continue;
                            }

                            config.note = null;
                        } else if (hasValue) {
                            config.details = (ConfigDetail) gson.getAdapter(ConfigDetail.class).read(jsonReader);
                            continue;
                        } else {
                            config.details = null;
                        }
                    } else if (hasValue) {
                        config.log = (ConfigDetail) gson.getAdapter(ConfigDetail.class).read(jsonReader);
                        continue;
                    } else {
                        config.log = null;
                    }
                } else if (hasValue) {
                    config.title = (String) gson.getAdapter(String.class).read(jsonReader);
                    continue;
                } else {
                    config.title = null;
                }

                // Only the null branches get here. The field is already null but the JSON null
                // token is unread, so nextNull consumes it. For example, with "log": null, id 152
                // gives hasValue false, log is set to null, and then this call advances past the
                // null.
                jsonReader.nextNull();
            }

            // Throws if the reader is not at the end of the object.
            jsonReader.endObject();
            return config;
        }
    }
}
