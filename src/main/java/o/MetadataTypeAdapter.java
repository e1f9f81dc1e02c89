/*
 * Converts MetadataRecord objects to and from JSON for Gson, naming fields through numeric codes
 * given to the injected name reader and writer instead of string literals. write emits one object
 * holding id, name, code, type, description and label in a fixed order, plus payload and the entry
 * list unless they refer to the record itself. Each value is written with an adapter looked up
 * through TypeAdapterResolver. read walks the object's keys, maps each key to an integer index and
 * dispatches on it, reading known fields with Gson adapters and skipping the rest. The Gson
 * instance and both name helpers are set once in the constructor and used by both directions.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class MetadataTypeAdapter extends TypeAdapter implements OptimizedAdapter {
    private com.google.gson.Gson gson;
    private JsonFieldNameReader fieldReader;
    private JsonFieldNameWriter fieldWriter;

    public MetadataTypeAdapter(com.google.gson.Gson gson, JsonFieldNameReader fieldReader, JsonFieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null record becomes JSON null, which mirrors read returning null for a JSON null
        // token.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        MetadataRecord metadata = (MetadataRecord) obj;
        com.google.gson.Gson gson = this.gson;
        JsonFieldNameWriter nameWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Each field is a name produced from a numeric code, followed by its value. The write
        // codes are different numbers from the indices that read dispatches on, and each set is
        // resolved by its own helper.
        nameWriter.writeFieldName(jsonWriter, 350);
        // id is a primitive int, so it is always written, including when it is zero.
        TypeAdapterResolver.adapterForClass(gson, Integer.TYPE, Integer.valueOf(metadata.id)).write(jsonWriter, Integer.valueOf(metadata.id));
        // Written only when the field does not refer to the record itself
        if ((Object) metadata != metadata.payload) {
            nameWriter.writeFieldName(jsonWriter, 112);
            TypeAdapterResolver.adapterForClass(gson, JsonPayload.class, metadata.payload).write(jsonWriter, metadata.payload);
        }
        String str = metadata.name;
        nameWriter.writeFieldName(jsonWriter, 198);
        TypeAdapterResolver.adapterForClass(gson, String.class, metadata.name).write(jsonWriter, metadata.name);
        // The same self-reference check as for payload, applied here to the entry list.
        if (metadata != metadata.sellList) {
            nameWriter.writeFieldName(jsonWriter, 96);
            // A new EntryListTypeToken carries the list's generic type so that the matching
            // adapter can be looked up.
            TypeAdapterResolver.adapterForType(gson, new EntryListTypeToken(), metadata.sellList).write(jsonWriter, metadata.sellList);
        }
        nameWriter.writeFieldName(jsonWriter, 692);
        // code, type, description and label are written whether or not they are null.
        TypeAdapterResolver.adapterForClass(gson, String.class, metadata.code).write(jsonWriter, metadata.code);
        nameWriter.writeFieldName(jsonWriter, 54);
        TypeAdapterResolver.adapterForClass(gson, String.class, metadata.type).write(jsonWriter, metadata.type);
        nameWriter.writeFieldName(jsonWriter, 395);
        TypeAdapterResolver.adapterForClass(gson, String.class, metadata.description).write(jsonWriter, metadata.description);
        nameWriter.writeFieldName(jsonWriter, 108);
        TypeAdapterResolver.adapterForClass(gson, String.class, metadata.label).write(jsonWriter, metadata.label);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        boolean hasValue;
        // The null token is consumed, so the reader is left just after it when no record is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields that are absent from the JSON keep whatever value a new MetadataRecord starts
        // with.
        MetadataRecord metadata = new MetadataRecord();
        com.google.gson.Gson gson = this.gson;
        JsonFieldNameReader nameReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The name reader turns the key into an integer index, and the if-chain below
            // dispatches on that index.
            int fieldIndex = nameReader.readFieldIndex(jsonReader);
            // hasValue decides, for each field, whether a value is parsed or null is stored and
            // the JSON null consumed at the end of the loop.
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // Indices to fields: 24 name, 618 label, 654 description, 656 payload, 688 type, 739
            // id, 886 entry list, 939 code.
            if (fieldIndex != 24) {
                if (fieldIndex != 618) {
                    if (fieldIndex != 654) {
                        if (fieldIndex != 656) {
                            if (fieldIndex != 688) {
                                if (fieldIndex != 739) {
                                    if (fieldIndex != 886) {
                                        if (fieldIndex != 939) {
                                            // An unknown index skips its whole value, nested or
                                            // not, and moves on to the next key.
                                            jsonReader.skipValue();
                                            continue;
                                        } else if (hasValue) {
                                            metadata.code = (String) gson.getAdapter(String.class).read(jsonReader);
                                            continue;
                                        } else {
                                            metadata.code = null;
                                        }
                                    } else if (hasValue) {
                                        metadata.sellList = (java.util.List) gson.getAdapter(new EntryListTypeToken()).read(jsonReader);
                                        continue;
                                    } else {
                                        metadata.sellList = null;
                                    }
                                } else if (hasValue) {
                                    // A null id has no else branch, so id keeps its current value
                                    // and only the null token is consumed below.
                                    metadata.id = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                                    continue;
                                }
                            } else if (hasValue) {
                                metadata.type = (String) gson.getAdapter(String.class).read(jsonReader);
                                continue;
                            } else {
                                metadata.type = null;
                            }
                        } else if (hasValue) {
                            metadata.payload = (JsonPayload) gson.getAdapter(JsonPayload.class).read(jsonReader);
                            continue;
                        } else {
                            metadata.payload = null;
                        }
                    } else if (hasValue) {
                        metadata.description = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        metadata.description = null;
                    }
                } else if (hasValue) {
                    metadata.label = (String) gson.getAdapter(String.class).read(jsonReader);
                    continue;
                } else {
                    metadata.label = null;
                }
            } else if (hasValue) {
                metadata.name = (String) gson.getAdapter(String.class).read(jsonReader);
                continue;
            } else {
                metadata.name = null;
            }
            // Reached only for a null value of a known field; consuming it lets the next hasNext
            // see the following key.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return metadata;
    }
}
