/*
 * Gson adapter that writes and reads an IntValueData as a JSON object holding its value field.
 * Field names go through the injected FieldNameWriter and FieldNameReader, which map between names
 * and int indices. The value is written by the adapter that RuntimeTypeAdapters.select picks and
 * read by Gson's Integer adapter.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class IntValueDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {
   private com.google.gson.Gson gson;
   private FieldNameReader element;
   private FieldNameWriter factory;

   public IntValueDataTypeAdapter(com.google.gson.Gson gson, FieldNameReader element, FieldNameWriter factory) {
      this.gson = gson;
      this.element = element;
      this.factory = factory;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         IntValueData data = (IntValueData)value;
         com.google.gson.Gson gson = this.gson;
         FieldNameWriter nameWriter = this.factory;
         writer.beginObject();
         nameWriter.writeFieldName(writer, 407);
         Class type = int.class;
         Integer fieldValue = data.value;
         // The declared type int and the boxed Integer value differ, and Gson's built-in Integer
         // adapter is neither generated nor reflective, so select returns that adapter.
         TypeAdapter adapter = RuntimeTypeAdapters.select(gson, (Class)type, (Object)fieldValue);
         ((TypeAdapter)adapter).write(writer, fieldValue);
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      Object result;
      // A JSON null yields a null result rather than an empty IntValueData.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         result = null;
      } else {
         IntValueData data = new IntValueData();
         com.google.gson.Gson gson = this.gson;
         FieldNameReader nameReader = this.element;
         reader.beginObject();

         while(true) {
            if (!reader.hasNext()) {
               // The loop exits only here, after the last key has been consumed.
               reader.endObject();
               result = data;
               break;
            }

            // Each key is turned into an index. Indices with no case fall to default, which skips
            // the value.
            int fieldIndex = nameReader.readFieldIndex(reader);
            boolean notNull;
            if (reader.peek() != JsonToken.NULL) {
               notNull = true;
            } else {
               notNull = false;
            }

            switch(fieldIndex) {
            default:
               reader.skipValue();
               break;
            case 490:
               if (notNull) {
                  data.value = ((Integer)gson.getAdapter(Integer.class).read(reader)).intValue();
               } else {
                  // An explicit JSON null is consumed, leaving data.value as the new IntValueData
                  // had it.
                  reader.nextNull();
               }
            }
         }
      }

      return result;
   }
}
