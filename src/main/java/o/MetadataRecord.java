package o;

/**
 * Model that MetadataTypeAdapter reads and writes.
 */
public class MetadataRecord {
    public int id;
    public JsonPayload payload;
    public String name;
    public java.util.List<RequiredWidthEntry> sellList;
    public String code;
    public String type;
    public String description;
    public String label;
}
