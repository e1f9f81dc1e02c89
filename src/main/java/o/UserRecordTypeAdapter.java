/*
 * Converts UserRecord objects to and from JSON for Gson. Writing emits each field under a name
 * chosen by a numeric id passed to the name writer, with the long timestamp always included.
 * Reading turns each key into a numeric id through the ordinal reader and branches on that id to
 * fill a new record. The ids used in write and in read are separate numberings, each resolved by
 * its own helper. A whole-record JSON null maps to a null record in both directions.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UserRecordTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    /**
     * Supplies adapters for the nested String, Long, MembersUserInfo and RecordExtra values.
     */
    private com.google.gson.Gson gson;
    /**
     * Turns each key name into the id that read branches on.
     */
    private FieldOrdinalReader ordinalReader;
    /**
     * Writes the JSON name for each id passed in write.
     */
    private FieldNameWriter nameWriter;

    public UserRecordTypeAdapter(com.google.gson.Gson gson, FieldOrdinalReader ordinalReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.ordinalReader = ordinalReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null record becomes a JSON null, not an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        UserRecord record = (UserRecord) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // a record is never one of its own fields, so every field is written
        if ((Object) record != record.title) {
            nameWriter.writeName(jsonWriter, 963);
            String value = record.title;
            AdapterLookup.adapterFor(gson, String.class, value).write(jsonWriter, value);
        }
        if ((Object) record != record.message) {
            nameWriter.writeName(jsonWriter, 334);
            String value = record.message;
            AdapterLookup.adapterFor(gson, String.class, value).write(jsonWriter, value);
        }
        if ((Object) record != record.link) {
            nameWriter.writeName(jsonWriter, 583);
            String value = record.link;
            AdapterLookup.adapterFor(gson, String.class, value).write(jsonWriter, value);
        }
        if ((Object) record != record.sender) {
            nameWriter.writeName(jsonWriter, 620);
            MembersUserInfo value = record.sender;
            AdapterLookup.adapterFor(gson, MembersUserInfo.class, value).write(jsonWriter, value);
        }
        if ((Object) record != record.receiver) {
            nameWriter.writeName(jsonWriter, 297);
            MembersUserInfo value = record.receiver;
            AdapterLookup.adapterFor(gson, MembersUserInfo.class, value).write(jsonWriter, value);
        }
        if ((Object) record != record.image) {
            nameWriter.writeName(jsonWriter, 850);
            String value = record.image;
            AdapterLookup.adapterFor(gson, String.class, value).write(jsonWriter, value);
        }
        if ((Object) record != record.category) {
            nameWriter.writeName(jsonWriter, 28);
            String value = record.category;
            AdapterLookup.adapterFor(gson, String.class, value).write(jsonWriter, value);
        }
        // The timestamp is a primitive long, so it needs no null check and is boxed to pass
        // through a Long adapter.
        nameWriter.writeName(jsonWriter, 762);
        Long timestamp = Long.valueOf(record.timestamp);
        AdapterLookup.adapterFor(gson, Long.TYPE, timestamp).write(jsonWriter, timestamp);
        // Written after the timestamp, so output keys follow title, message, link, sender,
        // receiver, image, category, timestamp, extra.
        if ((Object) record != record.extra) {
            nameWriter.writeName(jsonWriter, 12);
            RecordExtra extra = record.extra;
            AdapterLookup.adapterFor(gson, RecordExtra.class, extra).write(jsonWriter, extra);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A whole-record null is consumed and yields null, not an empty record.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields missing from the JSON keep whatever values a new UserRecord starts with.
        UserRecord record = new UserRecord();
        com.google.gson.Gson gson = this.gson;
        FieldOrdinalReader ordinalReader = this.ordinalReader;
        jsonReader.beginObject();
        // A repeated key is read again, and its later value overwrites the earlier one.
        while (jsonReader.hasNext()) {
            int fieldId = ordinalReader.readOrdinal(jsonReader);
            boolean hasValue = true;
            // The peek after the name sees the value token; each null branch consumes it with
            // nextNull so the reader stays in step for the next key.
            if (jsonReader.peek() == JsonToken.NULL) {
                hasValue = false;
            }
            // Ids map as 54 category, 141 message, 152 receiver, 195 title, 224 extra, 341 link,
            // 662 sender, 871 timestamp, 962 image; for example, a key read as 195 with a null
            // value sets title to null and consumes the null.
            if (fieldId != 54) {
                if (fieldId != 141) {
                    if (fieldId != 152) {
                        if (fieldId != 195) {
                            if (fieldId != 224) {
                                if (fieldId != 341) {
                                    if (fieldId != 662) {
                                        if (fieldId != 871) {
                                            if (fieldId != 962) {
                                                // Keys with any other id have their whole value
                                                // skipped, nested objects and arrays included.
                                                jsonReader.skipValue();
                                            } else if (hasValue) {
                                                record.image = (String) gson.getAdapter(String.class).read(jsonReader);
                                            } else {
                                                record.image = null;
                                                jsonReader.nextNull();
                                            }
                                        } else if (hasValue) {
                                            // A present timestamp is unboxed into the primitive
                                            // field.
                                            record.timestamp = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                                        } else {
                                            // A null timestamp is consumed while the field keeps
                                            // its earlier value, because a primitive long cannot
                                            // hold null.
                                            jsonReader.nextNull();
                                        }
                                    } else if (hasValue) {
                                        record.sender = (MembersUserInfo) gson.getAdapter(MembersUserInfo.class).read(jsonReader);
                                    } else {
                                        record.sender = null;
                                        jsonReader.nextNull();
                                    }
                                } else if (hasValue) {
                                    record.link = (String) gson.getAdapter(String.class).read(jsonReader);
                                } else {
                                    record.link = null;
                                    jsonReader.nextNull();
                                }
                            } else if (hasValue) {
                                record.extra = (RecordExtra) gson.getAdapter(RecordExtra.class).read(jsonReader);
                            } else {
                                record.extra = null;
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            record.title = (String) gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            record.title = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        record.receiver = (MembersUserInfo) gson.getAdapter(MembersUserInfo.class).read(jsonReader);
                    } else {
                        record.receiver = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    record.message = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    record.message = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                record.category = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                record.category = null;
                jsonReader.nextNull();
            }
        }
        // Succeeds only because every branch above consumes exactly one value per key.
        jsonReader.endObject();
        return record;
    }
}
