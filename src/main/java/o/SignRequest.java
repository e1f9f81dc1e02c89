/*
 * A request for the SIGNNT01 transaction whose annotated fields are serialised under the given
 * JSON names. requestBody wraps the request itself in an ObjectRequestBody, and the request needs
 * no session but asks for encryption.
 */
package o;

public class SignRequest extends BaseRequest {
    @JsonField(value = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @JsonField(value = "forwardTo")
    public int forwardTo;
    @JsonField(value = "accPw")
    public String accPw;
    @JsonField(value = "account")
    public String account;
    @JsonField(value = "membersStoredInfo")
    public MembersInfo membersStoredInfo;
    @JsonField(value = "spuid")
    public String spuid;
    @JsonField(value = "set")
    public boolean set;
    /**
     * The only field with a non-default start value: true for every new request.
     */
    @JsonField(value = "stockplusSetting")
    public boolean stockplusSetting = true;

    public static SignRequest create() {
        SignRequest request = new SignRequest();
        return request;
    }

    public final String transactionCode() {
        return "SIGNNT01";
    }

    /**
     * A new body is built on each call and points back at this request, so later field changes
     * show up in it.
     */
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody writer = new ObjectRequestBody();
        writer.request = this;
        return writer;
    }

    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    public final boolean needsSession() {
        return false;
    }

    public final boolean needsEncryption() {
        return true;
    }
}
