/*
 * Gson adapter that converts a DataPartHolder to and from a JSON object holding its single
 * DataPart field. Writing emits the field name through FieldNameWriter with id 212. Reading asks
 * FieldIdReader for an int per name, and only id 471 fills the part while every other field is
 * skipped. A JSON null stands for a null holder in both directions.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DataPartHolderAdapter extends BaseJsonAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldIdReader elementAdapter;
    private FieldNameWriter typeHelper;

    public DataPartHolderAdapter(com.google.gson.Gson gson, FieldIdReader elementAdapter, FieldNameWriter typeHelper) {
        super();
        this.gson = gson;
        this.elementAdapter = elementAdapter;
        this.typeHelper = typeHelper;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
            return;
        }

        DataPartHolder holder = (DataPartHolder)value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter typeHelper = this.typeHelper;
        writer.beginObject();
        // The part is written whenever it is not the holder object itself, so a null part still
        // reaches the adapter chosen by GsonAdapters.adapterFor.
        if(holder != (Object)holder.part) {
            typeHelper.writeFieldName(writer, 212);
            GsonAdapters.adapterFor(gson, DataPart.class, holder.part).write(writer, holder.part);
        }

        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        DataPartHolder holder = new DataPartHolder();
        com.google.gson.Gson gson = this.gson;
        FieldIdReader elementAdapter = this.elementAdapter;
        reader.beginObject();
        while(reader.hasNext()) {
            int fieldId = elementAdapter.readFieldId(reader);
            // Checked before dispatch so that a null value for the part is consumed with nextNull
            // and stored as null, instead of going to the DataPart adapter.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if(fieldId != 471) {
                reader.skipValue();
            }
            else if(!hasValue) {
                holder.part = null;
                reader.nextNull();
            }
            else {
                holder.part = ((DataPart)gson.getAdapter(DataPart.class).read(reader));
            }
        }

        reader.endObject();
        return holder;
    }
}
