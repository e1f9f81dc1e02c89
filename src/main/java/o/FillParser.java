/*
 * Reads a gradient fill object from a Lottie animation JSON stream into a ShapeFill. parse walks
 * the keys of the current object, turns each into a case index through the NAMES table, and builds
 * animatable values with KeyframeParser; unknown keys are skipped. Keys that are absent stay null,
 * except fill type, hidden flag and opacity, which have defaults.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;
import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;

final class FillParser {
  /**
   * The position of each name is its case label in parse, so reordering this list changes which
   * branch handles which key.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of(
      "nm",
      "g",
      "o",
      "t",
      "s",
      "e",
      "r",
      "hd"
  );

  /**
   * Keys inside the "g" object: "p" gives the number of color stops and "k" the keyframed colors.
   */
  private static final JsonReader.Options KEYS = JsonReader.Options.of(
      "p",
      "k"
  );

  /**
   * Expects the reader to be inside the fill object already; it reads entries until hasNext is
   * false but never opens or closes that outer object.
   */
  static ShapeFill parse(JsonReader reader, ParserContext parserContext) throws IOException {
    String name = null;
    AnimatableGradientColorValue color = null;
    AnimatableIntegerValue opacity = null;
    GradientType gradientType = null;
    AnimatablePointValue startPoint = null;
    AnimatablePointValue endPoint = null;
    Path.FillType fillType = Path.FillType.WINDING;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          reader.beginObject();
          // Stays -1 if "k" comes before "p" in the JSON, because the color parser is built with
          // whatever count has been read so far.
          int points = -1;
          while (reader.hasNext()) {
            switch (reader.selectName(KEYS)) {
              case 0:
                points = reader.nextInt();
                break;
              case 1:
                GradientColorParser colorParser = new GradientColorParser(points);
                color = new AnimatableGradientColorValue(
                    KeyframeParser.parse(
                        reader,
                        parserContext,
                        1.0F,
                        colorParser,
                        false
                    )
                );
                break;
              default:
                reader.skipName();
                reader.skipValue();
                break;
            }
          }
          reader.endObject();
          break;
        case 2:
          opacity = new AnimatableIntegerValue(
              KeyframeParser.parse(
                  reader,
                  parserContext,
                  1.0F, /* No scaling for opacity. */
                  DefaultKeyframeFactory.INSTANCE,
                  false
              )
          );
          break;
        case 3:
          // A value of 1 gives LINEAR; any other value, such as 2, gives RADIAL.
          gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          // Start and end points are scaled by Utils.dpScale(), unlike opacity, which is read with
          // a scale of 1.0.
          startPoint = new AnimatablePointValue(
              KeyframeParser.parse(
                  reader,
                  parserContext,
                  Utils.dpScale(),
                  PointParserHolder.INSTANCE,
                  true
              )
          );
          break;
        case 5:
          endPoint = new AnimatablePointValue(
              KeyframeParser.parse(
                  reader,
                  parserContext,
                  Utils.dpScale(),
                  PointParserHolder.INSTANCE,
                  true
              )
          );
          break;
        case 6:
          // A value of 1 keeps WINDING; any other value, such as 2, switches to EVEN_ODD. If "r"
          // is absent, WINDING is kept.
          fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }

    // With no "o" key, opacity becomes a single static keyframe of 100, so the fill is drawn fully
    // opaque.
    if (opacity == null) {
      opacity = new AnimatableIntegerValue(Collections.singletonList(
          new Keyframe<>(100)));
    }
    return new ShapeFill(name, gradientType, fillType, color, opacity, startPoint, endPoint, hidden);
  }
}
