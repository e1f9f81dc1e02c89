package app;

/**
 * Message sent under code LOGNKP02. It needs a session and is not encrypted.
 */
public class SessionEventLogs extends MessageData {
    /**
     * The names in the annotations are the message keys, so renaming a Java field does not change
     * the payload.
     */
    @MessageField(name = "resultCode")
    public int resultCode;
    @MessageField(name = "sessionUserInfo")
    public SessionInfo sessionUserInfo;
    @MessageField(name = "membersUserInfo")
    public SessionInfo membersUserInfo;
    @MessageField(name = "secureSessionInfo")
    public SessionInfo secureSessionInfo;

    @Override
    public final boolean isSessionRequired() {
        return true;
    }

    @Override
    public final boolean isEncrypted() {
        return false;
    }

    @Override
    public final String messageCode() {
        return "LOGNKP02";
    }

    @Override
    public final Message requestMessage() {
        DataMessage dataMessage = new DataMessage();
        dataMessage.data = this;
        return dataMessage;
    }

    @Override
    public final Message responseMessage() {
        // No response message is built for this code.
        return null;
    }
}
