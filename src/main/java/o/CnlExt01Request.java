/*
 * Builds a CNLEXT01 request that carries an account, its password and two MembersInfo objects, and
 * requires both a session and encryption. For sending, it wraps itself in an ObjectRequestBody;
 * for the empty body, it wraps a blank instance.
 */
package o;

public class CnlExt01Request extends BaseRequest {

    @FieldName(name = "account")
    public String account;

    @FieldName(name = "accPw")
    public String accPassword;

    @FieldName(name = "membersAccInfo")
    public MembersInfo membersAccInfo;

    @FieldName(name = "membersUserInfo")
    public MembersInfo membersUserInfo;


    @Override
    public final String transactionCode() {
        return "CNLEXT01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody resp = new ObjectRequestBody();
        resp.request = this;
        return resp;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        ObjectRequestBody resp = new ObjectRequestBody();
        // A new instance, so all four fields start null rather than copying this request's values.
        resp.request = new CnlExt01Request();
        return resp;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }
}
