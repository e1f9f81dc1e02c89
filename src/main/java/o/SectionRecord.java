package o;

import java.util.List;

/**
 * A section as its Gson adapter (SectionRecordTypeAdapter) reads and writes it: its type, its items, and a header, body and footer record.
 */
public class SectionRecord {
    public String type;
    public List<String> items;
    public DetailRecord header;
    public DetailRecord body;
    public DetailRecord footer;
}
