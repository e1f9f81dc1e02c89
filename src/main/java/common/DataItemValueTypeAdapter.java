/*
 * Converts DataItem objects to and from JSON objects for Gson. Writing emits each field under a
 * name that typeWriter produces from a numeric id, and looks up each value's adapter through
 * AdapterResolver. Reading asks fieldIdReader for the id of each property name and fills the
 * matching field: 112 sets text, 555 sets value and 649 sets detail. Properties with any other id
 * are skipped. A JSON null in place of the whole object maps to a null DataItem in both
 * directions.
 */
package common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.FieldIdReader;
import o.FieldNameWriter;
import o.TypeAdapterMarker;

public final class DataItemValueTypeAdapter extends BaseTypeAdapter implements TypeAdapterMarker {
    private com.google.gson.Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter typeWriter;

    public DataItemValueTypeAdapter(com.google.gson.Gson gson, FieldIdReader fieldIdReader, FieldNameWriter typeWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.typeWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null item becomes a JSON null instead of an empty object, which read turns back into
        // null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }

        // Any non-null object that is not a DataItem fails here with a ClassCastException.
        DataItem dataItem = (DataItem) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.typeWriter;
        jsonWriter.beginObject();

        // An object field is written unless it refers to the item itself
        if (dataItem != (Object) dataItem.detail) {
            // The name must be written before its value, because JsonWriter expects a name and
            // then a value inside an object.
            nameWriter.writeName(jsonWriter, 0);
            TypeAdapter<DataItemDetail> typeAdapter = AdapterResolver.resolve(gson, DataItemDetail.class, dataItem.detail);
            DataItemDetail detail = dataItem.detail;
            typeAdapter.write(jsonWriter, detail);
        }

        // A null text still passes this check, so its name is written and the resolved String
        // adapter is left to write the null.
        if (dataItem != (Object) dataItem.text) {
            nameWriter.writeName(jsonWriter, 171);
            TypeAdapter<String> typeAdapter2 = AdapterResolver.resolve(gson, String.class, dataItem.text);
            String str = dataItem.text;
            typeAdapter2.write(jsonWriter, str);
        }

        // The value is a primitive int, so it has no self-reference check and is written for every
        // item.
        nameWriter.writeName(jsonWriter, 408);
        // Integer.TYPE selects the adapter for the primitive int class, matching the field's
        // declared type.
        TypeAdapter<Integer> typeAdapter3 = AdapterResolver.resolve(gson, Integer.TYPE, Integer.valueOf(dataItem.value));
        Integer valueOf = Integer.valueOf(dataItem.value);
        typeAdapter3.write(jsonWriter, valueOf);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed so that the reader stays positioned after this value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        } else {
            DataItem dataItem = new DataItem();
            com.google.gson.Gson gson = this.gson;
            FieldIdReader idReader = this.fieldIdReader;
            jsonReader.beginObject();

            while (jsonReader.hasNext()) {
                // Reads the next property name and maps it to an integer id, which drives the
                // dispatch below.
                int fieldId = idReader.nextFieldId(jsonReader);
                // The null check is made before dispatch so that a null can be consumed with
                // nextNull instead of being handed to a value adapter.
                boolean hasValue = jsonReader.peek() != JsonToken.NULL;

                if (fieldId != 112) {
                    if (fieldId != 555) {
                        if (fieldId == 649) {
                            if (hasValue) {
                                dataItem.detail = (DataItemDetail) gson.getAdapter(DataItemDetail.class).read(jsonReader);
                            } else {
                                dataItem.detail = null;
                                jsonReader.nextNull();
                            }
                        } else {
                            // skipValue consumes the whole value, including nested objects or
                            // arrays, so an unknown property cannot throw the loop out of step.
                            jsonReader.skipValue();
                        }
                    } else if (hasValue) {
                        // Gson's Integer adapter throws on a non-numeric token, so a malformed
                        // value ends the read with an exception.
                        Integer num = (Integer) gson.getAdapter(Integer.class).read(jsonReader);
                        dataItem.value = num.intValue();
                    } else {
                        // A null for the int leaves value as the constructor set it, because a
                        // primitive cannot hold null.
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    String str = (String) gson.getAdapter(String.class).read(jsonReader);
                    dataItem.text = str;
                } else {
                    dataItem.text = null;
                    jsonReader.nextNull();
                }
            }

            // Closes the object only after hasNext reports no more properties, matching the
            // beginObject above.
            jsonReader.endObject();
            return dataItem;
        }
    }
}
