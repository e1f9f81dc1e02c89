/*
 * Converts SmsFirmItem objects to and from JSON with Gson streaming. write emits six fields as one
 * object: it names each field by passing an integer code to the FieldNameWriter and writes the
 * value with the adapter GsonAdapters selects. read asks the FieldIndexer for an integer per
 * incoming name and dispatches on it. Write and read use different codes for the same field, for
 * example 964 when writing callNumber and 33 when reading it, so each side must stay paired with
 * its own writer or indexer.
 */
package app;
import o.GsonAdapters;

import com.torlavia.stockplus.core.model.league.SmsFirmItem;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldIndexer;
import o.BaseTypeAdapter;
import o.FieldNameWriter;
import o.TypeAdapterMarker;

public final class SmsFirmItemTypeAdapter extends BaseTypeAdapter implements TypeAdapterMarker {
    private com.google.gson.Gson gson;
    private FieldIndexer fieldIndexer;
    private FieldNameWriter fieldNameWriter;

    public SmsFirmItemTypeAdapter(com.google.gson.Gson gson, FieldIndexer fieldIndexer, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null item becomes a JSON null, not an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        SmsFirmItem object = (SmsFirmItem) value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // Fields are written in a fixed order: callNumber, id, logoUrl, name, rankingMessage,
        // rankingTitle. Each name code must stay next to the value it introduces.
        fieldNameWriter.writeName(jsonWriter, 964);
        GsonAdapters.adapterFor(gson, String.class, object.callNumber).write(jsonWriter, object.callNumber);
        fieldNameWriter.writeName(jsonWriter, 122);
        // id is a primitive long boxed for the adapter, so the value handed to the adapter is
        // never null.
        GsonAdapters.adapterFor(gson, Long.TYPE, Long.valueOf(object.id)).write(jsonWriter, Long.valueOf(object.id));
        fieldNameWriter.writeName(jsonWriter, 442);
        GsonAdapters.adapterFor(gson, String.class, object.logoUrl).write(jsonWriter, object.logoUrl);
        fieldNameWriter.writeName(jsonWriter, 39);
        GsonAdapters.adapterFor(gson, String.class, object.name).write(jsonWriter, object.name);
        fieldNameWriter.writeName(jsonWriter, 787);
        GsonAdapters.adapterFor(gson, String.class, object.rankingMessage).write(jsonWriter, object.rankingMessage);
        fieldNameWriter.writeName(jsonWriter, 554);
        GsonAdapters.adapterFor(gson, String.class, object.rankingTitle).write(jsonWriter, object.rankingTitle);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A top-level null is consumed and returns null, which mirrors write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields missing from the JSON keep the values the no-argument constructor gives them.
        SmsFirmItem smsFirmItem = new SmsFirmItem();
        com.google.gson.Gson gson = this.gson;
        FieldIndexer fieldIndexer = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readIndex consumes the property name and returns its code. Codes 33, 94, 398, 531,
            // 634 and 667 select callNumber, logoUrl, name, rankingTitle, id and rankingMessage,
            // and any other code skips the value.
            int readIndex = fieldIndexer.readIndex(jsonReader);
            // The value is peeked before dispatch, so a JSON null for a known field is stored as
            // null instead of being passed to the value adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (readIndex != 33) {
                if (readIndex != 94) {
                    if (readIndex != 398) {
                        if (readIndex != 531) {
                            if (readIndex != 634) {
                                if (readIndex != 667) {
                                    jsonReader.skipValue();
                                    continue;
                                }
                                if (hasValue) {
                                    smsFirmItem.rankingMessage = (String) gson.getAdapter(String.class).read(jsonReader);
                                    continue;
                                }
                                smsFirmItem.rankingMessage = (String) null;
                            } else if (hasValue) {
                                // A JSON null for id leaves the primitive field unchanged and
                                // falls through to nextNull below.
                                smsFirmItem.id = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                                continue;
                            }
                        } else {
                            if (hasValue) {
                                smsFirmItem.rankingTitle = (String) gson.getAdapter(String.class).read(jsonReader);
                                continue;
                            }
                            smsFirmItem.rankingTitle = (String) null;
                        }
                    } else {
                        if (hasValue) {
                            smsFirmItem.name = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                        smsFirmItem.name = (String) null;
                    }
                } else {
                    if (hasValue) {
                        smsFirmItem.logoUrl = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    smsFirmItem.logoUrl = (String) null;
                }
            } else {
                if (hasValue) {
                    smsFirmItem.callNumber = (String) gson.getAdapter(String.class).read(jsonReader);
                    continue;
                }
                smsFirmItem.callNumber = (String) null;
            }
            // A JSON null was found for a known field: consume it
            jsonReader.nextNull();
        }
        // endObject throws unless the reader is at the object's end; each branch above reads,
        // skips or consumes exactly one value, which keeps the reader in step.
        jsonReader.endObject();
        return smsFirmItem;
    }
}
