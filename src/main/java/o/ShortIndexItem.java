package o;

/**
 * The record its Gson adapter (ShortIndexTypeAdapter) reads and writes, one field per key it handles.
 */
public class ShortIndexItem {
    public String subtitle;
    public String title;
    public String name;
    public String code;
    public int position;
    public String label;
    public IndexValue primaryValue;
    public String category;
    public IndexValue secondaryValue;
    public String description;
}
