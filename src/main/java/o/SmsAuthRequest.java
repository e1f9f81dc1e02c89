/*
 * Carries SMS authentication data for an encrypted request that needs no session. Callers fill the
 * public fields, and requestBody wraps the whole object as the body.
 */
package o;

public class SmsAuthRequest extends BaseRequest {

    @JsonKey(name = "smsAuthInfo")
    public SmsAuthInfo authInfo; //인증번호 정보 객체

    @JsonKey(name = "smsAgreeNo")
    public String agreeNo; //인증동의번호

    public static SmsAuthRequest create() {
        return new SmsAuthRequest();
    }

    @Override
    public final String transactionCode() {
        // The same fixed code is returned on every call.
        return "MPNMAU04";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody jsonObject = new ObjectRequestBody();
        jsonObject.request = this;
        return jsonObject;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // There is no empty-body variant; null is returned.
        return null;
    }

    @Override
    public final boolean needsSession() {
        return false;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }
}
