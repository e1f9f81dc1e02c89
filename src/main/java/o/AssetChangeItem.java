package o;

/**
 * One asset row of the small favorite-asset widget: the texts of its title, subtitle, price,
 * change and rate.
 */
public class AssetChangeItem {
    public String title;
    public String subtitle;
    public String price;
    public String change;
    public String rate;
}
