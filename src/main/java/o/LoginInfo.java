/*
 * Request model for transaction code USRAGR01. Its fields are serialized under the given JSON
 * keys, and the object itself is the request body. The request is sent without a session and with
 * encryption.
 */
package o;

public class LoginInfo extends BaseRequest {
    @JsonKey(name = "account")
    public String accountName;
    @JsonKey(name = "index")
    public String index;
    @Deprecated
    @JsonKey(name = "userID")
    public String userId;
    @Deprecated
    @JsonKey(name = "userPW")
    public String userPw;

    @Override
    public final String transactionCode() {
        return "USRAGR01";
    }

    public static LoginInfo create() {
        return new LoginInfo();
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // Wraps this instance so the body serializes the request's own fields.
        ObjectRequestBody handler = new ObjectRequestBody();
        handler.request = this;
        return handler;
    }

    @Override
    public final boolean needsSession() {
        return false;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }
}
