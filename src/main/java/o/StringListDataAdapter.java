/*
 * Gson adapter that converts a StringListResponse.Data, holding a string list and a flag, to and
 * from a JSON object. Field names go through the injected FieldNameWriter and FieldNameReader,
 * which work with numeric ids rather than strings. Values are handed to adapters taken from the
 * shared Gson instance. A JSON null maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class StringListDataAdapter extends BaseTypeAdapter implements GeneratedAdapter {

        private Gson gson;

        private FieldNameWriter nameWriter;

        private FieldNameReader fieldNames;

        public StringListDataAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter nameWriter) {
               this.gson = gson;
               this.fieldNames = fieldNameReader;
               this.nameWriter = nameWriter;
       }

       public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
              // A null object is written as a JSON null token rather than an empty object.
              if (obj == null) {
                      jsonWriter.nullValue();
              } else {
                      StringListResponse.Data content = (StringListResponse.Data) obj;
                       Gson gson = this.gson;
                       FieldNameWriter nameWriter = this.nameWriter;
                       jsonWriter.beginObject();
                       // compares the object with its own field value, so the list is written even when it is null
                       if ((Object) content != content.values) {
                              nameWriter.writeFieldName(jsonWriter, 61);
                               AdapterLookup.adapterFor(gson, new StringListTypeToken(), content.values).write(jsonWriter, content.values);
                       }
                       // The flag is written without any check, whatever its value.
                       nameWriter.writeFieldName(jsonWriter, 479);
                       AdapterLookup.adapterFor(gson, boolean.class, content.flag).write(jsonWriter, content.flag);
                       jsonWriter.endObject();
               }
       }

       public final Object read(JsonReader jsonReader) throws IOException {
               // Peeks first so that a top-level null is consumed and returned as null instead of
               // failing in beginObject.
               if (jsonReader.peek() == JsonToken.NULL) {
                       jsonReader.skipValue();
                       return null;
               }
               StringListResponse.Data content = new StringListResponse.Data();
               Gson gson = this.gson;
               FieldNameReader fieldNameReader = this.fieldNames;
               jsonReader.beginObject();
               while (jsonReader.hasNext()) {
                       int fieldId = fieldNameReader.readFieldId(jsonReader);
                       // Computed before dispatch so that each known field can consume an explicit
                       // null with nextNull instead of passing it to a value adapter.
                       boolean z = jsonReader.peek() != JsonToken.NULL;
                       if (fieldId != 273) {
                               if (fieldId != 840) {
                                       // Unknown ids are skipped together with their whole value,
                                       // so extra JSON fields do not break parsing.
                                       jsonReader.skipValue();
                               } else if (z) {
                                       content.values = (List) gson.getAdapter(new StringListTypeToken()).read(jsonReader);
                               } else {
                                       content.values = null;
                                       jsonReader.nextNull();
                               }
                       } else if (z) {
                               content.flag = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                       } else {
                               // A null flag leaves the field at the value the new Data object was
                               // constructed with.
                               jsonReader.nextNull();
                       }
               }
               jsonReader.endObject();
              return content;
      }

}
