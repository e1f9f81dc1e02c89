/*
 * Converts Record objects to and from JSON objects for Gson. write emits up to five fields under
 * numeric names through the FieldNameWriter, getting each value's adapter from AdapterResolver.
 * read takes numeric ids from the FieldNameReader and dispatches on them to fill a fresh Record.
 * The Gson instance and both name helpers are set at construction and shared by every call.
 */
package app;
import o.AdapterResolver;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class RecordTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    /**
     * Source of the String and RecordDetail adapters used for each field value.
     */
    private com.google.gson.Gson gson;
    /**
     * Turns the next JSON property name into the int id that read switches on.
     */
    private FieldNameReader reflectiveTypeAdapterFactory;
    /**
     * Writes each field's numeric id as the JSON property name.
     */
    private FieldNameWriter typeAdapterRuntimeTypeWrapper;

    public RecordTypeAdapter(com.google.gson.Gson gson, FieldNameReader reflectivetypeadapterfactory, FieldNameWriter typeadapterruntimetypewrapper) {
        this.gson = gson;
        this.reflectiveTypeAdapterFactory = reflectivetypeadapterfactory;
        this.typeAdapterRuntimeTypeWrapper = typeadapterruntimetypewrapper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null Record becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // Throws ClassCastException when handed anything other than a Record.
        Record record = (Record) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter typeadapterruntimetypewrapper = this.typeAdapterRuntimeTypeWrapper;
        // Fields are written in a fixed order: firstText, firstDetail, secondDetail, secondText,
        // thirdText.
        jsonWriter.beginObject();
        // field names are written as numeric ids
        if ((Object) record != record.firstText) {
            typeadapterruntimetypewrapper.writeName(jsonWriter, 680);
            AdapterResolver.resolve(gson, String.class, record.firstText).write(jsonWriter, record.firstText);
        }
        if ((Object) record != record.firstDetail) {
            typeadapterruntimetypewrapper.writeName(jsonWriter, 297);
            AdapterResolver.resolve(gson, RecordDetail.class, record.firstDetail).write(jsonWriter, record.firstDetail);
        }
        if ((Object) record != record.secondDetail) {
            typeadapterruntimetypewrapper.writeName(jsonWriter, 112);
            AdapterResolver.resolve(gson, RecordDetail.class, record.secondDetail).write(jsonWriter, record.secondDetail);
        }
        if ((Object) record != record.secondText) {
            typeadapterruntimetypewrapper.writeName(jsonWriter, 94);
            AdapterResolver.resolve(gson, String.class, record.secondText).write(jsonWriter, record.secondText);
        }
        if ((Object) record != record.thirdText) {
            typeadapterruntimetypewrapper.writeName(jsonWriter, 569);
            AdapterResolver.resolve(gson, String.class, record.thirdText).write(jsonWriter, record.thirdText);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean z;
        // A JSON null yields a null Record, and skipValue consumes that token so the reader stays
        // in position for the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties absent from the JSON leave this Record's fields as its constructor set them.
        Record record = new Record();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader reflectivetypeadapterfactory = this.reflectiveTypeAdapterFactory;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = reflectivetypeadapterfactory.nextFieldId(jsonReader);
            // z is true when the value is non-null. A JSON null is consumed with nextNull and
            // stored as a null field instead of being passed to an adapter.
            if (jsonReader.peek() != JsonToken.NULL) {
                z = true;
            } else {
                z = false;
            }
            // Ids map 85 to firstText, 107 to thirdText, 152 to firstDetail, 656 to secondDetail
            // and 668 to secondText; for example, id 152 with an object value is read with the
            // RecordDetail adapter into firstDetail.
            if (fieldId != 85) {
                if (fieldId != 107) {
                    if (fieldId != 152) {
                        if (fieldId != 656) {
                            if (fieldId != 668) {
                                // Any other id has its value skipped, so unknown properties are
                                // ignored; a repeated known id overwrites the earlier value.
                                jsonReader.skipValue();
                            } else if (z) {
                                record.secondText = (String) gson.getAdapter(String.class).read(jsonReader);
                            } else {
                                record.secondText = null;
                                jsonReader.nextNull();
                            }
                        } else if (z) {
                            record.secondDetail = (RecordDetail) gson.getAdapter(RecordDetail.class).read(jsonReader);
                        } else {
                            record.secondDetail = null;
                            jsonReader.nextNull();
                        }
                    } else if (z) {
                        record.firstDetail = (RecordDetail) gson.getAdapter(RecordDetail.class).read(jsonReader);
                    } else {
                        record.firstDetail = null;
                        jsonReader.nextNull();
                    }
                } else if (z) {
                    record.thirdText = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    record.thirdText = null;
                    jsonReader.nextNull();
                }
            } else if (z) {
                record.firstText = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                record.firstText = null;
                jsonReader.nextNull();
            }
        }
        // Consumes the closing brace once the loop has read every property of the object.
        jsonReader.endObject();
        return record;
    }
}
