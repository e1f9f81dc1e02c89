/*
 * Reads and writes DataStore objects as JSON objects through Gson. Each property is named by a
 * numeric field id that FieldIdWriter emits and FieldIdReader decodes, rather than by a fixed key.
 * Property values go to other adapters, found through TypeAdapterLookup.adapterFor when writing
 * and through gson.getAdapter when reading. Reading builds a fresh DataStore and fills only the
 * properties whose ids it recognizes.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DataStoreTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldIdWriter fieldIdWriter;

    public DataStoreTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldIdWriter fieldIdWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldIdWriter = fieldIdWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null model becomes a JSON null, not an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        DataStore model = (DataStore) value;
        Gson gson = this.gson;
        FieldIdWriter idWriter = this.fieldIdWriter;
        out.beginObject();
        if ((Object) model != model.log) {
            idWriter.writeFieldId(out, 0);
            Class cls = DataStoreLog.class;
            DataStoreLog log = model.log;
            TypeAdapterLookup.adapterFor(gson, cls, (Object) log).write(out, log);
        }
        if ((Object) model != model.name) {
            idWriter.writeFieldId(out, 67);
            Class cls2 = String.class;
            String typeString = model.name;
            TypeAdapterLookup.adapterFor(gson, cls2, (Object) typeString).write(out, typeString);
        }
        // The code property is written every time under id 408, using the adapter for the
        // primitive int type.
        idWriter.writeFieldId(out, 408);
        Class cls3 = Integer.TYPE;
        Integer typeInt = model.code;
        TypeAdapterLookup.adapterFor(gson, cls3, (Object) typeInt).write(out, typeInt);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed so the reader moves past it, and null is returned instead of an
        // empty DataStore.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        DataStore typeBuilderDataStore = new DataStore();
        Gson gson = this.gson;
        FieldIdReader idReader = this.fieldIdReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = idReader.readFieldId(in);
            // Null is checked before dispatch so that a null value is consumed with nextNull
            // rather than handed to a property adapter.
            boolean writeObjectNullCheck = in.peek() != JsonToken.NULL;
            if (fieldId != 117) {
                if (fieldId != 555) {
                    if (fieldId != 649) {
                        // Unrecognized ids have their value skipped, so extra properties in the
                        // input are tolerated.
                        in.skipValue();
                    } else if (writeObjectNullCheck) {
                        typeBuilderDataStore.log = (DataStoreLog) gson.getAdapter(DataStoreLog.class).read(in);
                    } else {
                        typeBuilderDataStore.log = null;
                        in.nextNull();
                    }
                } else if (writeObjectNullCheck) {
                    typeBuilderDataStore.code = (Integer) gson.getAdapter(Integer.class).read(in);
                } else {
                    // A null code is consumed but leaves code as the new DataStore had it, whereas
                    // a null log or name is cleared to null.
                    in.nextNull();
                }
            } else if (writeObjectNullCheck) {
                typeBuilderDataStore.name = (String) gson.getAdapter(String.class).read(in);
            } else {
                typeBuilderDataStore.name = null;
                in.nextNull();
            }
        }
        in.endObject();
        return typeBuilderDataStore;
    }
}
