/*
 * Converts a ConclusionSmsBaseTimestampResponse to and from JSON with Gson streaming. The adapter
 * handles the data member itself and hands every other field to the response: writeFields on
 * output and readField on input, keyed by the name indices from the shared NameWriter and
 * NameIndexer. A JSON null in place of the object maps to a null result, and a null response is
 * written back as a JSON null.
 */
package o;

import com.torlavia.stockplus.model.response.conclusion_sms.ConclusionSmsBaseTimestampResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ConclusionSmsResponseTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private NameIndexer nameIndexer;
   private NameWriter nameWriter;

   public ConclusionSmsResponseTypeAdapter(Gson gson, NameIndexer nameIndexer, NameWriter nameWriter) {
      this.gson = gson;
      this.nameIndexer = nameIndexer;
      this.nameWriter = nameWriter;
   }

   /**
    * Writes the data member through the adapter that TypeAdapterLookup picks for it, then the
    * response's own fields, all inside one JSON object.
    */
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         ConclusionSmsBaseTimestampResponse response = (ConclusionSmsBaseTimestampResponse)value;
         Gson gson = this.gson;
         NameWriter nameWriter = this.nameWriter;
         writer.beginObject();
         if ((Object) response != response.data) {
            nameWriter.writeName(writer, 272);
            Class dataClass = ConclusionSmsBaseTimestampResponse.Data.class;
            ConclusionSmsBaseTimestampResponse.Data data = response.data;
            TypeAdapterLookup.adapterFor(gson, dataClass, data).write(writer, data);
         }

         response.writeFields(gson, writer, nameWriter);
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         // Fields that are absent from the JSON keep the values the response's constructor gives
         // them.
         ConclusionSmsBaseTimestampResponse response = new ConclusionSmsBaseTimestampResponse();
         Gson gson = this.gson;
         NameIndexer nameIndexer = this.nameIndexer;
         reader.beginObject();

         while(reader.hasNext()) {
            // 25 selects "data"; every other field is read by the response itself
            int nameIndex = nameIndexer.nextNameIndex(reader);
            boolean hasValue;
            // The null test runs before anything consumes the value, so a JSON null for data can
            // be stored as a null field.
            if (reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            if (nameIndex != 25) {
               // Every other index, including names that are not recognised, goes to the response,
               // which has to consume that value for the loop to go on.
               response.readField(gson, reader, nameIndex);
            } else if (hasValue) {
               response.data = (ConclusionSmsBaseTimestampResponse.Data)gson.getAdapter(ConclusionSmsBaseTimestampResponse.Data.class).read(reader);
            } else {
               response.data = null;
               // nextNull consumes the null literal; without it the next nextNameIndex call would
               // meet a value where a name is expected.
               reader.nextNull();
            }
         }

         reader.endObject();
         return response;
      }
   }
}
