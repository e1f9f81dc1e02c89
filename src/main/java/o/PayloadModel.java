package o;

/**
 * Model that PayloadModelTypeAdapter reads and writes.
 */
public class PayloadModel {
    public String nameText;
    public Integer count;
    public Double amount;
    public String symbol;
}
