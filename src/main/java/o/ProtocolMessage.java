package o;

import java.util.List;

/**
 * Message carrying message text, Q&A items and stored member info under the JSON keys given.
 */
public class ProtocolMessage extends MessageBase {

    @JsonKey(name = "message")
    public String message;

    @JsonKey(name = "qnaItems")
    public List<QnaItem> qnaItems;

    @JsonKey(name = "membersStoredInfo")
    public Section membersStoredInfo;

    @Override
    public final String getMessageCode() {
        return "AFPHON01";
    }

    @Override
    public final MessageEnvelope getErrorMessage() {
        // No error envelope is defined for this message.
        return null;
    }

    @Override
    public final boolean requiresAuth() {
        // This message is sent only with authentication but is not marked secure.
        return true;
    }

    @Override
    public final boolean isSecure() {
        return false;
    }

    @Override
    public final MessageEnvelope toMessageWrapper() {
        // The wrapper holds this message itself as its payload.
        MessageWrapper wrapper = new MessageWrapper();
        wrapper.payload = this;
        return wrapper;
    }
}
