/*
 * Request object whose status, stored member info and next action fields are each tagged with a
 * wire name, sent under transaction code IDENTI01 unencrypted but only within a session.
 */
package o;

public class ActionStatus extends BaseRequest {
    @FieldName(name = "status")
    public int status;
    @FieldName(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;
    @FieldName(name = "nextAction")
    public String nextAction;

    @Override
    public final String transactionCode() {
        return "IDENTI01";
    }

    @Override
    public final boolean needsEncryption() { return false; }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body wraps this object itself, so its annotated fields are what gets sent.
        ObjectRequestBody codec = new ObjectRequestBody();
        codec.request = this;
        return codec;
    }

    @Override
    public final boolean needsSession() { return true; }}
