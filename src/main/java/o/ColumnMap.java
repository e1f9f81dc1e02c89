package o;

/** A column's descriptor as its Gson adapter (ColumnMapTypeAdapter) reads and writes it. */
public class ColumnMap {
    public String code;
    public String label;
    public String name;
    public String title;
    public String type;
    public String value;
    public ColumnEntry primaryEntry;
    public ColumnEntry secondaryEntry;
}
