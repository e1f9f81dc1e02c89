/*
 * Converts ChatGptScreen objects to and from JSON objects with Gson's streaming API, handing each
 * field's value to an adapter taken from the shared Gson instance. Writing emits the show flag and
 * then the name, with keys produced by the field-name writer from numeric codes. Reading turns
 * each incoming key into a numeric id through the id reader and switches on that id. On both sides
 * a JSON null stands for a null object.
 */
package o;

import com.torlavia.stockplus.core.model.remoteconfig.ChatGptScreen;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ChatGptScreenTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
  private com.google.gson.Gson gson;
  private FieldIdReader idReader;
  private FieldNameWriter fieldWriter;

  public ChatGptScreenTypeAdapter(com.google.gson.Gson gson, FieldIdReader idReader, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.idReader = idReader;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter out, Object object) throws IOException {
    if (object == null) {
      out.nullValue();
      return;
    }
    ChatGptScreen value = (ChatGptScreen) object;
    com.google.gson.Gson gson = this.gson;
    FieldNameWriter fieldWriter = this.fieldWriter;
    out.beginObject();
    fieldWriter.writeFieldName(out, 34);
    AdapterResolver.resolve(gson, boolean.class, value.isShow).write(out, value.isShow);
    fieldWriter.writeFieldName(out, 39);
    AdapterResolver.resolve(gson, String.class, value.name).write(out, value.name);
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    // The null token is consumed, not just peeked, so the reader ends up past this value.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    ChatGptScreen instance = new ChatGptScreen();
    com.google.gson.Gson gson = this.gson;
    FieldIdReader idReader = this.idReader;
    in.beginObject();
    while (in.hasNext()) {
      int id = idReader.readFieldId(in);
      // The null check happens before the switch, so each branch can consume a JSON null itself.
      boolean hasValue = in.peek() != JsonToken.NULL;
      switch (id) {
        case 398:
          if (hasValue) {
            instance.name = gson.getAdapter(String.class).read(in);
          } else {
            instance.name = null;
            in.nextNull();
          }
          break;
        case 127:
          if (hasValue) {
            // A JSON null here only consumes the token and leaves isShow at whatever the new
            // instance holds, whereas a null name is written out as null.
            instance.isShow = gson.getAdapter(Boolean.class).read(in);
          } else {
            in.nextNull();
          }
          break;
        // Ids this adapter doesn't handle are skipped whole, nested values included, so extra keys
        // don't break parsing.
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return instance;
  }
}
