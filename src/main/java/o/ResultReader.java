/*
 * Reads the entries of one object from a TokenReader into a ParseResult of a string, an item list
 * and a boolean. Each entry is matched against NAMES: index 0 reads the string, 1 the boolean, 2
 * an array of items from ItemParser, and any other entry is skipped.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;

final class ResultReader {
    private static final TokenReader.Options NAMES = ((TokenReader.Options) null).forNames("nm", "hd", "it");

    static ParseResult read(TokenReader reader, ParserContext parserContext) throws IOException {
        java.util.List<Item> arrayList = new ArrayList<>();
        // Keys that never appear leave the string null, the flag false and the list empty; a
        // repeated key overwrites the string or flag.
        String str = null;
        boolean z = false;
        while (reader.hasNext()) {
            int index = reader.selectName(NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        reader.skipEntry();
                    } else {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            Item item = ItemParser.parse(reader, parserContext);
                            // Null items from ItemParser are dropped, so the list can be shorter
                            // than the array.
                            if (item != null) {
                                arrayList.add(item);
                            }
                        }
                        reader.endArray();
                    }
                } else {
                    z = reader.nextBoolean();
                }
            } else {
                str = reader.nextString();
            }
        }
        return new ParseResult(str, arrayList, z);
    }
}
