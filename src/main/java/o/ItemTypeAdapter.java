/*
 * Serializes Item objects to and from JSON with Gson, naming fields through numeric keys. On
 * write, the FieldNameWriter emits each name and the value is written with the adapter Gson
 * supplies for its type. On read, the FieldIdReader turns each name into an id that a switch
 * dispatches on. The Gson instance and both key helpers are given at construction and shared by
 * both directions. The numbers differ per direction for the same field (title is 334 when written
 * and 141 when read), so each number must stay paired with its own helper.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ItemTypeAdapter extends JsonTypeAdapter implements ItemAdapterMarker {
   private com.google.gson.Gson gson;
   private FieldIdReader fieldIdReader;
   private FieldNameWriter fieldNameWriter;

   public ItemTypeAdapter(com.google.gson.Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
      this.gson = gson;
      this.fieldIdReader = fieldIdReader;
      this.fieldNameWriter = fieldNameWriter;
   }

   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null Item becomes a JSON null rather than an empty object.
      if (value == null) {
         writer.nullValue();
      } else {
         Item item = (Item) value;
         com.google.gson.Gson gson = this.gson;
         FieldNameWriter nameWriter = this.fieldNameWriter;
         writer.beginObject();
         if ((Object) item != item.title) {
            nameWriter.writeFieldName(writer, 334);
            TypeAdapterUtils.adapterFor(gson, (Class) String.class, (Object) item.title)
               .write(writer, item.title);
         }

         // enabled, order and size are primitives, so they are written with no guard, and the
         // Boolean.TYPE and Long.TYPE lookups ask for adapters of the primitive types.
         nameWriter.writeFieldName(writer, 841);
         TypeAdapterUtils.adapterFor(gson, (Class) Boolean.TYPE, (Object) item.enabled)
            .write(writer, item.enabled);
         if ((Object) item != item.summary) {
            nameWriter.writeFieldName(writer, 583);
            TypeAdapterUtils.adapterFor(gson, (Class) String.class, (Object) item.summary)
               .write(writer, item.summary);
         }

         if ((Object) item != item.code) {
            nameWriter.writeFieldName(writer, 726);
            TypeAdapterUtils.adapterFor(gson, (Class) String.class, (Object) item.code)
               .write(writer, item.code);
         }

         if ((Object) item != item.category) {
            nameWriter.writeFieldName(writer, 164);
            TypeAdapterUtils.adapterFor(gson, (Class) String.class, (Object) item.category)
               .write(writer, item.category);
         }

         if ((Object) item != item.label) {
            nameWriter.writeFieldName(writer, 973);
            TypeAdapterUtils.adapterFor(gson, (Class) String.class, (Object) item.label)
               .write(writer, item.label);
         }

         nameWriter.writeFieldName(writer, 762);
         TypeAdapterUtils.adapterFor(gson, (Class) Long.TYPE, (Object) item.order)
            .write(writer, item.order);
         nameWriter.writeFieldName(writer, 267);
         TypeAdapterUtils.adapterFor(gson, (Class) Long.TYPE, (Object) item.size)
            .write(writer, item.size);
         if ((Object) item != item.description) {
            nameWriter.writeFieldName(writer, 292);
            TypeAdapterUtils.adapterFor(gson, (Class) String.class, (Object) item.description)
               .write(writer, item.description);
         }

         if ((Object) item != item.note) {
            nameWriter.writeFieldName(writer, 44);
            TypeAdapterUtils.adapterFor(gson, (Class) String.class, (Object) item.note)
               .write(writer, item.note);
         }

         writer.endObject();
      }
   }

   public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
      // A JSON null token yields a null Item, and the token is consumed first so the reader stays
      // aligned.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         // Any field absent from the JSON keeps the value a new Item starts with.
         Item item = new Item();
         com.google.gson.Gson gson = this.gson;
         FieldIdReader idReader = this.fieldIdReader;
         reader.beginObject();

         while (reader.hasNext()) {
            // The id must be read before peeking, because reading it consumes the property name
            // and leaves the reader on the value.
            int fieldId = idReader.readFieldId(reader);
            boolean present;
            if (reader.peek() != JsonToken.NULL) {
               present = true;
            } else {
               present = false;
            }

            // Each known id reads a non-null value and continues the loop. On a JSON null, string
            // fields are set to null while size, order and enabled keep their prior values, and
            // the switch breaks to nextNull below. For example, id 213 followed by null sets note
            // to null and then consumes the null token.
            switch (fieldId) {
               case 10:
                  if (present) {
                     // The value is read through the boxed Long adapter and then unboxed. A null
                     // cannot reach this point, because present was checked first.
                     item.size = ((Long) gson.getAdapter(Long.class)
                                .read(reader))
                        .longValue();
                     continue;
                  }
                  break;
               case 134:
                  if (present) {
                     item.description = (String) gson.getAdapter(String.class).read(reader);
                     continue;
                  }

                  item.description = null;
                  break;
               case 141:
                  if (present) {
                     item.title = (String) gson.getAdapter(String.class).read(reader);
                     continue;
                  }

                  item.title = null;
                  break;
               case 213:
                  if (present) {
                     item.note = (String) gson.getAdapter(String.class).read(reader);
                     continue;
                  }

                  item.note = null;
                  break;
               case 233:
                  if (present) {
                     item.category = (String) gson.getAdapter(String.class).read(reader);
                     continue;
                  }

                  item.category = null;
                  break;
               case 247:
                  if (present) {
                     item.label = (String) gson.getAdapter(String.class).read(reader);
                     continue;
                  }

                  item.label = null;
                  break;
               case 307:
                  if (present) {
                     item.enabled = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                     continue;
                  }
                  break;
               case 341:
                  if (present) {
                     item.summary = (String) gson.getAdapter(String.class).read(reader);
                     continue;
                  }

                  item.summary = null;
                  break;
               case 645:
                  if (present) {
                     item.code = (String) gson.getAdapter(String.class).read(reader);
                     continue;
                  }

                  item.code = null;
                  break;
               case 871:
                  if (present) {
                     item.order = ((Long) gson.getAdapter(Long.class)
                                .read(reader))
                        .longValue();
                     continue;
                  }
                  break;
               default:
                  // Unknown ids skip the whole value, including nested objects or arrays, so extra
                  // properties do not break parsing.
                  reader.skipValue();
                  continue;
            }

            // consume the JSON null of a known field
            reader.nextNull();
         }

         // Closing the object requires every property to have been consumed by one of the branches
         // above.
         reader.endObject();
         return item;
      }
   }
}
