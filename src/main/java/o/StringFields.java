package o;

/**
 * Four text values as their Gson adapter (StringFieldsTypeAdapter) reads and writes them.
 */
public class StringFields {
    public String valueA;
    public String valueB;
    public String valueC;
    public String valueD;
}
