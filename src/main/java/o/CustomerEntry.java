package o;

public class CustomerEntry extends TransactionMessage {
    @SerializedField(name = "cipherKey")
    public String cipherKey;
    @SerializedField(name = "origin")
    public String origin;
    @SerializedField(name = "originTRCode")
    public String originTrCode;

    @Override
    public final String getTrCode() {
        // Fixed transaction code identifying this message type.
        return "CUSTEN01";
    }

    @Override
    public final TransactionCodec requestCodec() {
        // The request codec is bound to this instance and reads its fields.
        CustomerEntryCodec customerEntryCodec = new CustomerEntryCodec();
        customerEntryCodec.entry = this;
        return customerEntryCodec;
    }

    @Override
    public final TransactionCodec responseCodec() {
        // There is no response codec, so no response is decoded into this message.
        return null;
    }

    @Override
    public final boolean usesSession() {
        // Sent without a session, unlike AccountEntry.
        return false;
    }

    @Override
    public final boolean isTransmittable() {
        return true;
    }
}
