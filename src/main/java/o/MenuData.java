package o;

/**
 * Model that MenuTypeAdapter reads and writes.
 */
public class MenuData {
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
    public java.math.BigDecimal primaryAmount;
    public java.math.BigDecimal secondaryAmount;
    public java.math.BigDecimal tertiaryAmount;
    public MenuDetail primaryDetail;
    public MenuDetail secondaryDetail;
    public MenuDetail tertiaryDetail;
}
