/*
 * Gson type adapter for InfoWrapper, whose one serialized field holds an InfoRecord. Field names
 * go through the helpers as numeric ids, not strings. The writer emits the name for one id, and
 * the reader turns each incoming name into an id and keeps only the matching field. The nested
 * record goes through an InfoRecord adapter from the shared Gson instance.
 */
package app;

import o.GsonAdapters;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class InfoWrapperTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
   private com.google.gson.Gson gson;
   private FieldNameReader fieldHelper;
   private FieldNameWriter typeHelper;

   public InfoWrapperTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldHelper, FieldNameWriter typeHelper) {
      this.gson = gson;
      this.fieldHelper = fieldHelper;
      this.typeHelper = typeHelper;
   }

   @Override
   public final void write(JsonWriter writer, Object obj) throws IOException {
      if (obj == null) {
         writer.nullValue();
      } else {
         InfoWrapper wrapper = (InfoWrapper)obj;
         com.google.gson.Gson gson = this.gson;
         FieldNameWriter nameWriter = this.typeHelper;
         writer.beginObject();
         if (wrapper != wrapper.info) {
            // The name is written by id, and the record after it is written by the adapter that
            // GsonAdapters returns for InfoRecord and this value.
            nameWriter.writeFieldName(writer, '\u015c');
            Class<InfoRecord> infoClass = InfoRecord.class;
            InfoRecord info = wrapper.info;
            GsonAdapters.adapterFor(gson, infoClass, info).write(writer, info);
         }

         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         InfoWrapper wrapper = new InfoWrapper();
         com.google.gson.Gson gson = this.gson;
         FieldNameReader fieldReader = this.fieldHelper;
         reader.beginObject();

         while(reader.hasNext()) {
            // Turns the incoming name into an id and leaves the reader on the value, which is
            // peeked next.
            int fieldId = fieldReader.readFieldId(reader);
            boolean hasValue;
            if (reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            // Every other field is skipped, so an extra key is ignored and leaves info unchanged.
            if (fieldId != '\t') {
               reader.skipValue();
            } else if (hasValue) {
               wrapper.info = (InfoRecord)gson.getAdapter(InfoRecord.class).read(reader);
            } else {
               // An explicit JSON null sets info to null, and nextNull must still consume the
               // token to keep the reader in step.
               wrapper.info = null;
               reader.nextNull();
            }
         }

         reader.endObject();
         return wrapper;
      }
   }
}
