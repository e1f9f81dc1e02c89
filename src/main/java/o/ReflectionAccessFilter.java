/*
 * Request for transaction CUSTEN01 that is encrypted and runs without a session; its four
 * JsonField properties are sent by wrapping the whole request in an ObjectRequestBody.
 */
package o;

/**
 * Encrypted, unpaged request with a fixed transactionCode. Fields are serialized under their JsonField
 * names.
 */
public class ReflectionAccessFilter extends BaseRequest {
    @JsonField(name = "originData")
    public String originData;
    @JsonField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @JsonField(name = "originTRCode")
    public String originTRCode;
    @JsonField(name = "cipherText")
    public String cipherText;

    @Override
    public final String transactionCode() {
        return "CUSTEN01";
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
    public final AbstractRequestBody emptyRequestBody() {
        // Supplies no empty body; only requestBody builds one.
        return null;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody handler = new ObjectRequestBody();
        // The body holds a reference to this request object rather than copies of its fields.
        handler.request = this;
        return handler;
    }
}
