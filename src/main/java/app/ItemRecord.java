/*
 * Holds one mutable record with an id, descriptive text, two detail objects, a list of entries,
 * timing values, raw bytes and a status; all fields are public and unchecked.
 */
package app;

public final class ItemRecord {
    public String id;
    public java.util.List<ItemRecordEntry> entries;
    public String name;
    public String title;
    public String description;
    public String category;
    public ItemRecordDetail primaryDetail;
    public long createdAt;
    public long updatedAt;
    public String type;
    public int count;
    public String url;
    public String label;
    public byte[] data;
    public ItemRecordStatus status;
    public boolean enabled;
    public ItemRecordDetail secondaryDetail;
    public int index;
    public long startTime;
    public long endTime;
    public long duration;
    public String code;
    /**
     * Only these two flags are set explicitly, and every other field keeps its Java default of
     * null, 0 or false.
     */
    public boolean expanded = false;
    public boolean selected = false;
}
