/*
 * Converts SecurityGroup constants to and from JSON through numeric ids. write picks an id for
 * each constant and nameWriter writes the matching name; read takes the id that idReader returns
 * and maps it back to a constant. The two directions use different ids for the same constant.
 */
package o;

import com.torlavia.stockplus.core.model.master.SecurityGroup;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class SecurityGroupTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private NameIdReader idReader;
    private NameIdWriter nameWriter;

    public SecurityGroupTypeAdapter(Gson gson, NameIdReader idReader, NameIdWriter nameWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Null is written as JSON null, not as an id.
        if (value == null) {
            out.nullValue();
        } else {
            // Constants are matched by identity. A constant missing from the chain is passed as
            // -1, and the result then depends on writeEnumName. Example: STOCK is written as 837
            // but read back from 521.
            this.nameWriter.writeEnumName(out, value == SecurityGroup.BENEFICIARY_CERTIFICATE ? 372 : value == SecurityGroup.DR ? 935 : value == SecurityGroup.FOREIGN_STOCK ? 916 : value == SecurityGroup.STOCK ? 837 : value == SecurityGroup.WARRANT ? 865 : value == SecurityGroup.ELW ? 512 : value == SecurityGroup.SHIP_INVESTMENT_FUND ? 320 : value == SecurityGroup.MUTUAL_FUND ? 801 : value == SecurityGroup.ETF ? 42 : value == SecurityGroup.INFRA_FUND ? 82 : value == SecurityGroup.REITS_FUND ? 383 : value == SecurityGroup.FOREIGN_ETF ? 208 : value == SecurityGroup.RIGHT ? 378 : value == SecurityGroup.UNKNOWN ? 239 : value == SecurityGroup.ETN ? 836 : -1);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // Each read id maps to one constant; keep this table and the one in write in step when a
        // constant is added.
        switch (this.idReader.readEnumId(in)) {
            case 30:
                return SecurityGroup.RIGHT;
            case 59:
                return SecurityGroup.SHIP_INVESTMENT_FUND;
            case 122:
                return SecurityGroup.FOREIGN_STOCK;
            case 139:
                return SecurityGroup.BENEFICIARY_CERTIFICATE;
            case 166:
                return SecurityGroup.WARRANT;
            case 175:
                return SecurityGroup.INFRA_FUND;
            case 187:
                return SecurityGroup.REITS_FUND;
            case 302:
                return SecurityGroup.MUTUAL_FUND;
            case 357:
                return SecurityGroup.UNKNOWN;
            case 377:
                return SecurityGroup.ETN;
            case 421:
                return SecurityGroup.DR;
            case 521:
                return SecurityGroup.STOCK;
            case 716:
                return SecurityGroup.FOREIGN_ETF;
            case 755:
                return SecurityGroup.ELW;
            case 790:
                return SecurityGroup.ETF;
            // Any unlisted id yields null instead of an exception, so callers must handle a null
            // SecurityGroup.
            default:
                return null;
        }
    }
}
