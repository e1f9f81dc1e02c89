/*
 * Converts ApiModels.Model values to and from JSON for Gson. On read, a JSON null is consumed and
 * null is returned. Otherwise a new model is created and the reader and the stored field info are
 * passed to ApiModels.Model.readFrom. On write, a null value becomes JSON null and any other value
 * becomes an empty object.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ApiModelsModelTypeAdapter extends TypeAdapterBase implements GeneratedAdapter {
   private Gson gson;
   private FieldInfo fieldInfo;
   private AdapterTypeToken typeToken;

   public ApiModelsModelTypeAdapter(Gson gson, FieldInfo fieldInfo, AdapterTypeToken typeToken) {
      this.gson = gson;
      this.fieldInfo = fieldInfo;
      this.typeToken = typeToken;
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // A null token must be consumed with skipValue so the reader moves past it before null is
      // returned.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         ApiModels.Model model = new ApiModels.Model();
         ApiModels.Model.readFrom(reader, this.fieldInfo);
         return model;
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         ApiModels.Model model = (ApiModels.Model) value;
         writer.beginObject();
         writer.endObject();
      }
   }
}
