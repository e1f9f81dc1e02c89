package app.core;

/**
 * A message from the content-card push channel; its type tells the receiver what to do with it.
 */
public interface ContentCardEventType {
    DustMessageType getMessageType();

    /** The kinds of channel message: a request to refresh the content cards, or one not known. */
    enum DustMessageType {
        CONTENT_CARD_REFRESH,
        UNKNOWN
    }
}
