package realtime;

/** How an asset row's badge (AssetHeaderView) shows a change. */
public final class BadgeStyles {
    private BadgeStyles() {
    }

    /** The badge's text and its colour resource (0 leaves the colour alone). */
    public static final class Style {
        public final String text;
        public final int colorRes;

        public Style(String text, int colorRes) {
            this.text = text;
            this.colorRes = colorRes;
        }
    }
}
