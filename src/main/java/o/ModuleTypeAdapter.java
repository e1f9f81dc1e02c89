/*
 * Converts a SimpleModule to and from JSON with Gson streaming, covering two members: a single
 * ModuleEntry and an array of them. Writing emits each member under name indices 541 and 366,
 * through adapters chosen by TypeAdapterLookup. Reading maps name indices from the shared
 * NameIndexer onto the same two fields and skips every other value. A JSON null in place of the
 * module yields null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ModuleTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private NameIndexer nameIndexer;
   private NameWriter nameWriter;

   public ModuleTypeAdapter(Gson gson, NameIndexer nameIndexer, NameWriter nameWriter) {
      this.gson = gson;
      this.nameIndexer = nameIndexer;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null module is written as the JSON null literal, not as an empty object.
      if (value == null) {
         writer.nullValue();
      } else {
         SimpleModule module = (SimpleModule)value;
         Gson gson = this.gson;
         NameWriter nameWriter = this.nameWriter;
         writer.beginObject();
         if ((Object) module != module.entry) {
            nameWriter.writeName(writer, 541);
            Class entryClass = ModuleEntry.class;
            ModuleEntry entry = module.entry;
            TypeAdapterLookup.adapterFor(gson, entryClass, entry).write(writer, entry);
         }

         if ((Object) module != module.entries) {
            nameWriter.writeName(writer, 366);
            Class entriesClass = ModuleEntry[].class;
            ModuleEntry[] entries = module.entries;
            TypeAdapterLookup.adapterFor(gson, entriesClass, entries).write(writer, entries);
         }

         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         // Members that are absent from the JSON keep the values SimpleModule's constructor gives
         // them.
         SimpleModule module = new SimpleModule();
         Gson gson = this.gson;
         NameIndexer nameIndexer = this.nameIndexer;
         reader.beginObject();

         while(reader.hasNext()) {
            // 613 selects the single entry, 639 the entry array
            int nameIndex = nameIndexer.nextNameIndex(reader);
            boolean hasValue;
            if (reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            if (nameIndex != 613) {
               if (nameIndex != 639) {
                  // Names that are not recognised are skipped, so extra keys in the input are
                  // ignored instead of failing the read.
                  reader.skipValue();
               } else if (hasValue) {
                  module.entries = (ModuleEntry[])gson.getAdapter(ModuleEntry[].class).read(reader);
               } else {
                  module.entries = null;
                  // nextNull consumes the null literal; leaving it in place would put a value
                  // where the next name is expected.
                  reader.nextNull();
               }
            } else if (hasValue) {
               module.entry = (ModuleEntry)gson.getAdapter(ModuleEntry.class).read(reader);
            } else {
               module.entry = null;
               reader.nextNull();
            }
         }

         reader.endObject();
         return module;
      }
   }
}
