package o;

/**
 * The toast message block of a response.
 * No caller reads its keys, so it is kept whole as the server's named values (see DataObject).
 */
public class ToastMessage extends DataObject {
    public ToastMessage() {
        super();
    }
}
