package o;

/**
 * Model that DayCountTypeAdapter reads and writes; the fields are public as the generated adapters
 * use them.
 */
public class DayCount {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
}
