package o;

import java.math.BigDecimal;

/**
 * An amount as AmountDataTypeAdapter reads and writes it: the amount, a second amount and the
 * amount's details.
 */
public final class AmountData {
    public BigDecimal amount;
    public BigDecimal secondaryAmount;
    public AmountDetails details;
}
