package o;

public class OriginRequest extends BaseRequest {

    @TransportField(name = "origin")
    public String origin;

    @TransportField(name = "originTRCode")
    public String originTrCode;

    /**
     * No response type is created, so callers must not expect a parsed reply for this request.
     */
    @Override
    public final TransportMessage createResponse() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean needsContinuation() {
        return false;
    }

    /**
     * The transaction code chooses the server handler and must stay constant for this request.
     */
    @Override
    public final String getTrCode() {
        return "COSIGN03";
    }

    @Override
    public final TransportMessage createRequest() {

        PayloadMessage message = new PayloadMessage();

        // The request object itself becomes the payload, so the annotated fields are what gets
        // sent.
        message.payload = this;

        return message;
    }

}
