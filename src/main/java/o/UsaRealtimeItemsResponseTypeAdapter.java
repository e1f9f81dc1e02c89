/*
 * Gson adapter for UsaRealtimeItemsResponse that handles the data field itself and leaves every
 * other field to methods on the response. JSON null maps to a null response in both directions.
 */
package o;

import com.torlavia.stockplus.model.response.UsaRealtimeItemsResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UsaRealtimeItemsResponseTypeAdapter
    extends BaseTypeAdapter
    implements GeneratedTypeAdapter {
  private Gson gson;

  private FieldWriter fieldWriter;

  private FieldIndexReader fieldIndexReader;

  public UsaRealtimeItemsResponseTypeAdapter(Gson gson,FieldIndexReader fir,FieldWriter fw) {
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
    UsaRealtimeItemsResponse instance=(UsaRealtimeItemsResponse)value;
    Gson gson=this.gson;
    FieldWriter fw=this.fieldWriter;
    out.beginObject();
    fw.writeField(out,272);
    // The adapter is chosen with the current data value, and the remaining fields follow through
    // writeFields before the object closes.
    AdapterLookup.adapterFor(gson,UsaRealtimeItemsResponse.Data.class,instance.data).write(out,instance.data);
    instance.writeFields(gson,out,fw);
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
    UsaRealtimeItemsResponse instance=new UsaRealtimeItemsResponse();
    Gson gson=this.gson;
    FieldIndexReader fir=this.fieldIndexReader;
    in.beginObject();
    while (in.hasNext()) {
      // Each field name becomes an index; index 25 is the data field here, and peeking right after
      // it tells whether its value is JSON null.
      int _ix=fir.readIndex(in);
      boolean nextSet=in.peek() != JsonToken.NULL;
	      if (_ix != 25) {
        // Other indexes go to the response, which must consume the value itself or the next
        // readIndex would read a value as a name.
        instance.readOtherField(gson,in,_ix);
      } else if (nextSet) {
        instance.data=gson.getAdapter(UsaRealtimeItemsResponse.Data.class).read(in);
      } else  {
        instance.data=null;
        in.nextNull();
      }
    }
    in.endObject();
    return instance;
  }
}
