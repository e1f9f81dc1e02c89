/*
 * Converts SecurityFirmByKeyResponse.Data, which holds one SecurityFirm, to and from a JSON
 * object. Both directions go through integer field ids from the injected FieldNameReader and
 * FieldNameWriter, and the nested SecurityFirm is handled by an adapter obtained from the shared
 * Gson instance. Reading creates a fresh Data, fills securityFirm for its id, skips values under
 * any other id, and returns null when the whole value is JSON null.
 */
package o;

import com.torlavia.stockplus.model.data.security_firm.SecurityFirm;
import com.torlavia.stockplus.model.response.security_firms.SecurityFirmByKeyResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SecurityFirmByKeyResponseDataAdapter extends JsonObjectAdapter implements GeneratedJsonAdapter {

  private FieldNameReader fieldNameReader;

  private FieldNameWriter fieldNameWriter;

  private Gson gson;

  public SecurityFirmByKeyResponseDataAdapter(final Gson gson,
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
    final SecurityFirmByKeyResponse.Data o = (SecurityFirmByKeyResponse.Data) value;
    final Gson gson = this.gson;
    final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
    writer.beginObject();
    if(o != (Object) o.securityFirm) {
      fieldNameWriter.writeFieldName(writer, 541);
      TypeAdapterProvider.<com.torlavia.stockplus.model.data.security_firm.SecurityFirm>getAdapter(gson, SecurityFirm.class, o.securityFirm).write(writer, o.securityFirm);
    }
    writer.endObject();
  }

  @Override
  public final Object read(final JsonReader reader) throws IOException {
    if(reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    final SecurityFirmByKeyResponse.Data object = new SecurityFirmByKeyResponse.Data();
    final Gson gson = this.gson;
    final FieldNameReader fieldNameReader = this.fieldNameReader;
    reader.beginObject();
    while(reader.hasNext()) {
      // readFieldId consumes the property name; peek then reports the type of its still unread
      // value.
      final int fieldId = fieldNameReader.readFieldId(reader);
      final JsonToken token = reader.peek();
      final boolean isNotNull = token != JsonToken.NULL;
      switch(fieldId) {
        case 613:
          if(isNotNull) {
            // The nested object is delegated to Gson's SecurityFirm adapter, which reads the whole
            // value.
            object.securityFirm = gson.getAdapter(SecurityFirm.class).read(reader);
          } else {
            object.securityFirm = null;
            // A null value must still be consumed so the loop resumes on the next name.
            reader.nextNull();
          }
          break;
        default:
          // Values under other ids are discarded whole so unknown keys do not break the read.
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    return object;
  }
}
