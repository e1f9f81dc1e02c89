package o;

/**
 * A text payload as its Gson adapter (TextPayloadAdapter) reads and writes it: a body and a text.
 */
public class TextPayload {
    public PayloadBody body;
    public String text;
}
