package o;

/**
 * Model that MeasureSpecsTypeAdapter reads and writes.
 */
public class MeasureSpecs {
    public String firstText;
    public String secondText;
    public MeasureSpecItem firstItem;
    public MeasureSpecItem secondItem;
}
