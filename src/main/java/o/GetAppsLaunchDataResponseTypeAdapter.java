/*
 * Streams a GetAppsLaunchDataResponse as a JSON object whose data field is handled here, while
 * every other field is written and read by the response object's own writeOtherFields and
 * readOtherField. On write, data goes out under id 272 before the other fields; on read, id 25
 * fills data and any other id is handed to the model. Null objects and JSON nulls round-trip as
 * null.
 */
package o;

import com.torlavia.stockplus.model.data.start.GetAppsLaunchDataResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for {@link GetAppsLaunchDataResponse}; field names are matched through numeric ids
 * by {@link FieldNameReader} and {@link FieldNameWriter}. Fields other than {@code data} are
 * handled by the response itself.
 */
public final class GetAppsLaunchDataResponseTypeAdapter
    extends StreamTypeAdapter implements GeneratedTypeAdapter {

  private Gson gson;

  private FieldNameReader fieldNameReader;

  private FieldNameWriter fieldNameWriter;

  public GetAppsLaunchDataResponseTypeAdapter(final Gson gson,
      final FieldNameReader fieldNameReader, final FieldNameWriter fieldNameWriter) {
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
    GetAppsLaunchDataResponse model = (GetAppsLaunchDataResponse) object;
    final Gson gson = this.gson;
    final FieldNameWriter wr = this.fieldNameWriter;
    out.beginObject();
    wr.writeFieldName(out, 272);
    AdapterProvider.adapterFor(gson, GetAppsLaunchDataResponse.Data.class, model.data).write(out,
        model.data);
    // The other fields are written after data and before endObject, so they land inside the same
    // JSON object.
    model.writeOtherFields(gson, out, wr);
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      // The null token is consumed so the caller's reader stays aligned after a null response.
      in.skipValue();
      return null;
    }
    GetAppsLaunchDataResponse model = new GetAppsLaunchDataResponse();
    final Gson gson = this.gson;
    final FieldNameReader fRd = this.fieldNameReader;
    in.beginObject();
    while (in.hasNext()) {
      int fId = fRd.readFieldId(in);
      // Checked before the switch so the data case can consume a null token itself.
      boolean notNul = in.peek() != JsonToken.NULL;
      switch (fId) {
        case 25: {
          if (notNul) {
            model.data = (GetAppsLaunchDataResponse.Data) gson.getAdapter(GetAppsLaunchDataResponse.Data.class).read(in);
            break;
          }
          // A JSON null for data clears the field explicitly and then consumes the token.
          model.data = null;

          in.nextNull();
          break;
        }
        default: {
          // Every id other than 25, including unknown ones, goes to the model, which must consume
          // the value; the loop reads the next field id next and would fail if a value were left
          // unread.
          model.readOtherField(gson, in, fId);
          break;
        }
      }
    }
    in.endObject();
    return model;
  }
}
