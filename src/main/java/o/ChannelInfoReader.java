/*
 * Reads one channel record from a stream of named fields into a ChannelInfo, decoding the "ks"
 * field as a list-backed shape value through the shared list parser.
 */
package o;

import java.io.IOException;

final class ChannelInfoReader {
  static ObjectReader.FieldNames FIELD_NAMES = ObjectReader.FieldNames.of
      ("nm", "ind", "ks", "hd");

  static ChannelInfo read(ObjectReader reader, ParseContext context) throws IOException {
    String nm = null;
    int ind = 0;
    ShapeValue ks = null;
    boolean hd = false;
    while (reader.hasNext()) {
      // nextSelect returns the position of the current name in FIELD_NAMES, so case 0 is "nm" and
      // case 3 is "hd"; any other name falls to default.
      switch (reader.nextSelect(FIELD_NAMES)) {
        case 0: {
          nm = reader.nextString();
          break;
        }
        case 1: {
          ind = reader.nextInt();
          break;
        }
        case 2: {
          ks = new ShapeValue(ListParser.parseList(
              reader,
              context,
              ParserFactory.create(),
              ParserConstants.ELEMENT_TYPE,
              false
          ));
          break;
        }
        case 3: {
          hd = reader.nextBoolean();
          break;
        }
        default:{
          // Unknown fields are skipped whole, so extra keys do not break the read.
          reader.skipValue();
          break;
        }
      }
    }
    // Keys missing from the input keep their starting values: null name, index 0, null shape, hd
    // false.
    return new ChannelInfo(nm, ind, ks, hd);
  }
}
