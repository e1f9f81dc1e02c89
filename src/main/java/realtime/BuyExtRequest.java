package realtime;

public class BuyExtRequest extends BaseRequest {
    @PacketField(name = "body")
    public BuyExtRequestBody body;

    @Override
    public final String getRequestCode() {
        return "BUYEXT01";
    }

    @Override
    public final Packet createRequestPacket() {
        RequestPacket packet = new RequestPacket();
        packet.request = this;
        return packet;
    }

    @Override
    public final Packet createNextPacket() {
        // A null next packet means this request is a single exchange with no follow-up.
        return null;
    }

    @Override
    public final boolean isAuthRequired() {
        // Both flags are true, so this request needs authentication and encryption.
        return true;
    }

    @Override
    public final boolean isEncrypted() {
        return true;
    }
}
