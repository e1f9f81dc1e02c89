package o;

/**
 * A pair of texts as its Gson adapter (StringPairItemAdapter) reads and writes it.
 */
public class StringPairItem {
    public String first;
    public String second;
}
