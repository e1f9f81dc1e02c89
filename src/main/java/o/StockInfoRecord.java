package o;

/**
 * Single, non-repeated, non-continued record of type STCKINFO that holds one StockInfo.
 */
public class StockInfoRecord extends BaseRecord {
    @FieldName(name = "stockInfo")
    public StockInfo stockInfo;

    @Override
    public final boolean isRepeated() {
        return false;
    }

    @Override
    public final FieldBinder createExtraBinder() {
        // No extra binder; only createBinder supplies one.
        return null;
    }

    @Override
    public final String recordCode() {
        return "STCKINFO";
    }

    @Override
    public final boolean isContinued() {
        return false;
    }

    @Override
    public final FieldBinder createBinder() {
        StockInfoBinder ftsContentTable = new StockInfoBinder();
        // The binder writes back into this record, so each call gives a new binder tied to this
        // instance.
        ftsContentTable.record = this;
        return ftsContentTable;
    }

    public static StockInfoRecord create() {
        return new StockInfoRecord();
    }
}
