package o;

/**
 * The channel block of a message response.
 * No caller reads its keys, so it is kept whole as the server's named values (see DataObject).
 */
public class MessageChannel extends DataObject {
    public MessageChannel() {
        super();
    }
}
