/*
 * Gson type adapter for PayloadModels.Payload: writing gives JSON null for null and otherwise an
 * empty object, and reading gives null for a JSON null and otherwise a new Payload, with the
 * fields consumed through the static readFields and the held fieldAdapter.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PayloadModelsPayloadTypeAdapter extends TypeAdapterBase
  implements SerializableAdapter {
  private com.google.gson.Gson gson;
  private FieldAdapter fieldAdapter;
  private PayloadType typeToken;

  public PayloadModelsPayloadTypeAdapter(
    final com.google.gson.Gson gson,
    final FieldAdapter fieldAdapter,
    final PayloadType typeToken
  ) {
    this.gson = gson;
    this.fieldAdapter = fieldAdapter;
    this.typeToken = typeToken;
  }

  @Override
  public final void write(final JsonWriter out, final Object value) throws IOException {
    if (value == null) {
      out.nullValue();
    } else {
      var value0 = (PayloadModels.Payload) value;
      // No fields are written; a non-null payload is always written as {}.
      out.beginObject();
      out.endObject();
    }
  }

  @Override
  public final Object read(final com.google.gson.stream.JsonReader __jsonReader) throws IOException {
    if (__jsonReader.peek() == JsonToken.NULL) {
      // The null token is consumed so the reader moves past it before returning.
      __jsonReader.skipValue();
      return null;
    } else {
      var payload = new PayloadModels.Payload();
      PayloadModels.Payload.readFields(__jsonReader, fieldAdapter);
      return payload;
    }
  }
}
