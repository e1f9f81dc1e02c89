package o;

/**
 * Model that NumericEntryTypeAdapter reads and writes.
 */
public class NumericEntry {
    public Integer nullableInteger;
    public double doubleValueA;
    public int intValue;
    public double doubleValueB;
    public int iconSize;
}
