/*
 * Content card event whose message type is fixed to the refresh type; it carries no other data.
 */
package app.core;

public final class ContentCardRefreshEvent implements ContentCardEventType {
    private final ContentCardEventType.DustMessageType contentType = ContentCardEventType.DustMessageType.CONTENT_CARD_REFRESH;

    @Override
    public final ContentCardEventType.DustMessageType getMessageType() {
        return contentType;
    }
}
