/*
 * Converts a ConclusionMessagesFirmsResponse to and from a JSON object with Gson's streaming API.
 * Writing emits the data field under a numeric id resolved by the FieldNameWriter, then passes the
 * writer to the response's own writeTo for further fields. Reading loops over the object's keys,
 * maps each to an integer id through the FieldNameReader, fills data for its id and hands every
 * other id to readOtherField on the response. The Gson instance and both name mappers are set once
 * in the constructor and shared by both directions.
 */
package o;

import com.torlavia.stockplus.model.response.league.ConclusionMessagesFirmsResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ConclusionMessagesFirmsResponseAdapter extends JsonObjectAdapter implements GeneratedJsonAdapter {

  private FieldNameReader fieldNameReader;

  private FieldNameWriter fieldNameWriter;

  private Gson gson;

  public ConclusionMessagesFirmsResponseAdapter(final Gson gson,
      final FieldNameReader fieldNameReader, final FieldNameWriter fieldNameWriter) {
    this.gson = gson;
    this.fieldNameReader = fieldNameReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(final JsonWriter writer, final Object value) throws
      IOException {
    if(value == null) {
      writer.nullValue();
      return;
    }
    final ConclusionMessagesFirmsResponse o = (ConclusionMessagesFirmsResponse) value;
    final Gson gson = this.gson;
    final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
    writer.beginObject();
    // The data field is written first, inside the same JSON object that writeTo then adds to
    // before endObject closes it.
    fieldNameWriter.writeFieldName(writer, 272);
    TypeAdapterProvider.<com.torlavia.stockplus.model.response.league.ConclusionMessagesFirmsResponse.Data>getAdapter(gson, ConclusionMessagesFirmsResponse.Data.class, o.data).write(writer, o.data);
    o.writeTo(gson, writer, fieldNameWriter);
    writer.endObject();
  }

  @Override
  public final Object read(final JsonReader reader) throws IOException {
    if(reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    final ConclusionMessagesFirmsResponse object = new ConclusionMessagesFirmsResponse();
    final Gson gson = this.gson;
    final FieldNameReader fieldNameReader = this.fieldNameReader;
    reader.beginObject();
    while(reader.hasNext()) {
      // readFieldId consumes the key only, so peek below reports the token of the still unread
      // value.
      final int fieldId = fieldNameReader.readFieldId(reader);
      final JsonToken token = reader.peek();
      final boolean isNotNull = token != JsonToken.NULL;
      switch(fieldId) {
        case 25:
          if(isNotNull) {
            object.data = gson.getAdapter(ConclusionMessagesFirmsResponse.Data.class).read(reader);
          } else {
            object.data = null;
            // nextNull consumes the null so the loop resumes on the next key.
            reader.nextNull();
          }
          break;
        default:
          // Other ids go to readOtherField on the response, which has to consume the value or the
          // next readFieldId would start on it.
          object.readOtherField(gson, reader, fieldId);
          break;
      }
    }
    reader.endObject();
    return object;
  }
}
