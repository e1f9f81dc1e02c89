/*
 * Streams a DailyEarning to and from JSON as an object with a date string and a double rate. Field
 * names go through FieldNameReader and FieldNameWriter as numeric ids: write emits 723 for date
 * and 214 for rate, while read maps 418 to date and 980 to rate. Null objects and JSON nulls
 * round-trip as null.
 */
package o;

import com.torlavia.stockplus.core.model.league.DailyEarning;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for {@link DailyEarning}; field names are matched through numeric ids by
 * {@link FieldNameReader} and {@link FieldNameWriter}.
 */
public final class DailyEarningTypeAdapter extends StreamTypeAdapter
    implements GeneratedTypeAdapter {

  private Gson gson;

  private FieldNameReader fieldNameReader;

  private FieldNameWriter fieldNameWriter;

  public DailyEarningTypeAdapter(final Gson gson, final FieldNameReader fieldNameReader,
      final FieldNameWriter fieldNameWriter) {
    this.gson = gson;
    this.fieldNameReader = fieldNameReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object object) throws IOException {
    // A null object is written as JSON null rather than an empty object.
    if (object == null) {
      out.nullValue();
      return;
    }
    DailyEarning value = (DailyEarning) object;
    final Gson gson = this.gson;
    final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
    out.beginObject();
    fieldNameWriter.writeFieldName(out, 723 );
    AdapterProvider.adapterFor(gson, String.class, value.date).write(out, value.date);
    fieldNameWriter.writeFieldName(out, 214 );
    Double rate = value.rate;
    AdapterProvider.adapterFor(gson, double.class, rate).write(out, rate);
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    // A JSON null is consumed before returning null, so the reader stays positioned for whatever
    // follows.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    DailyEarning instance = new DailyEarning();
    final Gson gson = this.gson;
    final FieldNameReader fieldNameReader = this.fieldNameReader;
    in.beginObject();
    while (in.hasNext()) {
      int fieldId = fieldNameReader.readFieldId(in);
      // The null check is taken before the switch so each case can consume the null token itself
      // with nextNull.
      boolean notNull = in.peek() != JsonToken.NULL;
      switch (fieldId) {
        case 418 : {
          if (notNull) {
            instance.date = (String) gson.getAdapter(String.class).read(in);
            break;
          }
          instance.date = null;

          in.nextNull();
          break;
        }
        case 980 : {
          if (notNull) {
            // Reading through the boxed Double adapter and unboxing leaves rate as a primitive; a
            // non-null JSON value is required here.
            instance.rate = ((Double) gson.getAdapter(Double.class).read(in)).doubleValue();
            break;
          }
          // A JSON null rate is consumed but leaves the rate field at whatever value the new
          // DailyEarning already holds.
          in.nextNull();
          break;
        }
        default : {
          // Unknown ids are skipped whole, so extra keys in the JSON do not stop parsing.
          in.skipValue();
          break;
        }
      }
    }
    in.endObject();
    return instance;
  }
}
