/*
 * Request model whose JSON-mapped fields form the body of a call that needs a session and no
 * encryption. requestBody wraps the object itself in an ObjectRequestBody, so the same instance
 * supplies the body.
 */
package o;

public class ConstantState extends BaseRequest {
    @JsonField(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;
    @JsonField(name = "nextAction")
    public String nextAction;
    @JsonField(name = "status")
    public int status;

    @Override
    public final String transactionCode() {
        return "AFINST01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody handler = new ObjectRequestBody();
        // The handler holds a reference to this instance rather than a copy of its fields, so
        // values set later are still visible through it.
        handler.request = this;
        return handler;
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // Null because this type is never sent as a request, matching needsEncryption returning false.
        return null;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
