/*
 * Converts CalendarTypeList objects to and from JSON objects with Gson's streaming API, never
 * spelling out property names itself. Write hands one numeric id per field to FieldNameWriter, and
 * read gets one numeric id per property from FieldIdReader and dispatches on it. Write emits the
 * fields in one fixed order, delegating each value to an adapter Gson resolves for it. Read
 * accepts properties in any order and skips ids it does not know. Both directions map a null
 * object to a JSON null.
 */
package app;

import o.AdapterLookup;
import o.StreamingAdapter;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldIdReader;
import o.FieldNameWriter;
import o.GeneratedTypeAdapter;
import o.BaseTypeAdapter;

public final class CalendarTypeListAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter, StreamingAdapter {
    /**
     * Turns the ids used by write into property names; read relies on fieldIdReader instead.
     */
    private FieldNameWriter fieldNameWriter;
    private FieldIdReader fieldIdReader;
    private com.google.gson.Gson gson;

    public CalendarTypeListAdapter(com.google.gson.Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        CalendarTypeList calendarTypeList = (CalendarTypeList) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // Each property is written as its id-derived name followed by the value, encoded by the
        // adapter AdapterLookup picks from Gson for the declared type and the runtime value; long
        // fields are boxed with Long.valueOf so the adapter receives an object.
        fieldNameWriter.writeFieldName(jsonWriter, 841);
        AdapterLookup.adapterFor(gson, boolean.class, calendarTypeList.flag).write(jsonWriter, calendarTypeList.flag);
        fieldNameWriter.writeFieldName(jsonWriter, 864);
        AdapterLookup.adapterFor(gson, long.class, Long.valueOf(calendarTypeList.primaryValue)).write(jsonWriter, Long.valueOf(calendarTypeList.primaryValue));
        // Reference comparison against the list itself, so a String field always passes
        if ((Object) calendarTypeList != calendarTypeList.primaryText) {
            fieldNameWriter.writeFieldName(jsonWriter, 850);
            AdapterLookup.adapterFor(gson, String.class, calendarTypeList.primaryText).write(jsonWriter, calendarTypeList.primaryText);
        }
        if ((Object) calendarTypeList != calendarTypeList.secondaryText) {
            fieldNameWriter.writeFieldName(jsonWriter, 28);
            AdapterLookup.adapterFor(gson, String.class, calendarTypeList.secondaryText).write(jsonWriter, calendarTypeList.secondaryText);
        }
        fieldNameWriter.writeFieldName(jsonWriter, 267);
        AdapterLookup.adapterFor(gson, long.class, Long.valueOf(calendarTypeList.secondaryValue)).write(jsonWriter, Long.valueOf(calendarTypeList.secondaryValue));
        if ((Object) calendarTypeList != calendarTypeList.tertiaryText) {
            fieldNameWriter.writeFieldName(jsonWriter, 292);
            AdapterLookup.adapterFor(gson, String.class, calendarTypeList.tertiaryText).write(jsonWriter, calendarTypeList.tertiaryText);
        }
        fieldNameWriter.writeFieldName(jsonWriter, 44);
        AdapterLookup.adapterFor(gson, long.class, Long.valueOf(calendarTypeList.tertiaryValue)).write(jsonWriter, Long.valueOf(calendarTypeList.tertiaryValue));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning, so the caller's reader is not left sitting
        // on it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A fresh instance is filled in, so any property absent from the input keeps the value the
        // new object starts with.
        CalendarTypeList calendarTypeList = new CalendarTypeList();
        com.google.gson.Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId consumes the property name, and z is taken before the value is read, so
            // each branch knows whether the next token is a JSON null.
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // A null value falls through to nextNull(); unknown fields are skipped
            if (fieldId != 10) {
                if (fieldId != 54) {
                    if (fieldId != 134) {
                        if (fieldId != 213) {
                            if (fieldId != 307) {
                                if (fieldId != 960) {
                                    if (fieldId != 962) {
                                        // skipValue consumes the whole value, nested arrays or
                                        // objects included, so the next pass starts at a property
                                        // name.
                                        jsonReader.skipValue();
                                        continue;
                                    } else if (z) {
                                        calendarTypeList.primaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                                        continue;
                                    } else {
                                        // A null String property clears the field; control then
                                        // leaves the if chain and reaches nextNull, which consumes
                                        // the null token.
                                        calendarTypeList.primaryText = null;
                                    }
                                } else if (z) {
                                    // Long and boolean fields have no null branch: a JSON null
                                    // leaves the field as the new instance had it, and only
                                    // nextNull runs.
                                    calendarTypeList.primaryValue = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                                    continue;
                                }
                            } else if (z) {
                                calendarTypeList.flag = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                                continue;
                            }
                        } else if (z) {
                            calendarTypeList.tertiaryValue = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                            continue;
                        }
                    } else if (z) {
                        calendarTypeList.tertiaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        calendarTypeList.tertiaryText = null;
                    }
                } else if (z) {
                    calendarTypeList.secondaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                    continue;
                } else {
                    calendarTypeList.secondaryText = null;
                }
            } else if (z) {
                calendarTypeList.secondaryValue = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                continue;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return calendarTypeList;
    }
}
