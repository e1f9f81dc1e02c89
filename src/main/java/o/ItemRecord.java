package o;

/**
 * Model that BuilderTypeAdapter, DetailedItemRecordTypeAdapter, ItemRecordTypeAdapter read and
 * write; the fields are public as the generated adapters use them.
 */
public class ItemRecord {
    public java.math.BigDecimal rate;
    public String description;
    public UserInfo primaryInfo;
    public java.math.BigDecimal price;
    public String code;
    public UserInfo secondaryInfo;
    public String name;
    public String title;
    public Integer count;
    public ItemCollection parent;
    public ItemCollection nested;
    public String label;
    public DetailRecord subDetail;
    public DetailRecord detail;
    public java.math.BigDecimal amount;
    public Integer order;
    public ExtraRecord extra;
    public String message;
}
