/*
 * Gson type adapter for PayloadModels.Payload. A null maps to JSON null in both directions, and a
 * non-null payload is written as an empty object with no fields. The Gson instance and the
 * field-name helpers are kept from construction.
 */
package app;
import o.PayloadModels;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class GsonFactoryTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
   private com.google.gson.Gson gson;
   private FieldNameReader fieldHelper;
   private FieldNameWriter typeHelper;

   public GsonFactoryTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldHelper, FieldNameWriter type) {
      this.gson = gson;
      this.fieldHelper = fieldHelper;
      this.typeHelper = type;
   }

   @Override
   public void write(JsonWriter jsonWriter, Object obj) throws IOException {
      // A JSON null literal keeps the output valid where a value is expected.
      if (obj == null) {
         jsonWriter.nullValue();
      } else {
         PayloadModels.Payload value = (PayloadModels.Payload)obj;
         jsonWriter.beginObject();
         jsonWriter.endObject();
      }
   }

   @Override
   public Object read(JsonReader jsonReader) throws IOException {
      // skipValue consumes the null token, so the reader moves past it before null is returned.
      if (jsonReader.peek() == JsonToken.NULL) {
         jsonReader.skipValue();
         return null;
      } else {
         PayloadModels.Payload value = new PayloadModels.Payload();
         // readFields is invoked through a null reference of the payload type.
         ((PayloadModels.Payload)null).readFields(jsonReader, this.fieldHelper);
         return value;
      }
   }
}
