package o;

/**
 * Request for AFSDSM01. Its wire key is "accPW" with a capital W, unlike "accPw" in other records;
 * keys must match exactly.
 */
public class AfsdsmRecord extends TransactionRecord {

    @FieldKey(name = "userID")
    public String userId;

    @FieldKey(name = "userPW")
    public String userPassword;

    @FieldKey(name = "accPW")
    public String accountPassword;

    @FieldKey(name = "account")
    public String account;

    @FieldKey(name = "telecom")
    public String telecom;

    @FieldKey(name = "phoneNumber")
    public String phoneNumber;

    @FieldKey(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @FieldKey(name = "membersUserInfo")
    public MembersInfo membersUserInfo;

    public static AfsdsmRecord create() {
        return new AfsdsmRecord();
    }

    @Override
    public final String getTransactionCode() {
        return "AFSDSM01";
    }

    /**
     * Sends this record as the payload's afsdsmRecord field.
     */
    @Override
    public final TransactionPayload toPayload() {
        FisaStockExtV3 fisaStockExtV3 = new FisaStockExtV3();
        fisaStockExtV3.afsdsmRecord = this;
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
