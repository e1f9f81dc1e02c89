package o;

/**
 * Request message sent under code "USRAGR01"; the fields are serialized by their annotated names,
 * and every reply is expected and surfaced, never silent.
 */
public class AgreementAlert extends RequestMessage {
    @MessageField(name = "type")
    public int type;

    @MessageField(name = "index")
    public String index;

    @MessageField(name = "title")
    public String title;

    @MessageField(name = "message")
    public String message;

    @MessageField(name = "button")
    public String button;

    @MessageField(name = "url")
    public String url;

    @Override
    public final String getMessageCode() {
        return "USRAGR01";
    }

    @Override
    public final MessageResponse createResponse() {
        // The response keeps a reference back to this request so the reply can be matched to its
        // alert.
        AgreementAlertResponse message = new AgreementAlertResponse();
        message.request = this;
        return message;
    }

    @Override
    public final MessageResponse createErrorResponse() {
        // No error response is built for this message; callers get null here.
        return null;
    }

    @Override
    public final boolean isSilent() {
        return false;
    }

    @Override
    public final boolean expectsResponse() {
        return true;
    }
}
