package o;

/**
 * Model that ProgressTypeAdapter reads and writes.
 */
public class ProgressData {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public int number;
    public String fifthText;
    public String sixthText;
    public String seventhText;
}
