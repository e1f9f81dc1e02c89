/*
 * Gson type adapter for Change.Companion. Reading returns null for a JSON null; otherwise it
 * creates a new companion, passes the reader and the stored element to the static
 * Change.Companion.readJson, and returns that new companion. Writing emits a JSON null, or an
 * empty JSON object for any non-null value.
 */
package o;

import com.torlavia.stockplus.core.model.quotation.Change;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ChangeCompanionAdapter extends JsonAdapterBase implements
    TypeAdapterContract {

  private ChangeElement element;

  private ChangeOptions options;

  private Gson gson;

  public ChangeCompanionAdapter(Gson gson, ChangeElement element, ChangeOptions options) {
    this.gson = gson;
    this.element = element;
    this.options = options;
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      // Skipping the null token moves the reader past it before null is returned.
      reader.skipValue();
      return null;
    }
    Change.Companion companion = new Change.Companion();
    Change.Companion.readJson(reader, element);
    return companion;
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    Change.Companion companion = (Change.Companion) value;
    writer.beginObject();
    writer.endObject();
  }
}
