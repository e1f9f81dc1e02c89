package o;

/**
 * Model that MessageMarginsTypeAdapter reads and writes.
 */
public class MessageMargins {
    public String firstText;
    public String secondText;
    public NestedJsonModel firstChild;
    public NestedJsonModel secondChild;
    public boolean flag;
    public int firstNumber;
    public int secondNumber;
    public String thirdText;
}
