package o;

/**
 * Model that RecordDataAdapter reads and writes.
 */
public class RecordData {
    public String id;
    public String name;
    public String type;
    public String description;
    public Detail detail;
    public Extra extra;

    /**
     * The record's detail block. No caller reads a field of it, so it holds none: Gson's
     * reflective adapter reads its object and skips the values.
     */
    public static class Detail {
    }

    /**
     * The record's extra block. No caller reads a field of it, so it holds none: Gson's
     * reflective adapter reads its object and skips the values.
     */
    public static class Extra {
    }
}
