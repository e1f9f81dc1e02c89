/*
 * Builds the AFSDSM01 request from user id, user password, account password, account, telecom,
 * phone number and two MembersInfo blocks, each under its JsonKey name. requestBody wraps this
 * same instance in an ObjectRequestBody, and no empty template is offered.
 */
package o;

public class AfsdsmRecord extends BaseRequest {

    @JsonKey(name = "userID")
    public String userId;

    /**
     * Both passwords are held as plain strings in the record, and the record sets needsEncryption
     * to true for the whole request.
     */
    @JsonKey(name = "userPW")
    public String userPassword;

    @JsonKey(name = "accPW")
    public String accountPassword;

    @JsonKey(name = "account")
    public String account;

    @JsonKey(name = "telecom")
    public String telecom;

    @JsonKey(name = "phoneNumber")
    public String phoneNumber;

    @JsonKey(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @JsonKey(name = "membersUserInfo")
    public MembersInfo membersUserInfo;

    public static AfsdsmRecord create() {
        return new AfsdsmRecord();
    }

    @Override
    public final String transactionCode() {
        return "AFSDSM01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody fisaStockExtV3 = new ObjectRequestBody();
        fisaStockExtV3.request = this;
        return fisaStockExtV3;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final boolean needsSession() {
       return false;
    }
}
