package common;

/**
 * Response-only packet carrying session and member info blocks plus a result code.
 */
public class SessionInfoResponse extends Packet {
    @PacketField(name = "secureSessionInfo")
    public InfoBlock secureSessionInfo;
    @PacketField(name = "membersUserInfo")
    public InfoBlock membersUserInfo;
    @PacketField(name = "sessionUserInfo")
    public InfoBlock sessionUserInfo;
    @PacketField(name = "resultCode")
    public int resultCode;

    @Override
    public final PacketHandler createRequestHandler() {
        // Being a response, it has no request handler.
        return null;
    }

    @Override
    public final String getCommandCode() {
        return "LOGNKT11";
    }

    @Override
    public final boolean isResponse() {
        return true;
    }

    @Override
    public final PacketHandler createResponseHandler() {
        // The handler is given this packet so it can read the decoded fields.
        SessionInfoResponseHandler handler = new SessionInfoResponseHandler();
        handler.response = this;
        return handler;
    }

    @Override
    public final boolean isRequest() {
        return false;
    }
}
