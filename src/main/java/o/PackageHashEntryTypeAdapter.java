/*
 * Gson adapter for PackageHash.Entry values that maps JSON null to Java null in both directions.
 * Non-null values are written as a JSON object with no members.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PackageHashEntryTypeAdapter extends TypeAdapter implements ValueTypeMarker {
   private Gson gson;
   private ElementTypeInfo elementInfo;
   private TypeInfo typeInfo;

   public PackageHashEntryTypeAdapter(Gson gson, ElementTypeInfo elementInfo, TypeInfo typeInfo) {
      this.gson = gson;
      this.elementInfo = elementInfo;
      this.typeInfo = typeInfo;
   }

   public final Object read(JsonReader reader) throws IOException {
      // Peeking first lets a null token be consumed with skipValue, leaving the reader on the next
      // token before null is returned.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         PackageHash.Entry entry = new PackageHash.Entry();
         ((PackageHash.Entry)null).readFrom(reader, this.elementInfo);
         return entry;
      }
   }

   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null value becomes the JSON null literal, matching read's handling.
      if (value == null) {
         writer.nullValue();
      } else {
         PackageHash.Entry entry = (PackageHash.Entry)value;
         writer.beginObject();
         writer.endObject();
      }
   }
}
