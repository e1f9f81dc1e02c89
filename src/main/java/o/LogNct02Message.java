package o;

public class LogNct02Message extends BaseMessage {
    @MessageField(name = "flag")
    public boolean flag;

    @Override
    public final boolean usesAlternateEnvelope() {
        // Only the primary envelope is used, so buildAlternateEnvelope returning null is never
        // expected to be called.
        return false;
    }

    @Override
    public final Envelope buildAlternateEnvelope() {
        return null;
    }

    @Override
    public final boolean usesEnvelope() {
        return true;
    }

    @Override
    public final String getCode() {
        return "LOGNCT02";
    }

    @Override
    public final Envelope buildEnvelope() {
        // The message places itself in its log envelope's Nct02 slot; getCode must stay paired
        // with this slot.
        LogEnvelope envelope = new LogEnvelope();
        envelope.logNct02 = this;
        return envelope;
    }
}
