/*
 * Gson type adapter that writes PageGroupInterface.Type constants as integer codes through
 * JsonCodeWriter and turns codes from JsonCodeReader back into constants. write and read each use
 * their own fixed table of codes, and neither side writes or expects a JSON object or string.
 */
package o;

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final  class PageGroupTypeAdapter
        extends BaseTypeAdapter
        implements GeneratedAdapter
{
    private com.google.gson.Gson gson;
    private JsonCodeReader codeReader;
    private JsonCodeWriter codeWriter;

    public PageGroupTypeAdapter(com.google.gson.Gson gson,  JsonCodeReader reader,  JsonCodeWriter writer) {
        this.gson = gson;
        codeReader = reader;
        codeWriter = writer;
    }

    @Override
    public void write(JsonWriter out, Object src) throws IOException {
        // A null src becomes JSON null without any code lookup.
        if (src == null) {
            out.nullValue();
            return;
        }

        // src is compared by identity against each constant in turn, so News writes 422. Any other
        // object, including one that is not a Type, writes -1.
        codeWriter.writeValueCode(
                out,
                (src == PageGroupInterface.Type.AddGroup) ? 667:
                        (src == PageGroupInterface.Type.News) ? 422:
                                (src == PageGroupInterface.Type.RecentSearch) ? 46:
                                        (src == PageGroupInterface.Type.EmptySecuritiesHolding) ? 424:
                                                (src == PageGroupInterface.Type.SecuritiesHolding) ? 580:
                                                        (src == PageGroupInterface.Type.Normal) ? 862:
                                                                (src == PageGroupInterface.Type.UpbitHolding) ? 821: -1
        );
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // Codes outside the table, such as -1, give null rather than an exception; for example,
        // 230 gives News.
        switch (codeReader.readValueCode(in)) {
            case 407:
                return PageGroupInterface.Type.AddGroup;
            case 230:
                return PageGroupInterface.Type.News;
            case 987:
                return PageGroupInterface.Type.RecentSearch;
            case 851:
                return PageGroupInterface.Type.EmptySecuritiesHolding;
            case 13:
                return PageGroupInterface.Type.SecuritiesHolding;
            case 204:
                return PageGroupInterface.Type.Normal;
            case 676:
                return PageGroupInterface.Type.UpbitHolding;
            default:
                return null;
        }
    }
}
