package o;

/**
 * Request for AFARS002, carrying the ARS serial and both members info blocks.
 */
public class AfarsRecord extends TransactionRecord {

    @FieldKey(name = "arsSerial")
    public String arsSerial;

    @FieldKey(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @FieldKey(name = "membersUserInfo")
    public MembersInfo membersUserInfo;

    public static AfarsRecord create() {
        return new AfarsRecord();
    }

    @Override
    public final String getTransactionCode() {
        return "AFARS002";
    }

    /**
     * Sends this record as the payload's afarsRecord field.
     */
    @Override
    public final TransactionPayload toPayload() {
        FisaStockExtV3 fisaStockExtV3 = new FisaStockExtV3();
        fisaStockExtV3.afarsRecord = this;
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
