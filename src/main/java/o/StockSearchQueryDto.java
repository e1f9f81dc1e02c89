package o;

/**
 * Model that RecordTypeAdapter reads and writes.
 */
public class StockSearchQueryDto {
    public String title;
    public String subtitle;
    public QueryItem primaryItem;
    public QueryItem secondaryItem;
    public java.util.List<QueryItem> items;
    public String description;
}
