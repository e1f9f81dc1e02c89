/*
 * Gson adapter for LogTypes.Builder. Writing turns a null value into JSON null and any other
 * builder into an empty object. Reading returns null for JSON null; otherwise it creates a new
 * builder and passes the reader to the static LogTypes.Builder.readFields.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class KeyedComposedModifier1 extends JsonTypeAdapterBase implements GeneratedTypeAdapter {
   private com.google.gson.Gson gson;
   private FieldIndexReader fieldIndexReader;
   private ObjectFieldWriter fieldWriter;

   public KeyedComposedModifier1(com.google.gson.Gson gson, FieldIndexReader fieldIndexReader, ObjectFieldWriter fieldWriter) {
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
         LogTypes.Builder builder = (LogTypes.Builder)value;
         // No member of the builder is written, so the output is always {} whatever the builder
         // holds.
         writer.beginObject();
         writer.endObject();
      }
   }

   @Override
   public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
      Object result;
      // skipValue consumes the null token so the reader moves past it before null is returned.
      if(reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         result = null;
      } else {
         LogTypes.Builder builder = new LogTypes.Builder();
         LogTypes.Builder.readFields(reader, this.fieldIndexReader);
         result = builder;
      }

      return result;
   }
}
