/*
 * Converts CompositeModel objects to and from JSON with Gson streaming. Writing emits an object
 * with two text fields and two ChildModel fields, getting each key from the FieldNameWriter by
 * numeric id and each value's adapter from AdapterLookup. Reading asks the FieldNameReader for an
 * id per key and fills the matching field. The Gson instance and both name helpers are given once
 * in the constructor and shared by every call.
 */
package realtime;

import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.ModelTypeAdapter;

public final class CompositeModelAdapter extends ModelTypeAdapter implements ModelAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public CompositeModelAdapter(com.google.gson.Gson gson, FieldNameReader reader, FieldNameWriter writer) {
        this.gson = gson;
        this.fieldReader = reader;
        this.fieldWriter = writer;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object o) throws IOException {
        // A null model is written as JSON null, not as an empty object.
        if (o == null) {
            writer.nullValue();
        } else {
            CompositeModel instance = (CompositeModel) o;
            com.google.gson.Gson gson = this.gson;
            FieldNameWriter writerField = this.fieldWriter;
            writer.beginObject();
            String firstText = instance.firstText;
            writerField.writeFieldName(writer, 963);
            Class<String> firstTextType = String.class;
            String firstTextValue = instance.firstText;
            AdapterLookup.adapterFor(gson, firstTextType, firstTextValue).write(writer, firstTextValue);
            String secondText = instance.secondText;
            writerField.writeFieldName(writer, 334);
            Class<String> secondTextType = String.class;
            String secondTextValue = instance.secondText;
            AdapterLookup.adapterFor(gson, secondTextType, secondTextValue).write(writer, secondTextValue);
            // A child item is left out only when it is the very object being written; a null item
            // still gets its key and is passed to its adapter.
            if (instance != instance.firstItem) {
                writerField.writeFieldName(writer, 620);
                Class<ChildModel> firstItemType = ChildModel.class;
                ChildModel firstItemValue = instance.firstItem;
                AdapterLookup.adapterFor(gson, firstItemType, firstItemValue).write(writer, firstItemValue);
            }
            if (instance != instance.secondItem) {
                writerField.writeFieldName(writer, 297);
                Class<ChildModel> secondItemType = ChildModel.class;
                ChildModel secondItemValue = instance.secondItem;
                AdapterLookup.adapterFor(gson, secondItemType, secondItemValue).write(writer, secondItemValue);
            }
            writer.endObject();
        }
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null gives a null result, and skipValue consumes the token so the reader moves
        // past it.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        } else {
            CompositeModel instance = new CompositeModel();
            com.google.gson.Gson gson = this.gson;
            FieldNameReader reader = this.fieldReader;
            jsonReader.beginObject();
            // Keys may come in any order; a field whose key never appears keeps whatever new
            // CompositeModel() gave it.
            while (jsonReader.hasNext()) {
                int nextField = reader.readFieldId(jsonReader);
                // The null check runs before reading, so a JSON null stores null and is consumed
                // with nextNull instead of reaching the String or ChildModel adapter.
                boolean hasValue = jsonReader.peek() != com.google.gson.stream.JsonToken.NULL;
                // Ids 141, 152, 195 and 662 fill secondText, secondItem, firstText and firstItem;
                // for example id 195 with value "abc" sets firstText to "abc".
                if (nextField == 141) {
                    if (hasValue) {
                        instance.secondText = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        instance.secondText = null;
                        jsonReader.nextNull();
                    }
                } else if (nextField == 152) {
                    if (hasValue) {
                        instance.secondItem = (ChildModel) gson.getAdapter(ChildModel.class).read(jsonReader);
                    } else {
                        instance.secondItem = null;
                        jsonReader.nextNull();
                    }
                } else if (nextField == 195) {
                    if (hasValue) {
                        instance.firstText = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        instance.firstText = null;
                        jsonReader.nextNull();
                    }
                } else if (nextField != 662) {
                    jsonReader.skipValue();
                } else if (hasValue) {
                    instance.firstItem = (ChildModel) gson.getAdapter(ChildModel.class).read(jsonReader);
                } else {
                    instance.firstItem = null;
                    jsonReader.nextNull();
                }
            }
            jsonReader.endObject();
            return instance;
        }
    }
}
