/*
 * Describes a request with a fixed transaction code that needs encryption but no session. It
 * carries publicKey, kakaoAppKey and returnUrl as named request fields.
 */
package o;

public class KakaoAuthRequest extends BaseRequest {
    @RequestField(name = "publicKey")
    public String publicKey;
    @RequestField(name = "kakaoAppKey")
    public String kakaoAppKey;
    @RequestField(name = "returnUrl")
    public String returnUrl;

    public static KakaoAuthRequest create() {
        return new KakaoAuthRequest();
    }

    @Override
    public final String transactionCode() {
        return "LOGNKT01";
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // This request has no empty-body form; null is returned.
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

    @Override
    public final AbstractRequestBody requestBody() {
        // The body keeps a reference to this request, so field values set after this call are the
        // ones seen through it.
        ObjectRequestBody handler = new ObjectRequestBody();
        handler.request = this;
        return handler;
    }
}
