/*
 * Gson adapter for PayloadHolder.Payload: null maps to JSON null both ways, any other payload is
 * written as an empty object, and reading fills a new payload through its readFields with the
 * field index reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PropertiesTypeAdapter
    extends BaseTypeAdapter
    implements GeneratedTypeAdapter {
  private Gson gson;

  private FieldWriter fieldWriter;

  private FieldIndexReader fieldIndexReader;

  public PropertiesTypeAdapter(Gson gson,FieldIndexReader fir,FieldWriter fw) {
    this.gson=gson;
    this.fieldIndexReader=fir;
    this.fieldWriter=fw;
  }
  @Override
  public final void write(
      JsonWriter out,
      Object value)
    throws IOException {
	  if (value == null) {
      out.nullValue();
      return;
    }
    // The cast checks the value's type, but no payload content is written between beginObject and
    // endObject.
    PayloadHolder.Payload payload=(PayloadHolder.Payload)value;
    out.beginObject();
    out.endObject();
  }

  @Override
  public final Object read(
      JsonReader in)
    throws IOException {
	  if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    PayloadHolder.Payload instance=new PayloadHolder.Payload();
    instance.readFields(in,fieldIndexReader);
    return instance;
  }

}
