/*
 * Converts WebProfileData.Data to and from a three-property JSON object through Gson streaming.
 * write always emits action, spId and spUid in that order, each under a name from nameWriter (404,
 * 551, 188) and each through a String adapter from TypeAdapterResolver, null values included. read
 * starts from a new Data and maps fieldIndexReader's numbers 27, 140 and 743 to those same fields
 * in any order. It stores null for JSON nulls and skips any other property.
 */
package o;

import com.torlavia.stockplus.core.model.social.web.WebProfileData;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class WebProfileDataTypeAdapter extends BaseJsonAdapter implements GeneratedAdapter {

  private Gson gson;
  private FieldIndexReader fieldIndexReader;
  private PropertyNameWriter nameWriter;

  public WebProfileDataTypeAdapter(Gson gson,
      FieldIndexReader fieldIndexReader, PropertyNameWriter nameWriter) {
    this.gson = gson;
    this.fieldIndexReader = fieldIndexReader;
    this.nameWriter = nameWriter;
  }

  @Override public final void write(JsonWriter writer, Object value) throws IOException {
    // A null object becomes a JSON null, which read turns back into null.
    if (value == null) {
      writer.nullValue();
      return;
    }

    // The cast is unchecked, so a value of another type throws ClassCastException before
    // beginObject writes anything.
    WebProfileData.Data dummy = (WebProfileData.Data) value;
    Gson gson = this.gson;
    PropertyNameWriter nameWriter = this.nameWriter;

    writer.beginObject();

    // There is no presence test, so a null action is still written under its name, and the output
    // always has all three keys.
    nameWriter.writeName(writer, 404);
    TypeAdapter<String> actionAdapter = TypeAdapterResolver.resolve(gson, String.class, dummy.action);
    actionAdapter.write(writer, dummy.action);

    nameWriter.writeName(writer, 551);
    TypeAdapter<String> spIdAdapter = TypeAdapterResolver.resolve(gson, String.class, dummy.spId);
    spIdAdapter.write(writer, dummy.spId);

    nameWriter.writeName(writer, 188);
    TypeAdapter<String> spUidAdapter = TypeAdapterResolver.resolve(gson, String.class, dummy.spUid);
    spUidAdapter.write(writer, dummy.spUid);

    writer.endObject();
  }

  @Override public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }

    WebProfileData.Data dummy = new WebProfileData.Data();
    Gson gson = this.gson;
    FieldIndexReader fieldIndexReader = this.fieldIndexReader;

    reader.beginObject();
    while (reader.hasNext()) {
      // readFieldIndex must consume the property name, because the next peek inspects the value
      // token.
      int fieldIndex = fieldIndexReader.readFieldIndex(reader);
      boolean hasValue = reader.peek() != JsonToken.NULL;

      // A repeated property overwrites the earlier one; for example, two entries matched as 140
      // leave spId holding the second value.
      switch (fieldIndex) {
        case 27:
          if (hasValue) {
            dummy.action = gson.<String> getAdapter(String.class).read(reader);
          } else {
            dummy.action = null;
            // nextNull consumes the null token; without it the loop would read that null as the
            // next property name and fail.
            reader.nextNull();
          }
          break;
        case 140:
          if (hasValue) {
            dummy.spId = gson.<String> getAdapter(String.class).read(reader);
          } else {
            dummy.spId = null;
            reader.nextNull();
          }
          break;
        case 743:
          if (hasValue) {
            dummy.spUid = gson.<String> getAdapter(String.class).read(reader);
          } else {
            dummy.spUid = null;
            reader.nextNull();
          }
          break;
        default:
          // Any other number has its whole value skipped, so a fourth property in the JSON is
          // ignored and the three fields keep what they had.
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    return dummy;
  }
}
