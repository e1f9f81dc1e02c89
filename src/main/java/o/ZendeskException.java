package o;

/**
 * The record its Gson adapter (ZendeskExceptionAdapter) reads and writes, one field per key it handles.
 */
public class ZendeskException {
    public String message;
}
