package o;

/**
 * The record its Gson adapter (SuspendedTypeAdapter) reads and writes, one field per key it handles.
 */
public class SuspendedData {
    public MessageBody body;
    public Integer value;
}
