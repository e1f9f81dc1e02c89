package o;

/**
 * A group of up to three entries with their count, as its Gson adapter (VaryFieldsTypeAdapter)
 * reads and writes it.
 */
public class EntryGroup {
    public GroupEntry first;
    public GroupEntry second;
    public GroupEntry third;
    public int count;
}
