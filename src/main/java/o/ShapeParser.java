/*
 * Parses one shape object from a TokenReader into a ShapeModel by first scanning for its "ty" key,
 * then handing the same reader to the parser for that type. Until "ty" is found, other keys are
 * skipped except "d", whose integer goes to the ellipse and polystar parsers. The chosen
 * sub-parser reads further keys, and values it leaves are skipped before the object is closed. An
 * unknown type logs a warning and yields null; if no "ty" key exists, null is returned right after
 * the scan.
 */
package o;

import java.io.IOException;

final class ShapeParser {


  /**
   * selectName returns 0 for "ty", 1 for "d" and another value for any other key.
   */
  private static final TokenReader.NameOptions SHAPE_TYPE_KEY = TokenReader.NameOptions.of("ty", "d");

  
  static ShapeModel parseShape(TokenReader reader, Composition changeTransformation) throws IOException {
    ShapeModel shape = null;
    String type = null;

    
    reader.beginObject();
    // Stays 2 when "d" is absent or comes after "ty".
    int textDirection = 2;
    // Reading stops at the type key; only a "d" seen before it is used.
    typeLoop:
    while (reader.hasNext()) {
      switch (reader.selectName(SHAPE_TYPE_KEY)) {
        case 0:
          type = reader.nextString();
          // Breaking out here leaves the reader inside the object, so the sub-parser continues
          // with the keys after "ty".
          break typeLoop;
        case 1:
          textDirection = reader.nextInt();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    if (type == null) {
      return null;
    }

    switch (type) {
      case "gr":
        shape = GroupParser.parse(reader, changeTransformation);
        break;
      case "st":
        shape = StrokeParser.parse(reader, changeTransformation);
        break;
      case "gs":
        shape = GradientStrokeParser.parse(reader, changeTransformation);
        break;
      case "fl":
        shape = FillParser.parse(reader, changeTransformation);
        break;
      case "gf":
        shape = GradientFillParser.parse(reader, changeTransformation);
        break;
      case "tr":
        shape = TransformParser.parse(reader, changeTransformation);
        break;
      case "sh":
        shape = ShapePathParser.parse(reader, changeTransformation);
        break;
      case "el":
        shape = EllipseParser.parse(reader, changeTransformation, textDirection);
        break;
      case "rc":
        shape = RectangleParser.parse(reader, changeTransformation);
        break;
      case "tm":
        shape = TrimPathParser.parse(reader, changeTransformation);
        break;
      case "sr":
        shape = PolystarParser.parse(reader, changeTransformation, textDirection);
        break;
      case "mm":
        // This parser gets no composition, but the warning is both logged and stored in the
        // composition's warnings.
        shape = MergePathsParser.parse(reader);
        Logger.warning("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
        changeTransformation.warnings.add("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
        break;
      case "rp":
        shape = RepeaterParser.parse(reader, changeTransformation);
        break;
      case "rd":
        shape = RoundedCornersParser.parse(reader, changeTransformation);
        break;

      default:
        // shape stays null, so the rest of the object is skipped and null is returned.
        Logger.warning("Unknown shape type " + type);
    }

    // Skips whatever the sub-parser left unread, so endObject reaches the object's end.
    while (reader.hasNext()) {
      reader.skipValue();
    }

    reader.endObject();

    return shape;
  }
}
