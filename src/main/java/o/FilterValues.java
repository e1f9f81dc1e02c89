package o;

/**
 * Model that FilterTypeAdapter reads and writes; the fields are public as the generated adapters
 * use them.
 */
public class FilterValues {
    public String firstValue;
    public EventLog logValue;
    public String secondValue;
    public String thirdValue;
}
