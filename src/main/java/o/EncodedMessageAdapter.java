/*
 * Gson type adapter that turns an EncodedMessage and its three String fields into a JSON object
 * and back. On write, key names come from FieldNameWriter given the numbers 501, 14 and 41. On
 * read, FieldNameReader turns each key into a number, which is matched against 274, 366 and 393. A
 * JSON null maps to a null message both ways, and a non-null read fills a fresh instance.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EncodedMessageAdapter extends BaseTypeAdapter implements GeneratedAdapter {
   private com.google.gson.Gson gson;
   private FieldNameReader fieldIds;
   private FieldNameWriter fieldWriter;

   public EncodedMessageAdapter(com.google.gson.Gson gson, FieldNameReader fieldIds, FieldNameWriter fieldWriter) {
      this.gson = gson;
      this.fieldIds = fieldIds;
      this.fieldWriter = fieldWriter;
   }

   @Override
   public final void write(JsonWriter out, Object o) throws IOException {
      EncodedMessage instance = (EncodedMessage)o;
      // A null message becomes a JSON null, not an empty object, and no names are written.
      if (instance == null) {
         out.nullValue();
      } else {
         com.google.gson.Gson gson = this.gson;
         FieldNameWriter fieldWriter = this.fieldWriter;
         out.beginObject();
         // the instance is never its own field, so every field is written
         if ((Object) instance != instance.primaryText) {
            fieldWriter.writeName(out, 501);
            String primaryText = instance.primaryText;
            // The adapter comes from AdapterLookup for String.class and this value, so a null
            // primaryText is still handed to it.
            AdapterLookup.forValue(gson, String.class, primaryText).write(out, primaryText);
         }

         if ((Object) instance != instance.secondaryText) {
            fieldWriter.writeName(out, 14);
            String secondaryText = instance.secondaryText;
            AdapterLookup.forValue(gson, String.class, secondaryText).write(out, secondaryText);
         }

         if ((Object) instance != instance.tertiaryText) {
            fieldWriter.writeName(out, 41);
            String tertiaryText = instance.tertiaryText;
            AdapterLookup.forValue(gson, String.class, tertiaryText).write(out, tertiaryText);
         }

         out.endObject();
      }
   }

   @Override
   public final Object read(JsonReader jsonReader) throws IOException {
      // Consuming the null token leaves the reader past this value before null is returned.
      if (jsonReader.peek() == JsonToken.NULL) {
         jsonReader.skipValue();
         return null;
      } else {
         EncodedMessage instance = new EncodedMessage();
         com.google.gson.Gson gson = this.gson;
         FieldNameReader fieldIds = this.fieldIds;
         jsonReader.beginObject();

         while(jsonReader.hasNext()) {
            // nextFieldId consumes the name, leaving the reader on its value. Unmatched numbers
            // fall to skipValue, and a repeated key overwrites the earlier value.
            int fieldId = fieldIds.nextFieldId(jsonReader);
            boolean hasValue;
            if (jsonReader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            if (fieldId != 274) {
               if (fieldId != 366) {
                  if (fieldId != 393) {
                     jsonReader.skipValue();
                     continue;
                  }
                  if (hasValue) {
                     instance.tertiaryText = gson.getAdapter(String.class).read(jsonReader);
                     continue;
                  }
                  // An explicit JSON null clears the field, then falls through to nextNull.
                  instance.tertiaryText = null;
               } else {
                  if (hasValue) {
                     instance.secondaryText = gson.getAdapter(String.class).read(jsonReader);
                     continue;
                  }
                  instance.secondaryText = null;
               }
            } else {
               if (hasValue) {
                  instance.primaryText = gson.getAdapter(String.class).read(jsonReader);
                  continue;
               }
               instance.primaryText = null;
            }

            // Only the three null branches reach here. For example, number 366 with a null value
            // sets secondaryText to null, and nextNull consumes that token so hasNext sees the
            // next name.
            jsonReader.nextNull();
         }

         jsonReader.endObject();
         return instance;
      }
   }
}
