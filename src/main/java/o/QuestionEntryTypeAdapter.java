/*
 * Converts QuestionEntry to and from JSON with the Gson streaming API. write emits an object whose
 * names come from nameWriter by numeric id. read turns each incoming name into a numeric id
 * through fieldIndexResolver and fills the matching field, skipping names it does not know. Both
 * directions hand the values to Gson adapters and treat a null entry as JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class QuestionEntryTypeAdapter extends BaseTypeAdapter implements AdapterMarker {
  private FieldIndexResolver fieldIndexResolver;
  private FieldNameWriter nameWriter;
  private Gson gson;

  public QuestionEntryTypeAdapter(Gson gson, FieldIndexResolver fieldIndexResolver, FieldNameWriter nameWriter) {
    this.gson = gson;
    this.fieldIndexResolver = fieldIndexResolver;
    this.nameWriter = nameWriter;
  }

  @Override
  public void write(JsonWriter writer, Object value) throws IOException {
    // A null entry becomes a JSON null instead of an empty object.
    if (value == null) {
      writer.nullValue();
      return;
    }

    var target = (QuestionEntry) value;
    // Copies the fields into locals once, and they are reused for every property written.
    var gson = this.gson;
    var nameWriter = this.nameWriter;

    writer.beginObject();

    // The entry is compared with its own field by reference, so each of these checks passes.
    if ((Object) target != target.answer) {
      nameWriter.writeFieldName(writer, 421);
      GsonAdapters.adapterFor(gson, String.class, target.answer).write(writer, target.answer);
    }

    nameWriter.writeFieldName(writer, 766);
    // index is written for every non-null entry, including when it is 0.
    GsonAdapters.adapterFor(gson, Integer.TYPE, target.index).write(writer, target.index);

    if ((Object) target != target.message) {
      nameWriter.writeFieldName(writer, 67);
      GsonAdapters.adapterFor(gson, String.class, target.message).write(writer, target.message);
    }

    if ((Object) target != target.question) {
      nameWriter.writeFieldName(writer, 101);
      GsonAdapters.adapterFor(gson, String.class, target.question).write(writer, target.question);
    }

    writer.endObject();
  }

  @Override
  public Object read(JsonReader reader) throws IOException {
    // The null token is consumed so the reader stays aligned for whatever comes next.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }

    var target = new QuestionEntry();
    var gson = this.gson;
    var fieldIndexResolver = this.fieldIndexResolver;

    reader.beginObject();
    while (reader.hasNext()) {
      // The name is consumed here, so the peek on the next line sees the value.
      var index = fieldIndexResolver.readFieldIndex(reader);
      var isNonNullElement = (reader.peek() != JsonToken.NULL);
      switch (index) {
        case 947:
          if (isNonNullElement) {
            target.answer = (String) gson.getAdapter(String.class).read(reader);
          } else {
            target.answer = null;
            reader.nextNull();
          }
          break;
        case 45:
          if (isNonNullElement) {
            // The Integer from Gson is unboxed into the int field.
            target.index = (int) gson.getAdapter(Integer.class).read(reader);
          } else {
            // A JSON null leaves index at its default 0, since an int cannot hold null.
            reader.nextNull();
          }
          break;
        case 117:
          if (isNonNullElement) {
            target.message = (String) gson.getAdapter(String.class).read(reader);
          } else {
            target.message = null;
            reader.nextNull();
          }
          break;
        case 143:
          if (isNonNullElement) {
            target.question = (String) gson.getAdapter(String.class).read(reader);
          } else {
            target.question = null;
            reader.nextNull();
          }
          break;
        default:
          // Skipping the value of an unknown name keeps the reader positioned for the next name.
          reader.skipValue();
          break;
      }
    }

    reader.endObject();
    return target;
  }
}
