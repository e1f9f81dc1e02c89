/*
 * Reads and writes ConclusionSmsBaseTimestampResponse.Data, which carries a single baseTimestamp
 * string, as a JSON object. Field names are mapped to integer ids by the injected FieldNameReader
 * and FieldNameWriter rather than compared as strings. On read, a JSON null for the whole value
 * returns null, a null timestamp stores null, and keys with any other id are skipped so unknown
 * fields do not fail parsing.
 */
package o;

import com.torlavia.stockplus.model.response.conclusion_sms.ConclusionSmsBaseTimestampResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ConclusionSmsBaseTimestampDataAdapter extends JsonObjectAdapter implements GeneratedJsonAdapter {

  private FieldNameReader fieldNameReader;

  private FieldNameWriter fieldNameWriter;

  private Gson gson;

  public ConclusionSmsBaseTimestampDataAdapter(final Gson gson,
      final FieldNameReader fieldNameReader, final FieldNameWriter fieldNameWriter) {
    this.gson = gson;
    this.fieldNameReader = fieldNameReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(final JsonWriter writer, final Object value) throws IOException {
    if(value == null) {
      writer.nullValue();
      return;
    }
    final ConclusionSmsBaseTimestampResponse.Data o = (ConclusionSmsBaseTimestampResponse.Data) value;
    final Gson gson = this.gson;
    final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
    writer.beginObject();
    if(o != (Object) o.baseTimestamp) {
      fieldNameWriter.writeFieldName(writer, 900);
      // The adapter is obtained through TypeAdapterProvider from the declared String type and the
      // current value, and then writes that value.
      TypeAdapterProvider.<java.lang.String>getAdapter(gson, String.class, o.baseTimestamp).write(writer, o.baseTimestamp);
    }
    writer.endObject();
  }

  @Override
  public final Object read(final JsonReader reader) throws IOException {
    if(reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    final ConclusionSmsBaseTimestampResponse.Data object = new ConclusionSmsBaseTimestampResponse.Data();
    final Gson gson = this.gson;
    final FieldNameReader fieldNameReader = this.fieldNameReader;
    reader.beginObject();
    while(reader.hasNext()) {
      final int fieldId = fieldNameReader.readFieldId(reader);
      final JsonToken token = reader.peek();
      final boolean isNotNull = token != JsonToken.NULL;
      switch(fieldId) {
        case 768:
          if(isNotNull) {
            object.baseTimestamp = gson.getAdapter(String.class).read(reader);
          } else {
            object.baseTimestamp = null;
            // nextNull consumes the null token; leaving it would make the next readFieldId meet a
            // value where a name is expected.
            reader.nextNull();
          }
          break;
        default:
          // skipValue discards the whole value, nested objects or arrays included, keeping the
          // reader aligned on the next key.
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    return object;
  }
}
