package o;

/**
 * Request for transaction ORDAVL03. Field keys are the wire names, and the Java names may differ,
 * as with accPw.
 */
public class OrderAvailableRecord extends TransactionRecord {

    @FieldKey(name = "orderType")
    public String orderType;

    @FieldKey(name = "loanDate")
    public String loanDate;

    @FieldKey(name = "account")
    public String account;

    @FieldKey(name = "accPw")
    public String accountPassword;

    @FieldKey(name = "stockInfo")
    public StockInfo stockInfo;

    @FieldKey(name = "price")
    public long price;

    @FieldKey(name = "membersUserInfo")
    public MembersInfo membersUserInfo;

    @FieldKey(name = "membersAccInfo")
    public MembersInfo membersAccountInfo;

    @Override
    public final String getTransactionCode() {
        return "ORDAVL03";
    }

    public static OrderAvailableRecord create() {
        return new OrderAvailableRecord();
    }

    /**
     * Wraps this record in a fresh payload as its orderAvailableRecord.
     */
    @Override
    public final TransactionPayload toPayload() {
        FisaStockExtV3 fisaStockExtV3 = new FisaStockExtV3();
        fisaStockExtV3.orderAvailableRecord = this;
        return fisaStockExtV3;
    }

    @Override
    public final TransactionPayload createResponsePayload() {
        FisaStockExtV3 fisaStockExtV3 = new FisaStockExtV3();
        fisaStockExtV3.orderAvailableRecord = new OrderAvailableRecord();
        return fisaStockExtV3;
    }

    @Override
    public final boolean isSecure() {
        return true;
    }

    @Override
    public final boolean isContinuous() {
       return false;
    }
}
