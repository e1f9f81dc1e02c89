package o;

/**
 * The error block of a message response.
 * No caller reads its keys, so it is kept whole as the server's named values (see DataObject).
 */
public class ResponseError extends DataObject {
    public ResponseError() {
        super();
    }
}
