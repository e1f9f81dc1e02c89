package o;

/**
 * Request for AFINST01, carrying the instant serial and both members info blocks.
 */
public class AfinstRecord extends TransactionRecord {

    @FieldKey(name = "instantSerial")
    public String instantSerial;

    @FieldKey(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @FieldKey(name = "membersUserInfo")
    public MembersInfo membersUserInfo;

    public static AfinstRecord create() {
        return new AfinstRecord();
    }

    @Override
    public final String getTransactionCode() {
        return "AFINST01";
    }

    /**
     * Sends this record as the payload's afinstRecord field.
     */
    @Override
    public final TransactionPayload toPayload() {
        FisaStockExtV3 fisaStockExtV3 = new FisaStockExtV3();
        fisaStockExtV3.afinstRecord = this;
        return fisaStockExtV3;
    }

    @Override
    public final TransactionPayload createResponsePayload() {
        return null;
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
