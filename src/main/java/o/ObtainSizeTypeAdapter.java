/*
 * Gson streaming adapter that converts ObtainSize to and from a JSON object. write emits each
 * field under a name chosen by an integer code through FieldNameWriter. It picks each value's
 * adapter from the runtime type through RuntimeTypeAdapters. read turns each incoming property
 * name into an integer through FieldNameIndexer and dispatches on it. The write codes and read
 * indexes differ: primaryText is written with 963 but read at 195, so the two sides must be
 * changed together.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ObtainSizeTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameIndexer nameIndexer;
    private FieldNameWriter nameWriter;

    public ObtainSizeTypeAdapter(com.google.gson.Gson gson, FieldNameIndexer nameIndexer, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.nameWriter = nameWriter;
    }

    @Override // app.BaseTypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null ObtainSize becomes a bare JSON null with no object around it.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ObtainSize obtainSize = (ObtainSize) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The identity checks never match, so every field is written.
        if ((Object) obtainSize != obtainSize.primaryText) {
            nameWriter.writeName(jsonWriter, 963);
            RuntimeTypeAdapters.adapterFor(gson, String.class, obtainSize.primaryText).write(jsonWriter, obtainSize.primaryText);
        }
        if ((Object) obtainSize != obtainSize.secondaryText) {
            nameWriter.writeName(jsonWriter, 334);
            RuntimeTypeAdapters.adapterFor(gson, String.class, obtainSize.secondaryText).write(jsonWriter, obtainSize.secondaryText);
        }
        if ((Object) obtainSize != obtainSize.firstInfo) {
            nameWriter.writeName(jsonWriter, 987);
            RuntimeTypeAdapters.adapterFor(gson, StoredInfo.class, obtainSize.firstInfo).write(jsonWriter, obtainSize.firstInfo);
        }
        if ((Object) obtainSize != obtainSize.secondInfo) {
            nameWriter.writeName(jsonWriter, 620);
            RuntimeTypeAdapters.adapterFor(gson, StoredInfo.class, obtainSize.secondInfo).write(jsonWriter, obtainSize.secondInfo);
        }
        if ((Object) obtainSize != obtainSize.thirdInfo) {
            nameWriter.writeName(jsonWriter, 0);
            RuntimeTypeAdapters.adapterFor(gson, StoredInfo.class, obtainSize.thirdInfo).write(jsonWriter, obtainSize.thirdInfo);
        }
        if ((Object) obtainSize != obtainSize.extraText) {
            nameWriter.writeName(jsonWriter, 709);
            RuntimeTypeAdapters.adapterFor(gson, String.class, obtainSize.extraText).write(jsonWriter, obtainSize.extraText);
        }
        // size is a primitive int, so it is always written, boxed, using the int adapter.
        nameWriter.writeName(jsonWriter, 44);
        RuntimeTypeAdapters.adapterFor(gson, Integer.TYPE, Integer.valueOf(obtainSize.size)).write(jsonWriter, Integer.valueOf(obtainSize.size));
        jsonWriter.endObject();
    }

    @Override // app.BaseTypeAdapter
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and null is returned, so no object is built.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from a fresh ObtainSize, so any property missing from the JSON keeps the default
        // the constructor gives it.
        ObtainSize obtainSize = new ObtainSize();
        com.google.gson.Gson gson = this.gson;
        FieldNameIndexer nameIndexer = this.nameIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // indexOf reads the next property name and maps it to an index; any index outside the
            // chain below falls through to skipValue.
            int fieldIndex = nameIndexer.indexOf(jsonReader);
            // The null check comes before the value is read, so each branch can either read
            // through an adapter or consume the null with nextNull.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Indexes map as follows: 141 to secondaryText, 195 to primaryText, 213 to size, 560
            // to firstInfo, 649 to thirdInfo, 662 to secondInfo and 919 to extraText. A repeated
            // name overwrites the earlier value.
            if (fieldIndex != 141) {
                if (fieldIndex != 195) {
                    if (fieldIndex != 213) {
                        if (fieldIndex != 560) {
                            if (fieldIndex != 649) {
                                if (fieldIndex != 662) {
                                    if (fieldIndex != 919) {
                                        jsonReader.skipValue();
                                    } else if (notNull) {
                                        obtainSize.extraText = (String) gson.getAdapter(String.class).read(jsonReader);
                                    } else {
                                        obtainSize.extraText = null;
                                        jsonReader.nextNull();
                                    }
                                } else if (notNull) {
                                    obtainSize.secondInfo = (StoredInfo) gson.getAdapter(StoredInfo.class).read(jsonReader);
                                } else {
                                    obtainSize.secondInfo = null;
                                    jsonReader.nextNull();
                                }
                            } else if (notNull) {
                                obtainSize.thirdInfo = (StoredInfo) gson.getAdapter(StoredInfo.class).read(jsonReader);
                            } else {
                                obtainSize.thirdInfo = null;
                                jsonReader.nextNull();
                            }
                        } else if (notNull) {
                            obtainSize.firstInfo = (StoredInfo) gson.getAdapter(StoredInfo.class).read(jsonReader);
                        } else {
                            obtainSize.firstInfo = null;
                            jsonReader.nextNull();
                        }
                    } else if (notNull) {
                        // The boxed Integer is unboxed into the primitive field.
                        obtainSize.size = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                    } else {
                        // size cannot hold null, so a JSON null leaves it unchanged, for example 0
                        // on a fresh object.
                        jsonReader.nextNull();
                    }
                } else if (notNull) {
                    obtainSize.primaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    obtainSize.primaryText = null;
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                obtainSize.secondaryText = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                obtainSize.secondaryText = null;
                jsonReader.nextNull();
            }
        }
        // Fails if the object is not closed here, since every property has been consumed by the
        // loop.
        jsonReader.endObject();
        return obtainSize;
    }
}
