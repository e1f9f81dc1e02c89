package realtime;

/** The change texts of an asset row, its change icon and the badge style the change gives. */
public final class QuoteChange {
    public final String changeValue;
    public final String changeRate;
    public final String changeAmount;
    public final String changeDetail;
    public final int iconRes;
    public final int iconVisibility;
    public final BadgeStyles.Style badgeStyle;

    public QuoteChange(String changeValue, String changeRate, String changeAmount, String changeDetail,
            int iconRes, int iconVisibility, BadgeStyles.Style badgeStyle) {
        this.changeValue = changeValue;
        this.changeRate = changeRate;
        this.changeAmount = changeAmount;
        this.changeDetail = changeDetail;
        this.iconRes = iconRes;
        this.iconVisibility = iconVisibility;
        this.badgeStyle = badgeStyle;
    }
}
