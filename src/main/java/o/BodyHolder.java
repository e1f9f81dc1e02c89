package o;

/**
 * The record its Gson adapter (SingleFieldTypeAdapter) reads and writes, one field per key it handles.
 */
public class BodyHolder {
    public MessageBody body;
}
