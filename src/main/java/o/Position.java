package o;

/**
 * Model that PositionTypeAdapter reads and writes.
 */
public class Position {
    public String firstText;
    public String secondText;
    public String thirdText;
    public Integer firstNumber;
    public String fourthText;
    public String fifthText;
    public PositionDetail firstDetail;
    public PositionDetail secondDetail;
    public String sixthText;
    public java.math.BigDecimal decimalValue;
    public Integer secondNumber;
    public String seventhText;
    public String eighthText;
    public PositionExtra extra;
    public String ninthText;
}
