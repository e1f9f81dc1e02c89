package o;

/**
 * The response header block of a response.
 * No caller reads its keys, so it is kept whole as the server's named values (see DataObject).
 */
public class ResponseHeader extends DataObject {
    public ResponseHeader() {
        super();
    }
}
