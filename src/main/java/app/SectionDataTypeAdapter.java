/*
 * A Gson adapter that writes and reads SectionData as a JSON object with five fields. The fields
 * are identified by numeric ids, which the injected name writer and name reader turn into JSON
 * keys and back. Writing gets each field's adapter through AdapterLookup from its declared type
 * and current value. Reading walks the object's keys and picks a Gson adapter for each recognized
 * id. A null SectionData maps to JSON null in both directions.
 */
package app;

import o.AdapterLookup;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import o.JsonAdapterSupport;
import o.JsonNameReader;
import o.JsonNameWriter;
import o.JsonTypeAdapter;

public final class SectionDataTypeAdapter extends JsonTypeAdapter implements JsonAdapterSupport {
    private final Gson gson;
    private final JsonNameWriter nameWriter;
    private final JsonNameReader nameReader;

    public SectionDataTypeAdapter(Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        SectionData data = (SectionData) value;
        if (data == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Each check compares a field with the instance itself, so the field is written even when null.
        if ((Object) data != data.items) {
            nameWriter.writeFieldName(jsonWriter, 608);
            AdapterLookup.getAdapter(gson, new ItemListToken(), data.items).write(jsonWriter, data.items);
        }
        // enabled has no guard, so it is always written, through the primitive boolean adapter.
        nameWriter.writeFieldName(jsonWriter, 467);
        AdapterLookup.getAdapter(gson, Boolean.TYPE, data.enabled).write(jsonWriter, data.enabled);
        if ((Object) data != data.detail) {
            nameWriter.writeFieldName(jsonWriter, 0);
            AdapterLookup.getAdapter(gson, SectionDetail.class, data.detail).write(jsonWriter, data.detail);
        }
        if ((Object) data != data.extraItems) {
            nameWriter.writeFieldName(jsonWriter, 710);
            AdapterLookup.getAdapter(gson, new ExtraItemListToken(), data.extraItems).write(jsonWriter, data.extraItems);
        }
        if ((Object) data != data.entries) {
            nameWriter.writeFieldName(jsonWriter, 322);
            AdapterLookup.getAdapter(gson, new EntryListToken(), data.entries).write(jsonWriter, data.entries);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed and returned as null before beginObject, which would
        // otherwise throw on a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SectionData data = new SectionData();
        Gson gson = this.gson;
        JsonNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        // Keys may arrive in any order and any number of times. A repeated key overwrites the
        // earlier value, and fields never seen keep the defaults of new SectionData.
        while (jsonReader.hasNext()) {
            int fieldId = nameReader.nextFieldId(jsonReader);
            // The value is peeked after the name so each branch knows whether it is an explicit
            // JSON null, which is then consumed with nextNull.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 168) {
                if (fieldId != 181) {
                    if (fieldId != 588) {
                        if (fieldId != 627) {
                            if (fieldId != 649) {
                                // Unrecognized ids have their whole value skipped, including
                                // nested objects or arrays, so extra keys do not break parsing.
                                jsonReader.skipValue();
                            } else if (hasValue) {
                                data.detail = (SectionDetail) gson.getAdapter(SectionDetail.class).read(jsonReader);
                            } else {
                                data.detail = null;
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            data.entries = (List) gson.getAdapter(new EntryListToken()).read(jsonReader);
                        } else {
                            data.entries = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        data.enabled = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                    } else {
                        // An explicit null leaves enabled unassigned, so it keeps whatever value
                        // new SectionData gave it.
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    data.extraItems = (List) gson.getAdapter(new ExtraItemListToken()).read(jsonReader);
                } else {
                    data.extraItems = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                data.items = (List) gson.getAdapter(new ItemListToken()).read(jsonReader);
            } else {
                data.items = null;
                jsonReader.nextNull();
            }
        }
        // endObject consumes the closing brace so the enclosing reader can go on to the next
        // token.
        jsonReader.endObject();
        return data;
    }
}
