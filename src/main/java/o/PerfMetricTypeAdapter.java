/*
 * Gson TypeAdapter for JsonModels.PerfMetric: write emits JSON null for a null value and an empty
 * object otherwise, and read maps a JSON null to null or else returns a new PerfMetric after
 * passing the reader and bitsFactory to the static readFields.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class PerfMetricTypeAdapter extends TypeAdapter implements GeneratedAdapter {
   private com.google.gson.Gson gson;
   private ReadContext bitsFactory;
   private AdapterContext innerTypeFactory;

   public PerfMetricTypeAdapter(com.google.gson.Gson gson, ReadContext bitsFactory, AdapterContext innerTypeFactory) {
      this.gson = gson;
      this.bitsFactory = bitsFactory;
      this.innerTypeFactory = innerTypeFactory;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         // No fields are written; the cast only checks the value's type.
         JsonModels.PerfMetric metric = (JsonModels.PerfMetric)value;
         writer.beginObject();
         writer.endObject();
      }

   }

   @Override
   public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
      // The null token is consumed with skipValue so the reader ends up positioned after it.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         JsonModels.PerfMetric metric = new JsonModels.PerfMetric();
         JsonModels.PerfMetric.readFields(reader, bitsFactory);
         return metric;
      }
   }
}
