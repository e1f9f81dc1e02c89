/*
 * Converts AmountData to and from JSON for Gson, reading and writing field names as numeric ids
 * through the injected name reader and writer. Values are handed to adapters from the shared Gson
 * instance: BigDecimal for the two amounts and AmountDetails for the details.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class AmountDataTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
   private com.google.gson.Gson gson;
   /**
    * Turns each incoming JSON name into the id that read switches on.
    */
   private FieldNameReader element;
   /**
    * Emits the JSON name for an id during write.
    */
   private FieldNameWriter type;

   public AmountDataTypeAdapter(com.google.gson.Gson gson, FieldNameReader element, FieldNameWriter type) {
      this.gson = gson;
      this.element = element;
      this.type = type;
   }

   @Override
   public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
      // A JSON null for the whole object is consumed and yields null, not an empty AmountData.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         AmountData amountData = new AmountData();
         com.google.gson.Gson gson = this.gson;
         FieldNameReader element = this.element;
         reader.beginObject();

         while(reader.hasNext()) {
            // the name reader maps each JSON name to a numeric field id
            int fieldId = element.nextFieldId(reader);
            boolean present;
            if (reader.peek() != JsonToken.NULL) {
               present = true;
            } else {
               present = false;
            }

            // Ids 209, 333 and 641 fill amount, details and secondaryAmount, and any other id has
            // its value skipped, so unknown keys are tolerated; for example, a name mapped to 641
            // with value 12.5 reads 12.5 into secondaryAmount and moves on.
            if (fieldId != 209) {
               if (fieldId != 333) {
                  if (fieldId != 641) {
                     reader.skipValue();
                     continue;
                  }

                  if (present) {
                     amountData.secondaryAmount = (BigDecimal)gson.getAdapter(BigDecimal.class).read(reader);
                     continue;
                  } else {
                     amountData.secondaryAmount = null;
                  }
               } else if (present) {
                  amountData.details = (AmountDetails)gson.getAdapter(AmountDetails.class).read(reader);
                  continue;
               } else {
                  amountData.details = null;
               }
            } else if (present) {
               amountData.amount = (BigDecimal)gson.getAdapter(BigDecimal.class).read(reader);
               continue;
            } else {
               amountData.amount = null;
            }

            // Reached only when a known field held null: the field was cleared above, and the null
            // token must still be consumed before the next name is read.
            reader.nextNull();
         }

         reader.endObject();
         return amountData;
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         AmountData amountData = (AmountData)value;
         com.google.gson.Gson gson = this.gson;
         FieldNameWriter type = this.type;
         writer.beginObject();
         Class fieldClass;
         BigDecimal decimal;
         // reference comparison against the field never matches, so the field is always written
         if ((Object)amountData != amountData.amount) {
            // Written names come from the name writer for ids 488, 234 and 724, and each value
            // goes through the adapter that AdapterLookup.runtimeAdapter returns for its declared
            // class and value.
            type.writeName(writer, 488);
            fieldClass = BigDecimal.class;
            decimal = amountData.amount;
            AdapterLookup.runtimeAdapter(gson, fieldClass, decimal).write(writer, decimal);
         }

         if ((Object)amountData != amountData.secondaryAmount) {
            type.writeName(writer, 234);
            fieldClass = BigDecimal.class;
            decimal = amountData.secondaryAmount;
            AdapterLookup.runtimeAdapter(gson, fieldClass, decimal).write(writer, decimal);
         }

         AmountDetails unusedDetails = amountData.details;
         // Details are written unconditionally, and a null details is passed to the looked-up
         // adapter as it is.
         type.writeName(writer, 724);
         Class detailsClass = AmountDetails.class;
         AmountDetails details = amountData.details;
         AdapterLookup.runtimeAdapter(gson, detailsClass, details).write(writer, details);
         writer.endObject();
      }
   }
}
