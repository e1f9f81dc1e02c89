package o;

/** One of a column's two entries; Gson maps it by reflection, and no caller reads a member of it. */
public class ColumnEntry {
}
