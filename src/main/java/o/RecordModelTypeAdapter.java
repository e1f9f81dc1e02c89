/*
 * Gson type adapter for RecordModel. write emits a JSON object holding a string list and a
 * LogDetail, with each field name given as an integer code through JsonCodeWriter. read rebuilds a
 * RecordModel by switching on the name codes from JsonCodeReader. Nested values are handled by
 * adapters taken from the stored Gson instance.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RecordModelTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
   private com.google.gson.Gson gson;

   private JsonCodeReader codeReader;

   private JsonCodeWriter codeWriter;

  public  RecordModelTypeAdapter(final com.google.gson.Gson p2, final JsonCodeReader p3, final JsonCodeWriter p4) {
    super();
    this.gson = p2;
    this.codeReader = p3;
    this.codeWriter = p4;
  }

@Override
  public void write(JsonWriter out, Object o) throws IOException {
    // A null model is written as JSON null instead of an empty object.
    if (o == null) {
      out.nullValue();
      return;
    }

    RecordModel src = (RecordModel) o;
    Gson context = gson;
    JsonCodeWriter emitter = codeWriter;


    out.beginObject();
    if (src != src.values) {
      emitter.writeNameCode(out, 428);
      StringListTypeToken typeToken = new StringListTypeToken();
      java.util.List<String> values = src.values;
      // adapterForToken receives both the generic token and the actual list before writing it.
      RuntimeAdapters.adapterForToken(context, typeToken, values).write(out, values);
    }
    if ((Object) src != src.log) {
      emitter.writeNameCode(out, 112);
      Class<LogDetail> type = LogDetail.class;
      LogDetail log = src.log;
      RuntimeAdapters.adapterForClass(context, type, log).write(out, log);
    }
    out.endObject();
  }

  @Override
  public  Object read(JsonReader in) throws IOException {
    // A JSON null is consumed and gives null, not a RecordModel with default fields.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    // Fields absent from the input keep whatever RecordModel's constructor gives them.
    RecordModel target = new RecordModel();
    Gson context = gson;
    JsonCodeReader reader = codeReader;

    in.beginObject();
    while (in.hasNext()) {
      switch (reader.readNameCode(in)) {
        case 656:
          if (in.peek() != JsonToken.NULL) {
            TypeAdapter<LogDetail> typeAdapter =
                    context.getAdapter(LogDetail.class);
            target.log =  typeAdapter.read(in);
          } else {
            target.log = null;
            // An explicit JSON null must still be consumed with nextNull, or the reader would not
            // advance past the value.
            in.nextNull();
          }
          break;
        case 14:
          if (in.peek() != JsonToken.NULL) {
            // The TypeToken subclass carries the generic List<String> type, which a plain Class
            // object cannot express.
            TypeToken typeToken = new StringListTypeToken();
            TypeAdapter typeAdapter = context.getAdapter(typeToken);
            target.values = (java.util.List<java.lang.String>) typeAdapter.read(in);
          } else {
            target.values = null;
            in.nextNull();
          }
          break;
        default:
          // Unknown name codes skip the whole value, including nested objects, so the loop stays
          // aligned on the next name.
          in.skipValue();
      }
    }
    in.endObject();
    return target;
  }
}
