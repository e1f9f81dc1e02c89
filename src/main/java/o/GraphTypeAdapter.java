/*
 * Converts GraphData objects to and from JSON objects holding three long values through Gson.
 * Writing names each field through the FieldNameWriter using a numeric id. Reading turns each
 * property name back into an id with the FieldNameReader and dispatches on that id. Each value is
 * converted by an adapter obtained from the shared Gson instance.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class GraphTypeAdapter extends TypeAdapter implements TypeAdapterMarker {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldIdReader;
    private FieldNameWriter nameWriter;

    public GraphTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldIdReader, 
          FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        // A null object becomes a JSON null rather than an empty object, which matches read
        // returning null for a null token.
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        
        GraphData entry = (GraphData) o;
        
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;

        jsonWriter.beginObject();
        
            // Fields are written in the fixed order firstValue, secondValue, thirdValue, under ids
            // 971, 618 and 558 passed to the name writer.
            nameWriter.writeFieldName(jsonWriter, 971);
            TypeAdapterLookup.adapterFor(gson, long.class, entry.firstValue).write(jsonWriter, entry.firstValue);
        
        
            nameWriter.writeFieldName(jsonWriter, 618);
            TypeAdapterLookup.adapterFor(gson, long.class, entry.secondValue).write(jsonWriter, entry.secondValue);
        
        
            nameWriter.writeFieldName(jsonWriter, 558);
            TypeAdapterLookup.adapterFor(gson, long.class, entry.thirdValue).write(jsonWriter, entry.thirdValue);
        
        
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        
        GraphData entry = new GraphData();
        
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldIdReader = this.fieldIdReader;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The reader consumes the property name and yields an id, so the next peek sees the
            // pending value token.
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                // Ids 70, 853 and 954 fill thirdValue, firstValue and secondValue. A non-null
                // value continues the loop, while a null value breaks out of the switch to reach
                // nextNull below, which consumes the null token.
                case 70: {
                    if (notNull) {
                        entry.thirdValue = (Long) gson.getAdapter(Long.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 853: {
                    if (notNull) {
                        entry.firstValue = (Long) gson.getAdapter(Long.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 954: {
                    if (notNull) {
                        entry.secondValue = (Long) gson.getAdapter(Long.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                // Any other id has its value skipped, so unknown properties are ignored rather
                // than failing the read.
                default: {
                    jsonReader.skipValue();
                    continue;
                }
            }
            // Primitive fields keep their value when the JSON holds null
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return entry;
    }
}
