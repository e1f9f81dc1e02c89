/*
 * Singleton value parser that reads the next JSON value as a PointF multiplied by scale; arrays
 * and objects go to ParserUtils.readPoint, and other non-number tokens throw.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;
import android.graphics.PointF;

import java.io.IOException;

public final class PointParser implements ValueParser {
  public static final PointParser INSTANCE = new PointParser();

  private PointParser() {
  }

  @Override public final Object parse(JsonReader reader, float scale) throws IOException {
    JsonReader.Token token = reader.peek();
    if (token == JsonReader.Token.BEGIN_ARRAY) {
      return ParserUtils.readPoint(reader, scale);
    }
    if (token == JsonReader.Token.BEGIN_OBJECT) {
      return ParserUtils.readPoint(reader, scale);
    }
    if (token != JsonReader.Token.NUMBER) {
      throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
    // Two consecutive numbers become x and y, for example 3 and 4 at scale 2 give (6, 8); any
    // leftover values in the container are then skipped.
    PointF point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
    while (reader.hasNext()) {
      reader.skipValue();
    }
    return point;
  }
}
