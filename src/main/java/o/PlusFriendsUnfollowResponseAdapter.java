/*
 * Gson type adapter that turns PlusFriendsUnfollowResponse into a JSON object and back. The data
 * string list is handled here. All other fields are delegated to the response's own writeFields
 * and readField methods, which share the same Gson instance and the same writer or reader. Field
 * names are written and read as integer ids through the injected FieldNameWriter and
 * FieldNameReader.
 */
package o;

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsUnfollowResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import com.google.gson.TypeAdapter;

public final class PlusFriendsUnfollowResponseAdapter extends TypeAdapter implements JsonAdapterMarker {
   private Gson gson;
   private FieldNameReader fieldIndexes;
   private FieldNameWriter extraWriter;

   public PlusFriendsUnfollowResponseAdapter(Gson gson, FieldNameReader fieldIndexes, FieldNameWriter extraWriter) {
      this.gson = gson;
      this.fieldIndexes = fieldIndexes;
      this.extraWriter = extraWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null response is written as a JSON null rather than an empty object.
      if (value == null) {
         writer.nullValue();
      } else {
         PlusFriendsUnfollowResponse instance = (PlusFriendsUnfollowResponse)value;
         Gson gson = this.gson;
         FieldNameWriter extra = this.extraWriter;
         writer.beginObject();
         // Reference check against the field itself; true for distinct objects, so the field is written
         if ((Object) instance != instance.data) {
            extra.writeFieldName(writer, 272);
            StringListTypeToken typeToken = new StringListTypeToken();
            List<String> data = instance.data;
            // The adapter for the string-list type comes from TypeAdapterResolver, which receives
            // the value as well as the type token.
            TypeAdapterResolver.resolve(gson, typeToken, data).write(writer, data);
         }

         // The remaining fields go into the same object, so this call has to come before
         // endObject.
         instance.writeFields(gson, writer, extra);
         writer.endObject();
      }

   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // A JSON null is consumed with skipValue so the stream moves past it, and null is returned
      // instead of an empty instance.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      }

      PlusFriendsUnfollowResponse instance = new PlusFriendsUnfollowResponse();
      Gson gson = this.gson;
      FieldNameReader fieldNameReader = this.fieldIndexes;
      reader.beginObject();

      while(reader.hasNext()) {
         // Each name is mapped to an id; id 25 selects data, and every other id, known or not, is
         // handed to readField.
         int fieldIndex = fieldNameReader.readFieldIndex(reader);
         boolean hasValue = reader.peek() != JsonToken.NULL;
         if (fieldIndex != 25) {
            instance.readField(gson, reader, fieldIndex);
         } else if (hasValue) {
            instance.data = (List)gson.getAdapter(new StringListTypeToken()).read(reader);
         } else {
            // An explicit null still has to be consumed with nextNull, or the next hasNext or peek
            // would see the leftover null token.
            instance.data = null;
            reader.nextNull();
         }
      }

      reader.endObject();
      return instance;
   }
}
