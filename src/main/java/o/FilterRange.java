package o;

/**
 * Model that FilterRangeTypeAdapter reads and writes; the fields are public as the generated
 * adapters use them.
 */
public class FilterRange {
    public String code;
    public String label;
    public RangeValue minValue;
    public RangeValue maxValue;
    public RangeValue defaultValue;
    public String unit;
    public String format;
    public long startMillis;
    public long endMillis;
    public RangeLimit limit;
    public String note;
}
