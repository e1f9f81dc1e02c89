/*
 * Converts a ValueRecord to and from JSON with Gson's streaming reader and writer. Property names
 * are handled as int ids: nameWriter writes the name for a given id, and element turns each
 * incoming name into an id that read dispatches on. The ids used for writing are separate from the
 * ids matched in read. Nested values go through Gson adapters, via AdapterLookup when writing and
 * gson.getAdapter when reading.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import o.BaseTypeAdapter;
import o.GeneratedAdapter;
import o.JsonNameReader;
import o.JsonNameWriter;

public final class ValueRecordTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    /**
     * Maps each incoming property name to an int id; read's comparisons depend on these ids.
     */
    private JsonNameReader element;
    /**
     * Writes the property name that belongs to a given int id.
     */
    private JsonNameWriter nameWriter;

    public ValueRecordTypeAdapter(Gson gson, JsonNameReader element, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.element = element;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null record becomes JSON null, and read turns JSON null back into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ValueRecord item = (ValueRecord) obj;
        Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Reference check against the record itself, so every field is written
        if ((Object) item != item.primaryValue) {
            nameWriter.writeName(jsonWriter, 362);
            BigDecimal primaryValue = item.primaryValue;
            // AdapterLookup receives Gson, the declared class and the value itself, and returns
            // the adapter that writes this field.
            AdapterLookup.adapterFor(gson, BigDecimal.class, primaryValue).write(jsonWriter, primaryValue);
        }
        if ((Object) item != item.secondaryValue) {
            nameWriter.writeName(jsonWriter, 194);
            BigDecimal secondaryValue = item.secondaryValue;
            AdapterLookup.adapterFor(gson, BigDecimal.class, secondaryValue).write(jsonWriter, secondaryValue);
        }
        if ((Object) item != item.detail) {
            nameWriter.writeName(jsonWriter, 740);
            ValueDetail detail = item.detail;
            AdapterLookup.adapterFor(gson, ValueDetail.class, detail).write(jsonWriter, detail);
        }
        String label = item.label;
        // The label has no guard at all, so its name is written for every non-null record,
        // whatever the label holds.
        nameWriter.writeName(jsonWriter, 412);
        String labelToWrite = item.label;
        AdapterLookup.adapterFor(gson, String.class, labelToWrite).write(jsonWriter, labelToWrite);
        if ((Object) item != item.extraValue) {
            nameWriter.writeName(jsonWriter, 646);
            BigDecimal extraValue = item.extraValue;
            AdapterLookup.adapterFor(gson, BigDecimal.class, extraValue).write(jsonWriter, extraValue);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and gives null rather than an empty ValueRecord.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Any property missing from the input leaves the field as the no-arg constructor set it.
        ValueRecord item = new ValueRecord();
        Gson gson = this.gson;
        JsonNameReader nameReader = this.element;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // For example, id 415 followed by an object reads detail through the ValueDetail
            // adapter, while id 415 followed by null sets detail to null and falls through to
            // nextNull.
            int nameId = nameReader.readNameId(jsonReader);
            // The token is peeked before the value is read, so a null can be handled without
            // calling a type adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (nameId != 37) {
                if (nameId != 253) {
                    if (nameId != 264) {
                        if (nameId != 415) {
                            if (nameId != 425) {
                                // Unknown ids have their whole value skipped, including nested
                                // content, and continue bypasses nextNull.
                                jsonReader.skipValue();
                                continue;
                            } else if (hasValue) {
                                item.secondaryValue = (BigDecimal) gson.getAdapter(BigDecimal.class).read(jsonReader);
                                continue;
                            } else {
                                item.secondaryValue = null;
                            }
                        } else if (hasValue) {
                            item.detail = (ValueDetail) gson.getAdapter(ValueDetail.class).read(jsonReader);
                            continue;
                        } else {
                            item.detail = null;
                        }
                    } else if (hasValue) {
                        item.extraValue = (BigDecimal) gson.getAdapter(BigDecimal.class).read(jsonReader);
                        continue;
                    } else {
                        item.extraValue = null;
                    }
                } else if (hasValue) {
                    item.label = (String) gson.getAdapter(String.class).read(jsonReader);
                    continue;
                } else {
                    item.label = null;
                }
            } else if (hasValue) {
                item.primaryValue = (BigDecimal) gson.getAdapter(BigDecimal.class).read(jsonReader);
                continue;
            } else {
                item.primaryValue = null;
            }
            // Only the explicit-null branches reach this line; it consumes the peeked null token
            // so the next readNameId starts at a name.
            jsonReader.nextNull();
        }
        // endObject requires every member to be consumed, which the skip and nextNull paths
        // ensure.
        jsonReader.endObject();
        return item;
    }
}
