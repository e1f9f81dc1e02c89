/*
 * Gson adapter that turns a CrixMaster into a JSON object and back. write emits all ten properties
 * in a fixed order, naming each through writerHelper by a numeric id. read asks fieldReader for
 * the id of each incoming name, then fills the matching field. Property names never appear as
 * strings here, so both directions depend on the id tables held by the two helpers. Values go
 * through the shared Gson's String and boolean adapters.
 */
package o;

import com.torlavia.stockplus.core.database.asset.model.CrixMaster;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CrixMasterTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    /**
     * Turns each incoming property name into the numeric id that read() branches on.
     */
    private FieldIdReader fieldReader;
    private com.google.gson.Gson gson;
    /**
     * Writes the property name for a given numeric id; write() calls it before every value.
     */
    private FieldIdWriter writerHelper;

    public CrixMasterTypeAdapter(com.google.gson.Gson gson, FieldIdReader fieldReader, FieldIdWriter writerHelper) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.writerHelper = writerHelper;
    }

    @Override
    public final void write(JsonWriter out, Object insCode) throws IOException {
        if (insCode == null) {
            out.nullValue();
            return;
        }
        CrixMaster crixMaster = (CrixMaster) insCode;
        com.google.gson.Gson gson = this.gson;
        FieldIdWriter writer = this.writerHelper;
        out.beginObject();
        // Each pair names a property by id and then writes its value, so the order of the pairs is
        // the key order in the output.
        writer.writeFieldName(out, 455);
        AdapterLookup.forValue(gson, String.class, crixMaster.code).write(out, crixMaster.code);
        writer.writeFieldName(out, 758);
        AdapterLookup.forValue(gson, String.class, crixMaster.name).write(out, crixMaster.name);
        writer.writeFieldName(out, 730);
        AdapterLookup.forValue(gson, String.class, crixMaster.englishName).write(out, crixMaster.englishName);
        writer.writeFieldName(out, 76);
        // active is written through the primitive boolean adapter, the only property that is not a
        // String.
        AdapterLookup.forValue(gson, boolean.class, crixMaster.active).write(out, crixMaster.active);
        writer.writeFieldName(out, 886);
        AdapterLookup.forValue(gson, String.class, crixMaster.exchange).write(out, crixMaster.exchange);
        writer.writeFieldName(out, 814);
        AdapterLookup.forValue(gson, String.class, crixMaster.market).write(out, crixMaster.market);
        writer.writeFieldName(out, 708);
        AdapterLookup.forValue(gson, String.class, crixMaster.symbol).write(out, crixMaster.symbol);
        writer.writeFieldName(out, 72);
        AdapterLookup.forValue(gson, String.class, crixMaster.assetType).write(out, crixMaster.assetType);
        writer.writeFieldName(out, 124);
        AdapterLookup.forValue(gson, String.class, crixMaster.currency).write(out, crixMaster.currency);
        writer.writeFieldName(out, 263);
        AdapterLookup.forValue(gson, String.class, crixMaster.country).write(out, crixMaster.country);
        out.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null is consumed so the reader stays positioned after it, and no CrixMaster is
        // created.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CrixMaster crixMaster = new CrixMaster();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The id must be read before peeking, because peek then sees the property's value
            // rather than its name.
            int fieldId = this.fieldReader.readFieldId(jsonReader);
            boolean hasValue;
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            if (fieldId == 131) {
                if (hasValue) {
                    // Each String field with a non-null token is read by Gson's String adapter,
                    // while a null token sets the field to null and is consumed with nextNull.
                    crixMaster.englishName = (String) this.gson.getAdapter(String.class).read(jsonReader);
                } else {
                    crixMaster.englishName = null;
                    jsonReader.nextNull();
                }
            } else if (fieldId != 265) {
                if (fieldId == 313) {
                    if (hasValue) {
                        crixMaster.code = (String) this.gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        crixMaster.code = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 434) {
                    if (hasValue) {
                        crixMaster.market = (String) this.gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        crixMaster.market = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 569) {
                    if (hasValue) {
                        crixMaster.assetType = (String) this.gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        crixMaster.assetType = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 577) {
                    if (hasValue) {
                        crixMaster.name = (String) this.gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        crixMaster.name = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 741) {
                    if (hasValue) {
                        crixMaster.currency = (String) this.gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        crixMaster.currency = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 771) {
                    if (hasValue) {
                        crixMaster.country = (String) this.gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        crixMaster.country = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 875) {
                    if (hasValue) {
                        // Unlike the String fields, a JSON null here is only consumed, so active
                        // keeps the value CrixMaster was constructed with.
                        crixMaster.active = (Boolean) this.gson.getAdapter(Boolean.class).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                    }
                } else if (fieldId != 899) {
                    jsonReader.skipValue();
                } else if (hasValue) {
                    crixMaster.symbol = (String) this.gson.getAdapter(String.class).read(jsonReader);
                } else {
                    crixMaster.symbol = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                crixMaster.exchange = (String) this.gson.getAdapter(String.class).read(jsonReader);
            } else {
                crixMaster.exchange = null;
                jsonReader.nextNull();
            }
        }
        // Closes the object once every property has been consumed; properties that were absent
        // keep their CrixMaster defaults.
        jsonReader.endObject();
        return crixMaster;
    }
}
