/*
 * Describes an auto-login request whose public fields each carry a wire name through the FieldName
 * annotation. It identifies itself with the transaction code LOGNDN01, supplies itself as the
 * request body, and reports that it needs a session but no encryption.
 */
package o;

public class AutoLoginRequest extends BaseRequest {
    @FieldName(name = "userPW")
    public String userPw;
    @FieldName(name = "userID")
    public String userId;
    @FieldName(name = "appCode")
    public String appCode;
    @FieldName(name = "isAutoLogin")
    public boolean isAutoLogin;
    @FieldName(name = "uid")
    public String uid;

    public static AutoLoginRequest create() {
        return new AutoLoginRequest();
    }

    @Override
    public final String transactionCode() {
        return "LOGNDN01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body holds this request instance itself, so it carries whatever field values are set
        // when it is read.
        ObjectRequestBody lambda = new ObjectRequestBody();
        lambda.request = this;
        return lambda;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
