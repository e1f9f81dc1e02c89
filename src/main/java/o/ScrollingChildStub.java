package o;

/**
 * Extended message with code "CNLEXT01"; it always has a body and never an extra part.
 */
public class ScrollingChildStub extends BaseMessage {
    @FieldName(name = "body")

    public MessageBody body;

    @Override
    public final boolean isExtended() {
        return true;
    }

    @Override
    public final String getCode() {
        return "CNLEXT01";
    }

    @Override
    public final MessagePart createBodyPart() {
        BodyPart part = new BodyPart();
        // Back-link so the body part can reach its owning message.
        part.message = this;
        return part;
    }

    @Override
    public final MessagePart createExtraPart() {
        return null;
    }

    @Override
    public final boolean hasBody() {
        return true;
    }
}
