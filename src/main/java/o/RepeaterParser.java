/*
 * Reads a Lottie repeater shape from JSON into a RepeaterShape. It takes the name, copy count,
 * offset, transform and hidden flag by key. The reader must already be inside the object, since
 * this method neither opens nor closes it.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.LottieComposition;
import java.io.IOException;

final class RepeaterParser {
  /**
   * The key order gives the switch cases: nm=0, c=1, o=2, tr=3, hd=4.
   */
  private static final JsonReader.Options NAMES =
        JsonReader.Options.of("nm", "c", "o", "tr", "hd");

  static RepeaterShape parse(JsonReader reader, LottieComposition composition)
      throws IOException {
    // If a key is missing, its value stays at this default: false for hidden, or null for the
    // others.
    boolean hidden = false;
    String name = null;

    AnimatedFloatValue copies = null;
    AnimatedFloatValue offset = null;
    AnimatedTransform transform = null;

    while (reader.hasNext()) {
      int selectedPropertyId = reader.selectName(NAMES);

      switch (selectedPropertyId) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          copies = AnimatedValueParser.parseFloat(reader, composition, false);
          break;
        case 2:
          offset = AnimatedValueParser.parseFloat(reader, composition, false);
          break;
        case 3:
          transform = AnimatedTransformParser.parse(reader, composition);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
        default:
          // Unknown keys have their values skipped, so the reader moves on to the next name.
          reader.skipValue();
          break;
      }
    }

    return new RepeaterShape(name, copies, offset, transform, hidden);
  }
}
