/*
 * Reads the current JSON object for an "ef" array of {ty, v} entries and returns the stock code
 * from the last entry whose ty is 0, or null when none qualifies. Names other than "ef" are
 * skipped together with their values.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

final class RtsStockCodeParser {
    private static final JsonReader.Options EF_OPTION = JsonReader.Options.of("ef");
    private static final JsonReader.Options TY_V_OPTION = JsonReader.Options.of("ty", "v");

    /**
     * The reader must already be inside the object; this loop consumes its remaining names but
     * leaves endObject to the caller.
     */
    static RtsStockCode parse(JsonReader jsonReader, JsonAdapterContext jsonAdapterContext) throws IOException {
        RtsStockCode rtsStockCode = null;
        while (jsonReader.hasNext()) {
            if (jsonReader.selectName(EF_OPTION) != 0) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    jsonReader.beginObject();
                    RtsStockCode entryStockCode = null;
                    boolean matchesType = false;
                    while (jsonReader.hasNext()) {
                        // Field order matters: in {"v":X,"ty":0} the v is skipped because no ty
                        // has been read yet, while {"ty":0,"v":X} yields X.
                        switch (jsonReader.selectName(TY_V_OPTION)) {
                            case 0:
                                // the value is only read while the last "ty" was 0
                                matchesType = jsonReader.nextInt() == 0;
                                break;
                            case 1:
                                if (matchesType) {
                                    entryStockCode = new RtsStockCode(StockCodeReader.read(jsonReader, jsonAdapterContext));
                                    break;
                                } else {
                                    jsonReader.skipValue();
                                    break;
                                }
                            default:
                                jsonReader.skipName();
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                    // Later qualifying entries overwrite earlier ones, so entries with v values A
                    // then B, both with ty 0, give B.
                    if (entryStockCode != null) {
                        rtsStockCode = entryStockCode;
                    }
                }
                jsonReader.endArray();
            }
        }
        return rtsStockCode;
    }
}
