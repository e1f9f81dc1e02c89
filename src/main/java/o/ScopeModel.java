package o;

/**
 * A scope as its Gson adapter (ScopeTypeAdapter) reads and writes it: a detail record, a text and a number.
 */
public class ScopeModel {
    public ScopeDetail detail;
    public String text;
    public int number;
}
