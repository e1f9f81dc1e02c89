/*
 * Parses one JSON object into a ShapeModel. Three keys yield animated values, one a label, one a
 * type id and one a boolean. Keys outside the list are skipped, and keys missing from the object
 * leave their values null or false.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

final class PayloadReader {
    // Field keys, matched by their position in this list.
    private static final JsonReader.Options NAMES = ((JsonReader.Options) null).of("s", "e", "o", "nm", "m", "hd");

    /**
     * Expects the reader to be inside an already opened object; it reads names until hasNext is
     * false and never begins or ends the object. A repeated key overwrites the earlier value.
     */
    static ShapeModel read(JsonReader reader, SceneComposition composition) throws IOException {
        ShapeModel.Type type = null;
        String label = null;
        AnimatedValue first = null;
        AnimatedValue second = null;
        AnimatedValue third = null;
        boolean flag = false;
        while (reader.hasNext()) {
            // selectName returns the key's index in NAMES, or a negative value for an unlisted
            // name; for example "nm" gives 3 and is read as the label string.
            int index = reader.selectName(NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (index != 5) {
                                    reader.skipUnknown();
                                } else {
                                    flag = reader.nextBoolean();
                                }
                            } else {
                                // The integer under "m" becomes a type through
                                // ShapeModel.Type.forId.
                                type = ((ShapeModel.Type) null).forId(reader.nextInt());
                            }
                        } else {
                            label = reader.nextString();
                        }
                    } else {
                        third = ValueParser.parseValue(reader, composition, false);
                    }
                } else {
                    second = ValueParser.parseValue(reader, composition, false);
                }
            } else {
                first = ValueParser.parseValue(reader, composition, false);
            }
        }
        // Constructor order differs from NAMES order: label comes before type, then the three
        // values and the flag.
        return new ShapeModel(label, type, first, second, third, flag);
    }
}
