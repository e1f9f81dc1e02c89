package o;

/**
 * Request for transaction CNLEXT01; the same class also serves as the response data type.
 */
public class CnlExt01Request extends TransactionRequest {

    @FieldName(name = "account")
    public String account;

    @FieldName(name = "accPw")
    public String accPassword;

    @FieldName(name = "membersAccInfo")
    public MembersInfo membersAccInfo;

    @FieldName(name = "membersUserInfo")
    public MembersInfo membersUserInfo;


    @Override
    public final String getTransactionCode() {
        return "CNLEXT01";
    }

    @Override
    public final MessageBody createRequestBody() {
        // The request body wraps this instance, so its annotated fields become the sent data.
        DataMessageBody resp = new DataMessageBody();
        resp.data = this;
        return resp;
    }

    @Override
    public final MessageBody createResponseBody() {
        DataMessageBody resp = new DataMessageBody();
        // A fresh instance receives the parsed response, so the request object is not overwritten.
        resp.data = new CnlExt01Request();
        return resp;
    }

    @Override
    public final boolean requiresLogin() {
        return true;
    }

    @Override
    public final boolean requiresEncryption() {
        return true;
    }
}
