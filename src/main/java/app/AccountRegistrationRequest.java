package app;

import o.JsonField;

/**
 * Request whose fields are serialized under the names given in their JsonField annotations.
 */
public class AccountRegistrationRequest extends ApiRequest {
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
    public final String getTransactionCode() {
        // This fixed code identifies this request's transaction.
        return "OBCPITP2";
    }

    public static AccountRegistrationRequest create() {
        return new AccountRegistrationRequest();
    }

    @Override
    public final ResponseParser createResponseParser() {
        // The parser receives this request before it is returned.
        AccountRegistrationResponseParser responseParser = new AccountRegistrationResponseParser();
        responseParser.request = this;
        return responseParser;
    }

    @Override
    public final ResponseParser createFallbackParser() {
        // No fallback parser is offered.
        return null;
    }

    /**
     * This request requires a session, and the method below requires encryption.
     */
    @Override
    public final boolean requiresSession() {
        return true;
    }

    @Override
    public final boolean requiresEncryption() {
        return true;
    }
}
