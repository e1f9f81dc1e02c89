package o;

/**
 * The texts of one change row as ChangeRowBinding shows them: title, value, subtitle, caption and
 * label, already formatted for display.
 */
public final class ChangeRowData {
    public final String title;
    public final String value;
    public final String subtitle;
    public final String caption;
    public final String label;

    public ChangeRowData(String title, String value, String subtitle, String caption, String label) {
        this.title = title;
        this.value = value;
        this.subtitle = subtitle;
        this.caption = caption;
        this.label = label;
    }
}
