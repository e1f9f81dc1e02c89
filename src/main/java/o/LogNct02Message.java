package o;

public class LogNct02Message extends BaseRequest {
    @MessageField(name = "flag")
    public boolean flag;

    @Override
    public final boolean needsEncryption() {
        // Only the primary envelope is used, so emptyRequestBody returning null is never
        // expected to be called.
        return false;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final String transactionCode() {
        return "LOGNCT02";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The message places itself in its log envelope's Nct02 slot; transactionCode must stay paired
        // with this slot.
        ObjectRequestBody envelope = new ObjectRequestBody();
        envelope.request = this;
        return envelope;
    }
}
