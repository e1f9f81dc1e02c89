/*
 * Converts LogFields objects to and from JSON as a Gson type adapter with four members: log, name,
 * type and detail. write emits JSON null for a null value. Otherwise it emits one object whose
 * keys come from fieldWriter by number and whose values go through adapters found by
 * TypeAdapterLookup. read maps each key to a number with fieldIndexReader, fills the matching
 * member, and skips keys it doesn't recognise. Both methods use the gson instance given at
 * construction.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class KeyCycleOscillator extends JsonTypeAdapterBase implements GeneratedTypeAdapter {
   private com.google.gson.Gson gson;
   /**
    * Turns each key read into a number. Only read uses it, just as only write uses fieldWriter.
    */
   private FieldIndexReader fieldIndexReader;
   private ObjectFieldWriter fieldWriter;

   public KeyCycleOscillator(com.google.gson.Gson gson, FieldIndexReader fieldIndexReader, ObjectFieldWriter fieldWriter) {
      super();
      this.gson = gson;
      this.fieldIndexReader = fieldIndexReader;
      this.fieldWriter = fieldWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if(value == null) {
         writer.nullValue();
      } else {
         LogFields fields = (LogFields)value;
         com.google.gson.Gson gson = this.gson;
         ObjectFieldWriter fieldWriter = this.fieldWriter;
         writer.beginObject();
         // An object is never one of its own fields, so every field is written, null ones included.
         if((Object)fields != fields.log) {
            // fieldWriter holds the key text for number 337. Each member here uses its own number,
            // and these differ from the numbers read matches on.
            fieldWriter.writeFieldName(writer, 337);
            AutoValue_CrashlyticsReport_Session_Event_Log1 log = fields.log;
            // The adapter is looked up on every call with both the declared class and the current
            // value, including null.
            TypeAdapterLookup.adapterFor(gson, AutoValue_CrashlyticsReport_Session_Event_Log1.class, log).write(writer, log);
         }

         if((Object)fields != fields.name) {
            fieldWriter.writeFieldName(writer, 494);
            String name = fields.name;
            TypeAdapterLookup.adapterFor(gson, String.class, name).write(writer, name);
         }

         if((Object)fields != fields.type) {
            fieldWriter.writeFieldName(writer, 561);
            String type = fields.type;
            TypeAdapterLookup.adapterFor(gson, String.class, type).write(writer, type);
         }

         if((Object)fields != fields.detail) {
            fieldWriter.writeFieldName(writer, 803);
            String detail = fields.detail;
            TypeAdapterLookup.adapterFor(gson, String.class, detail).write(writer, detail);
         }

         writer.endObject();
      }
   }

   @Override
   public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
      Object result;
      // A top-level JSON null is consumed with skipValue and gives a null result, not an empty
      // LogFields.
      if(reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         result = null;
      } else {
         LogFields fields = new LogFields();
         com.google.gson.Gson gson = this.gson;
         FieldIndexReader fieldIndexReader = this.fieldIndexReader;
         reader.beginObject();

         while(reader.hasNext()) {
            // readFieldIndex consumes the key, so the peek below sees that key's value.
            int fieldIndex = fieldIndexReader.readFieldIndex(reader);
            boolean hasValue;
            // A JSON null is consumed with nextNull and clears the member instead of being passed
            // to the adapter.
            if(reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            // Numbers map to members as 74 name, 203 type, 476 detail and 952 log, and any other
            // key has its value skipped. A repeated key overwrites the earlier value. A key absent
            // from the input leaves the member as new LogFields() set it.
            if(fieldIndex != 74) {
               if(fieldIndex != 203) {
                  if(fieldIndex != 476) {
                     if(fieldIndex != 952) {
                        reader.skipValue();
                     } else if(hasValue) {
                        fields.log = (AutoValue_CrashlyticsReport_Session_Event_Log1)gson.getAdapter(AutoValue_CrashlyticsReport_Session_Event_Log1.class).read(reader);
                     } else {
                        fields.log = null;
                        reader.nextNull();
                     }
                  } else if(hasValue) {
                     fields.detail = (String)gson.getAdapter(String.class).read(reader);
                  } else {
                     fields.detail = null;
                     reader.nextNull();
                  }
               } else if(hasValue) {
                  fields.type = (String)gson.getAdapter(String.class).read(reader);
               } else {
                  fields.type = null;
                  reader.nextNull();
               }
            } else if(hasValue) {
               fields.name = (String)gson.getAdapter(String.class).read(reader);
            } else {
               fields.name = null;
               reader.nextNull();
            }
         }

         reader.endObject();
         result = fields;
      }

      return result;
   }
}
