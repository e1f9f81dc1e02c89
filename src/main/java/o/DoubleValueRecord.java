package o;

/**
 * Model that DoubleValueRecordTypeAdapter reads and writes; the fields are public as the generated
 * adapters use them.
 */
public class DoubleValueRecord {
    public String primaryText;
    public NestedRecord details;
    public Double value;
    public String secondaryText;
}
