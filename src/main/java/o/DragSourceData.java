package o;

/**
 * Model that DragSourceTypeAdapter reads and writes; the fields are public as the generated
 * adapters use them.
 */
public class DragSourceData {
    public String title;
    public Boolean enabled;
    public String description;
    public int count;
    public java.lang.Double price;
    public String code;
    public String symbol;
}
