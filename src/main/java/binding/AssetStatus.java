package binding;

/** The status an asset row shows in its status view (AssetStatusView). */
public final class AssetStatus {
    private AssetStatus() {
    }

    /** How the status view shows the status: its text, none when empty. */
    public static final class Style {
        public final String text;

        public Style(String text) {
            this.text = text;
        }
    }
}
