package o;

/**
 * A subscription as its Gson adapter (SubscribeTypeAdapter) reads and writes it: three texts, three numbers, two flags and an extra text.
 */
public class SubscribeData {
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
    public long primaryNumber;
    public long secondaryNumber;
    public long tertiaryNumber;
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public String extraText;
}
