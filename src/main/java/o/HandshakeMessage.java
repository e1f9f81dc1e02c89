package o;

/**
 * Handshake socket message; it needs no ack and no session and builds no reply.
 */
public class HandshakeMessage extends SocketMessage {
    @JsonKey(name = "data")
    public String data;

    @Override
    public final String getType() {
        return "HANDSHAK";
    }

    @Override
    public final MessagePart buildChannel() {
        // Wraps this message in a channel so it serializes as the channel payload.
        MessageChannel channel = new MessageChannel();
        channel.message = this;
        return channel;
    }

    @Override
    public final MessagePart buildReply() {
        return null;
    }

    @Override
    public final boolean requiresAck() {
        return false;
    }

    @Override
    public final boolean requiresSession() {
        return false;
    }
}
