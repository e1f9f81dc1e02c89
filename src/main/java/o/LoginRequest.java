/*
 * Login request with transaction code DEPT0011 whose fields are serialized under the JsonKey names
 * shown; it requires encryption and a session.
 */
package o;

public class LoginRequest extends BaseRequest {

    @JsonKey(name = "account")
    public String account;

    @JsonKey(name = "accPw")
    public String accountPassword;

    @JsonKey(name = "acceToken")
    public String accessToken;

    @JsonKey(name = "membersUserInfo")
    public MembersInfo membersUserInfo;

    @JsonKey(name = "membersAccInfo")
    public MembersInfo membersAccInfo;

    @Override
    public final String transactionCode() {
        return "DEPT0011";
    }

    /**
     * Returns a new request with this class's fields left null.
     */
    public static LoginRequest create() {
        return new LoginRequest();
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // Both this method and emptyRequestBody wrap the request itself in a new
        // ObjectRequestBody, so the empty body still carries this request's fields.
        ObjectRequestBody scrollFeeder = new ObjectRequestBody();
        scrollFeeder.request = this;
        return scrollFeeder;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        ObjectRequestBody scrollFeeder = new ObjectRequestBody();
        scrollFeeder.request = this;
        return scrollFeeder;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
