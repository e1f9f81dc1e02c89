package realtime;

/**
 * One row of the realtime list as RealtimeItemBindingImpl shows it: a title, a value with its
 * sign, a footer, the arrow text and the visibilities of the arrow and the action area.
 */
public final class RealtimeItem {
    public final String title;
    public final String value;
    public final String valueSign;
    public final String footer;
    public final String arrowText;
    public final int arrowVisibility;
    public final int actionVisibility;

    public RealtimeItem(String title, String value, String valueSign, String footer, String arrowText,
            int arrowVisibility, int actionVisibility) {
        this.title = title;
        this.value = value;
        this.valueSign = valueSign;
        this.footer = footer;
        this.arrowText = arrowText;
        this.arrowVisibility = arrowVisibility;
        this.actionVisibility = actionVisibility;
    }
}
