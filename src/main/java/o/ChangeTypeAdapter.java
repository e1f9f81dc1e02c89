/*
 * Serializes Change constants as integer codes through codeWriter and reads them back through
 * codeReader. Null is passed through as JSON null.
 */
package o;

import com.torlavia.stockplus.core.model.quotation.Change;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Change constants are written and read as numeric name codes.
public final class ChangeTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private CodeReader codeReader;
    private CodeWriter codeWriter;

    public ChangeTypeAdapter(com.google.gson.Gson gson, CodeReader codeReader, CodeWriter codeWriter) {
        this.gson = gson;
        this.codeReader = codeReader;
        this.codeWriter = codeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null value is written as JSON null without calling codeWriter.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // Each constant has a fixed code, e.g. Change.FALL is written as 816. Any other non-null
        // value is written as -1.
        this.codeWriter.writeCode(jsonWriter, obj == Change.LOWER_LIMIT ? 573 : obj == Change.EVEN ? 24 : obj == Change.FALL ? 816 : obj == Change.UNKNOWN ? 239 : obj == Change.UPPER_LIMIT ? 505 : obj == Change.RISE ? 649 : -1);
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // The recognized read codes are 106, 357, 606, 854, 903 and 916, e.g. 106 returns FALL.
        // Any other code returns null instead of throwing.
        int code = this.codeReader.readCode(jsonReader);
        if (code != 106) {
            if (code != 357) {
                if (code != 606) {
                    if (code != 854) {
                        if (code != 903) {
                            if (code != 916) {
                                return null;
                            }
                            return Change.UPPER_LIMIT;
                        }
                        return Change.EVEN;
                    }
                    return Change.RISE;
                }
                return Change.LOWER_LIMIT;
            }
            return Change.UNKNOWN;
        }
        return Change.FALL;
    }
}
