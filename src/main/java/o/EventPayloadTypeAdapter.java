/*
 * Converts an EventPayload to and from a JSON object through Gson, with field names passed as
 * numeric ids through FieldNameWriter and FieldNameReader. write always emits code, and emits log
 * only when the reference check on it passes. read starts from a new payload, fills each field by
 * the id its name maps to, and skips anything else. A top-level JSON null maps to a null payload
 * in both directions.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EventPayloadTypeAdapter extends BaseTypeAdapter implements AdapterFactory {
  private com.google.gson.Gson gson;

  private FieldNameReader fieldNameReader;

  private FieldNameWriter fieldNameWriter;

  public EventPayloadTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader,
      FieldNameWriter fieldNameWriter) {
    this.gson = gson;
    this.fieldNameReader = fieldNameReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object object) throws IOException {
    if (object == null) {
      out.nullValue();
      return;
    }

    EventPayload model = (EventPayload)object;
    com.google.gson.Gson gson = this.gson;
    FieldNameWriter fieldNameWriter = this.fieldNameWriter;

    out.beginObject();
    // The code field is written unconditionally, so a payload whose code is 0 still produces an
    // entry.
    fieldNameWriter.writeFieldName(out, 407);
    TypeAdapter adapter0 = GsonAdapters.adapterFor(gson, int.class, model.code);
    adapter0.write(out, model.code);

    // reference comparison with the owner, not a null check
    if ((Object) model != model.log) {
      fieldNameWriter.writeFieldName(out, 509);
      TypeAdapter adapter1 = GsonAdapters.adapterFor(gson, EventPayloadBody.class, model.log);
      adapter1.write(out, model.log);

    }
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    EventPayload object = new EventPayload();
    com.google.gson.Gson gson = this.gson;
    FieldNameReader fieldNameReader = this.fieldNameReader;
    in.beginObject();
    while (in.hasNext()) {
      int fieldId = fieldNameReader.readFieldName(in);
      // Computed before the switch so that each case can consume a null token itself with nextNull
      // instead of handing it to a delegate adapter.
      boolean isNext = in.peek() != JsonToken.NULL;
      switch (fieldId) {
        case 283:
            if (isNext) {
              object.log = gson.getAdapter(EventPayloadBody.class).read(in);
            } else {
              in.nextNull();
              object.log = null;
              break;
            }
          break;
        case 490:
            if (isNext) {
              object.code = (int)gson.getAdapter(Integer.class).read(in);
            } else {
              // The value is unboxed into code, so a null token is only consumed and code keeps
              // the value the new payload was constructed with.
              in.nextNull();
            }
          break;
        default:
          // Unknown ids have their whole value skipped, nested objects included, so the loop stays
          // aligned on the next name.
          in.skipValue();
      }
    }
    in.endObject();
    return object;
  }
}
