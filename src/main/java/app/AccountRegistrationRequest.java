/*
 * Describes an account registration call whose public fields are sent as JSON under the names in
 * their annotations. The request reports a fixed transaction code and supplies an
 * ObjectRequestBody wrapping itself as its body. It returns null for the empty body and declares
 * that it needs both a session and encryption.
 */
package app;

import o.BaseRequest;
import o.AbstractRequestBody;
import o.ObjectRequestBody;
import o.MembersInfo;
import o.JsonField;

public class AccountRegistrationRequest extends BaseRequest {
    @JsonField(name = "isRegister")
    public String isRegister;
    @JsonField(name = "isRegister2")
    public String isRegister2;
    @JsonField(name = "membersAccInfo")
    public MembersInfo membersAccInfo;
    @JsonField(name = "accPw")
    public String accPw;
    @JsonField(name = "account")
    public String account;
    @JsonField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @JsonField(name = "serviceCode")
    public String serviceCode;
    @JsonField(name = "type")
    public String type;

    @Override
    public final String transactionCode() {
        return "OBCPITP2";
    }

    public static AccountRegistrationRequest create() {
        return new AccountRegistrationRequest();
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody responseParser = new ObjectRequestBody();
        // The body holds this same instance, so it sees any field set after requestBody is called.
        responseParser.request = this;
        return responseParser;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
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
