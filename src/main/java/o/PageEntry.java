package o;

/**
 * A page entry as its Gson adapter (ScrollToPageDefaultTypeAdapter) reads and writes it: a label, a value and a payload.
 */
public class PageEntry {
    public String label;
    public int value;
    public PageEntryPayload payload;
}
