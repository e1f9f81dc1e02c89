/*
 * Content card event whose message type is fixed to the unknown type; it carries no other data.
 */
package app.core;

public final class UnknownContentCardEvent implements ContentCardEventType {
    private final ContentCardEventType.DustMessageType contentType = ContentCardEventType.DustMessageType.UNKNOWN;

    @Override
    public final ContentCardEventType.DustMessageType getMessageType() {
        return contentType;
    }
}
