/*
 * Builds a MergePaths value from a Lottie JSON object by reading the name, mode and hidden flag
 * under the keys nm, mm and hd. It neither begins nor ends the object, so the caller must have
 * entered it and must close it afterwards.
 */
package o;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

final class MergePathParser {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");

    // Reads the merge path's properties by key; unknown keys are skipped.
    static MergePaths parse(JsonReader reader) throws IOException {
        String name = null;
        // Stays false when hd is absent.
        boolean hidden = false;
        // Stays null when mm is absent and is then passed to MergePaths as null.
        MergePaths.MergePathsMode mode = null;
        while (reader.hasNext()) {
            int index = reader.selectName(NAMES);
            if (index == 0) {
                name = reader.nextString();
            } else if (index == 1) {
                mode = MergePaths.MergePathsMode.forId(reader.nextInt());
            } else if (index == 2) {
                hidden = reader.nextBoolean();
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        return new MergePaths(name, mode, hidden);
    }
}
