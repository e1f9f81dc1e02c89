package o;

/**
 * Model that FrameTypeAdapter reads and writes; the fields are public as the generated adapters use
 * them.
 */
public class FrameData {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
}
