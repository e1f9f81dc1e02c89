package o;

/**
 * Model that DataModelTypeAdapter reads and writes; the fields are public as the generated adapters
 * use them.
 */
public class DataModel {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public Boolean flag;
    public String fifthValue;
    public String sixthValue;
    public String seventhValue;
    public String eighthValue;
    public String ninthValue;
}
