/*
 * Request message for transaction code SVCSTAT1 that needs a session and reports no encryption.
 * Its body serializes the request object itself through ObjectRequestBody. The annotated fields
 * carry service, content, account and member info under their message field names.
 */
package o;

public class ServiceStatusRequest extends BaseRequest {
    /**
     * Every field starts null until the caller sets it.
     */
    public static ServiceStatusRequest create() {
        return new ServiceStatusRequest();
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final String transactionCode() {
        return "SVCSTAT1";
    }

    @MessageField(name = "serviceCode")
    public String serviceCode;

    @MessageField(name = "contentCode")
    public String contentCode;

    @MessageField(name = "membersUserInfo")
    public MembersInfo userInfo;

    @MessageField(name = "account")
    public String account;

    @MessageField(name = "accPw")
    public String accountPassword;

    @MessageField(name = "membersAccInfo")
    public MembersInfo accountInfo;

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // Returns null, so this request has no empty-body form.
        return null;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body holds a reference to this request, not a copy, so fields set after this call
        // still show up when it is serialized.
        ObjectRequestBody handler = new ObjectRequestBody();
        handler.request = this;
        return handler;
    }
}
