package o;

/**
 * Model that NetPriceTypeAdapter reads and writes.
 */
public class NetPrice {
    public String code;
    public String name;
    public int count;
    public String date;
    public NetPriceDetail buy;
    public NetPriceDetail sell;
    public NetPriceDetail net;
    public String market;
    public String startDate;
    public String endDate;
    public int period;
    public String currency;
    public String unit;
    public String updatedAt;
}
