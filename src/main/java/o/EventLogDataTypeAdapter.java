/*
 * Converts EventLogData to and from a JSON object whose keys are numeric field ids, written
 * through JsonFieldWriter and read through JsonFieldReader. The two EventLog fields go through
 * Gson adapters, and the two numeric values go through int and Integer adapters. Reading starts
 * from a fresh EventLogData and assigns only the fields whose ids appear, so absent keys keep
 * their defaults.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EventLogDataTypeAdapter extends JsonTypeAdapter implements GeneratedTypeAdapter {
  private Gson gson;

  private JsonFieldReader fieldIdReader;

  private JsonFieldWriter fieldIdWriter;

  public EventLogDataTypeAdapter(Gson gson, JsonFieldReader fieldIdReader,
      JsonFieldWriter fieldIdWriter) {
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.fieldIdWriter = fieldIdWriter;
  }

  @Override
  public final void write(JsonWriter out, Object object)
      throws IOException {
    // A null object becomes a JSON null rather than an empty object.
    if (object == null) {
      out.nullValue();
      return;
    }
    EventLogData value = (EventLogData) object;
    Gson gson = this.gson;
    JsonFieldWriter fieldIdWriter = this.fieldIdWriter;
    out.beginObject();
    if ((Object) value != value.firstLog) {
      fieldIdWriter.writeFieldId(out, 0);
      GsonAdapters.getAdapter(gson, EventLog.class, value.firstLog).write(
          out, value.firstLog);
    }
    if ((Object) value != value.secondLog) {
      fieldIdWriter.writeFieldId(out, 297);
      GsonAdapters.getAdapter(gson, EventLog.class, value.secondLog).write(
          out, value.secondLog);
    }
    // Both numeric values are written on every call, with no presence condition.
    fieldIdWriter.writeFieldId(out, 408);
    GsonAdapters.getAdapter(gson, int.class, value.firstValue).write(
          out, value.firstValue);
    fieldIdWriter.writeFieldId(out, 44);
    GsonAdapters.getAdapter(gson, int.class, value.secondValue).write(
          out, value.secondValue);
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    JsonToken p = in.peek();
    if (p == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    EventLogData value = new EventLogData();
    Gson gson = this.gson;
    JsonFieldReader fieldIdReader = this.fieldIdReader;
    in.beginObject();
    while (in.hasNext()) {
      int fieldId = fieldIdReader.readFieldId(in);
      // True when the next value is not a JSON null, that is, when there is a real value to read.
      boolean isNullable =in.peek() != JsonToken.NULL;
      switch (fieldId) {
        case 649:
          if (isNullable) {
            value.firstLog = gson.getAdapter(
                EventLog.class).read(in);
            // continue skips the nextNull call below, which must run only when a JSON null is
            // still unread.
            continue;
          }
          value.firstLog = null;
          break;
        case 152:
          if (isNullable) {
            value.secondLog = gson.getAdapter(
                EventLog.class).read(in);
            continue;
          }
          value.secondLog = null;
          break;
        case 555:
          if (isNullable) {
            value.firstValue = gson.getAdapter(
                Integer.class).read(in);
            continue;
          }
          // A null for a numeric field leaves it at its default and falls through to nextNull.
          break;
        case 213:
          if (isNullable) {
            value.secondValue = gson.getAdapter(
                Integer.class).read(in);
            continue;
          }
          break;
        default:
          // Unknown ids are skipped whole, so extra keys don't fail the read.
          in.skipValue();
          continue;
      }
      // Consumes the JSON null left by any case that broke out of the switch; for example, id 649
      // followed by null sets firstLog to null, then this call advances past the null.
      in.nextNull();
    }
    in.endObject();
    return value;
  }
}
