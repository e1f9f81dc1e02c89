/*
 * Gson adapter for JsonModels.EmptyPayload values. On write, a null value becomes JSON null and
 * any other value becomes an empty object. On read, a JSON null gives null; otherwise a new
 * payload is created and the reader and stored read helper are passed to EmptyPayload.readFields.
 * The Gson instance and AdapterConfig are kept from construction, but neither method reads them.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ConfigTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
   private com.google.gson.Gson gson;
   private JsonReadHelper element;
   private AdapterConfig elementType;

   public ConfigTypeAdapter(com.google.gson.Gson gson, JsonReadHelper element, AdapterConfig elementType) {
      this.gson = gson;
      this.element = element;
      this.elementType = elementType;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         // The cast only checks the type: a value of another class throws ClassCastException
         // before anything is written.
         JsonModels.EmptyPayload payload = (JsonModels.EmptyPayload)value;
         writer.beginObject();
         writer.endObject();
      }
   }

   @Override
   public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
      // skipValue consumes the null token, so the reader is left after this value.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         JsonModels.EmptyPayload payload = new JsonModels.EmptyPayload();
         JsonModels.EmptyPayload.readFields(reader, this.element);
         return payload;
      }
   }
}
