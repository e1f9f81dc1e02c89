package o;

import java.math.BigDecimal;

/**
 * The record its Gson adapter (SignalLevelTypeAdapter) reads and writes, one field per key it handles.
 */
public class SignalLevel {
    public Integer number;
    public String secondText;
    public SignalEntry thirdEntry;
    public String firstText;
    public String sixthText;
    public SignalExtra extra;
    public BigDecimal firstAmount;
    public SignalEntry secondEntry;
    public String fourthText;
    public SignalEntry firstEntry;
    public String thirdText;
    public BigDecimal secondAmount;
    public String fifthText;
}
