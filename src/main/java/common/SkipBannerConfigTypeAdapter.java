/*
 * Gson type adapter for the skip-banner remote config. It writes a config as a JSON object with
 * five fields and reads one back field by field. Field names go through the name writer and name
 * reader, which convert them to and from integer indices. The write side passes one set of indices
 * to the name writer, while the read side matches a different set of indices returned by the name
 * reader.
 */
package common;

import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.ConfigTypeAdapter;
import o.FieldIndexedAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;

public final class SkipBannerConfigTypeAdapter extends ConfigTypeAdapter implements FieldIndexedAdapter {
   private Gson gson;
   private FieldNameReader fieldNaming;
   private FieldNameWriter nameWriter;

   public SkipBannerConfigTypeAdapter(Gson gson, FieldNameReader fieldNaming, FieldNameWriter nameWriter) {
      this.gson = gson;
      this.fieldNaming = fieldNaming;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         RemoteConfigValues.SkipBannerConfig config = (RemoteConfigValues.SkipBannerConfig)value;
         Gson gson = this.gson;
         FieldNameWriter nameWriter = this.nameWriter;
         writer.beginObject();
         // Fields are written in this order: 508 duration days, 876 end hour, 582 start hour, 439
         // weekend, and 624 text. Each value goes through the adapter that AdapterResolver picks
         // for the declared type and the runtime value.
         nameWriter.writeFieldName(writer, 508);
         Class fieldType = Long.TYPE;
         Long durationDay = config.skipDurationDay;
         AdapterResolver.resolve(gson, fieldType, durationDay).write(writer, durationDay);
         nameWriter.writeFieldName(writer, 876);
         fieldType = Integer.TYPE;
         Integer hour = config.skipEndHour;
         AdapterResolver.resolve(gson, fieldType, hour).write(writer, hour);
         nameWriter.writeFieldName(writer, 582);
         fieldType = Integer.TYPE;
         hour = config.skipStartHour;
         AdapterResolver.resolve(gson, fieldType, hour).write(writer, hour);
         nameWriter.writeFieldName(writer, 439);
         fieldType = Boolean.TYPE;
         Boolean weekend = config.skipWeekend;
         AdapterResolver.resolve(gson, fieldType, weekend).write(writer, weekend);
         String text = config.text;
         nameWriter.writeFieldName(writer, 624);
         fieldType = String.class;
         text = config.text;
         AdapterResolver.resolve(gson, fieldType, text).write(writer, text);
         writer.endObject();
      }

   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         RemoteConfigValues.SkipBannerConfig config = new RemoteConfigValues.SkipBannerConfig();
         Gson gson = this.gson;
         FieldNameReader fieldNaming = this.fieldNaming;
         reader.beginObject();

         while(reader.hasNext()) {
            // Read mapping: 445 end hour, 483 text, 594 start hour, 621 duration days, and 650
            // weekend. The value of any other index is skipped.
            int fieldIndex = fieldNaming.readFieldIndex(reader);
            boolean hasValue;
            if (reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            // A JSON null for a known field falls through to nextNull, which consumes it. Numeric
            // and flag fields then keep whatever the new config started with; for example, a null
            // start hour leaves skipStartHour at its default.
            if (fieldIndex != 445) {
               if (fieldIndex != 483) {
                  if (fieldIndex != 594) {
                     if (fieldIndex != 621) {
                        if (fieldIndex != 650) {
                           reader.skipValue();
                           continue;
                        }

                        if (hasValue) {
                           config.skipWeekend = (Boolean)gson.getAdapter(Boolean.class).read(reader);
                           continue;
                        }
                     } else if (hasValue) {
                        config.skipDurationDay = ((Long)gson.getAdapter(Long.class).read(reader)).longValue();
                        continue;
                     }
                  } else if (hasValue) {
                     config.skipStartHour = ((Integer)gson.getAdapter(Integer.class).read(reader)).intValue();
                     continue;
                  }
               } else {
                  if (hasValue) {
                     config.text = (String)gson.getAdapter(String.class).read(reader);
                     continue;
                  }

                  // Text is the only field set explicitly to null before nextNull consumes the
                  // token.
                  config.text = null;
               }
            } else if (hasValue) {
               config.skipEndHour = ((Integer)gson.getAdapter(Integer.class).read(reader)).intValue();
               continue;
            }

            reader.nextNull();
         }

         // endObject requires every value to have been consumed, and each branch does that through
         // read, skipValue or nextNull.
         reader.endObject();
         return config;
      }
   }
}
