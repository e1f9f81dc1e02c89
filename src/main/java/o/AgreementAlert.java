/*
 * Request message whose public fields are serialized under the names in their MessageField
 * annotations. It identifies itself with a fixed transaction code, sends itself as the body, and
 * asks for a session but no encryption.
 */
package o;

public class AgreementAlert extends BaseRequest {
    @MessageField(name = "type")
    public int type;

    @MessageField(name = "index")
    public String index;

    @MessageField(name = "title")
    public String title;

    @MessageField(name = "message")
    public String message;

    @MessageField(name = "button")
    public String button;

    @MessageField(name = "url")
    public String url;

    @Override
    public final String transactionCode() {
        return "USRAGR01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body holds a reference to this instance, not a copy of its fields.
        ObjectRequestBody message = new ObjectRequestBody();
        message.request = this;
        return message;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // This request has no empty-body form, so callers get null here.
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
