package o;

/**
 * Request body for transaction AFARS001. It is sent as a single, non-streaming packet and a
 * response is expected.
 */
public class ArsTransactionBody extends TransactionBody {
    @FieldName(name = "status")
    public int status;
    @FieldName(name = "membersStoredInfo")
    public StoredInfo membersStoredInfo;
    @FieldName(name = "arsSerial")
    public String arsSerial;


    @Override
    public final String getTransactionCode() {
        return "AFARS001";
    }

    @Override
    public final TransactionPacket createPacket() {
        // The packet holds this body by reference, so later changes to the fields show up in the
        // packet.
        ArsTransactionPacket packet = new ArsTransactionPacket();
        packet.body = this;
        return packet;
    }

    @Override
    public final TransactionPacket createAlternatePacket() {
        // This transaction has no alternate packet form.
        return null;
    }

    @Override
    public final boolean isStreaming() {
        return false;
    }

    @Override
    public final boolean expectsResponse() {
        return true;
    }
}
