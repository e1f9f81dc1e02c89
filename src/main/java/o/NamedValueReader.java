/*
 * Parses one JSON object into a NamedShape from its "nm" string and "r" shape path, and returns
 * null when the "hd" boolean is true.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public final class NamedValueReader {
  // Keys are matched by index: 0 = "nm", 1 = "r", 2 = "hd".
  private static final JsonReader.KeyOptions NAMES = JsonReader.KeyOptions.of("nm", "r", "hd");

  static NamedShape read(JsonReader reader,
      ParseContext options) throws IOException {
    boolean hd = false;
    String name = null;
    ShapeValue shapePath = null;
    while (reader.hasNext()) {
      int _res = reader.selectName(NAMES);
      switch (_res) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          shapePath = ShapeValueParser.parse(reader, options, true);
          break;
        case 2:
          hd = reader.nextBoolean();
          break;
        default:
          // Any other key is skipped so that the reader stays positioned on the next name.
          reader.skipValue();
          break;
      }
    }

    // When "hd" is true the result is null even if a name and a path were read.
    return hd ? null : new NamedShape(name, shapePath);
  }
}
