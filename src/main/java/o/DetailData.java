package o;

/**
 * Model that DetailDataTypeAdapter reads and writes; the fields are public as the generated
 * adapters use them.
 */
public class DetailData {
    public String firstText;
    public String secondText;
    public int number;
    public String thirdText;
    public DetailEntry firstEntry;
    public String fourthText;
    public DetailEntry secondEntry;
    public DetailEntry thirdEntry;
    public String fifthText;
    public String sixthText;
    public String seventhText;
    public String eighthText;
    public String ninthText;
    public String tenthText;
}
