/*
 * Describes a request that carries one StockIdentifier under transaction code STCKINFO, needs
 * neither a session nor encryption, and uses the request itself as its body.
 */
package o;

public class StockInfoRecord extends BaseRequest {
    @FieldName(name = "stockInfo")
    public StockIdentifier stockInfo;

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // No extra binder; only requestBody supplies one.
        return null;
    }

    @Override
    public final String transactionCode() {
        return "STCKINFO";
    }

    @Override
    public final boolean needsSession() {
        return false;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // Each call builds a new ObjectRequestBody that points back at this request.
        ObjectRequestBody ftsContentTable = new ObjectRequestBody();
        ftsContentTable.request = this;
        return ftsContentTable;
    }

    public static StockInfoRecord create() {
        return new StockInfoRecord();
    }
}
