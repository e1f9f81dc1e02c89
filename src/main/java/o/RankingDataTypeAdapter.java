/*
 * Gson adapter that writes and reads a ranking response Data object as a JSON object with two
 * properties, a list of Conclusion and an Investment. Property names go through the injected index
 * helpers: FieldIndexWriter writes a name from its number, and PropertyNameIndex turns each name
 * read into a number that the read switch dispatches on. Nested values are handled by the adapters
 * the shared Gson provides for those types.
 */
package o;

import com.torlavia.stockplus.model.data.league.Investment;
import com.torlavia.stockplus.model.response.league.Conclusion;
import com.torlavia.stockplus.model.response.league.RankingInvestmentsResponse.Data;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class RankingDataTypeAdapter extends JsonTypeAdapter implements
    JsonTypeAdapterFactory {

  private Gson gson;
  private FieldIndexWriter fieldWriter;
  private PropertyNameIndex propertyNames;

  public RankingDataTypeAdapter(Gson gson, PropertyNameIndex propertyNames,
      FieldIndexWriter fieldWriter) {
    this.gson = gson;
    this.propertyNames = propertyNames;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    // A null Data becomes a JSON null rather than an empty object.
    if (value == null) {
      out.nullValue();
      return;
    }
    Data obj = (Data) value;
    Gson gson = this.gson;
    FieldIndexWriter fieldWriter = this.fieldWriter;

    out.beginObject();
    // property names are written by their generated index
    if (value != obj.conclusions) {
      fieldWriter.writeFieldIndex(out, 450);
      ConclusionListTypeToken typeToken = new ConclusionListTypeToken();
      List<Conclusion> value2 = obj.conclusions;
      // The adapter is chosen from the list's type token together with the value being written.
      TypeAdapter<List<Conclusion>> adapter = GsonTypeAdapters.adapterFor(gson, typeToken, value2);

      adapter.write(out, value2);
    }
    Investment value3 = obj.investment;
    // Investment is written on every call, including when the field is null.
    fieldWriter.writeFieldIndex(out, 627);
    TypeAdapter<Investment> adapter3 = GsonTypeAdapters
        .adapterFor(gson, Investment.class, obj.investment);
    adapter3.write(out, obj.investment);

    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    // A JSON null is consumed and yields null, so the reader stays positioned after the value.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    // Properties absent from the input leave this new object's fields at their defaults.
    Data obj2 = new Data();
    Gson gson = this.gson;
    PropertyNameIndex propertyNames = this.propertyNames;

    in.beginObject();
    while (in.hasNext()) {
      // generated index of the property name just read
      switch (propertyNames.readFieldIndex(in)) {
        case 658: {
          // An explicit JSON null is consumed with nextNull and stored as null instead of being
          // passed to the list adapter.
          if (in.peek() != JsonToken.NULL) {
            ConclusionListTypeToken typeToken2 = new ConclusionListTypeToken();
            TypeAdapter<List<Conclusion>> adapter = gson.getAdapter(typeToken2);
            obj2.conclusions = adapter.read(in);
          } else {
            in.nextNull();
            obj2.conclusions = null;
          }
          break;
        }

        case 343: {
          if (in.peek() != JsonToken.NULL) {
            TypeAdapter<Investment> adapter2 = gson.getAdapter(Investment.class);
            obj2.investment = adapter2.read(in);
          } else {
            in.nextNull();
            obj2.investment = null;
          }
          break;
        }
        // Unrecognised properties are skipped whole, so extra fields in the payload do not break
        // parsing.
        default:
          in.skipValue();
      }
    }
    // The loop ends only when the object has no more members, so endObject then closes it.
    in.endObject();
    return obj2;
  }
}
