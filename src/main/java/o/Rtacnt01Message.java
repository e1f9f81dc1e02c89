package o;

/**
 * Incoming RTACNT01 message carrying a status code and text.
 */
public class Rtacnt01Message extends TransactionMessage {
    @WireName(key = "message")
    public String message;
    @WireName(key = "status")
    public int status;

    @Override
    public final MessageWrapper toPrimaryWrapper() {
        // The primary wrapper holds this message as its payload.
        MessageEnvelope envelope = new MessageEnvelope();
        envelope.payload = this;
        return envelope;
    }

    @Override
    public final MessageWrapper toSecondaryWrapper() {
        // No secondary wrapper exists for this message.
        return null;
    }

    @Override
    public final String getTransactionCode() {
        return "RTACNT01";
    }

    @Override
    public final boolean isOutgoing() {
        // Received only, never sent.
        return false;
    }

    @Override
    public final boolean isIncoming() {
        return true;
    }
}
