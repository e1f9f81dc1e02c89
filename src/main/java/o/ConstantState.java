package o;

/**
 * Response-only transport message; it makes a response handler and no request handler.
 */
public class ConstantState extends TransportMessage {
    @JsonField(name = "membersStoredInfo")
    public MembersStoredInfo membersStoredInfo;
    @JsonField(name = "nextAction")
    public String nextAction;
    @JsonField(name = "status")
    public int status;

    @Override
    public final String getMessageId() {
        return "AFINST01";
    }

    @Override
    public final MessageHandler createResponseHandler() {
        // The handler gets this message so it can read the parsed fields.
        ConstantStateHandler handler = new ConstantStateHandler();
        handler.message = this;
        return handler;
    }

    @Override
    public final boolean isRequest() {
        return false;
    }

    @Override
    public final MessageHandler createRequestHandler() {
        // Null because this type is never sent as a request, matching isRequest returning false.
        return null;
    }

    @Override
    public final boolean isResponse() {
        return true;
    }
}
