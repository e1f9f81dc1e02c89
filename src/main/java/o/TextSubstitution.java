/*
 * Value object with final fields, assembled through the nested Builder. A builder starts from
 * defaults or takes values from an existing instance. build() passes the item list through
 * ListUtils.copyOf and calls the package-private constructor, which ignores its byte argument and
 * delegates to the private one. Settings pairs an enabled flag with an Initializer.
 */
package o;

import com.seltavel.cloud.core.Initializer;

public final class TextSubstitution {
    public final ConnectionState paging;
    public final TextElement element;
    final String text;
    public final java.util.List<SubstitutionEntry> items;
    public final Settings metric;
    final int maxLines;
    public final boolean enabled;
    final boolean multiline;

    /**
     * The trailing byte has no effect; it only sets this overload apart from the private
     * constructor with the same first eight parameters.
     */
    TextSubstitution(java.util.List list, boolean enabled, boolean multiline, Settings metric, ConnectionState paging, String text, TextElement element, int maxLines, byte marker) {
        this(list, enabled, multiline, metric, paging, text, element, maxLines);
    }

    public static final class Settings {
        public final boolean enabled;
        public final Initializer initializer;

        public Settings() {
            // The defaults are disabled with a null initializer.
            this(false, null);
        }

        public Settings(boolean enabled, Initializer initializer) {
            this.enabled = enabled;
            this.initializer = initializer;
        }
    }

    private TextSubstitution(java.util.List<SubstitutionEntry> items, boolean enabled, boolean multiline, Settings metric, ConnectionState paging, String text, TextElement element, int maxLines) {
        this.items = items;
        this.enabled = enabled;
        this.multiline = multiline;
        this.metric = metric;
        this.paging = paging;
        this.text = text;
        this.element = element;
        this.maxLines = maxLines;
    }

    public static final class Builder {
        public Settings metric = new Settings();
        public int maxLines = 131073;
        public TextElement element;
        public String text;
        /**
         * Paging stays DISCONNECTED unless it is copied from an instance or reassigned.
         */
        public ConnectionState paging = ConnectionState.DISCONNECTED;
        public java.util.List<SubstitutionEntry> items;
        public boolean multiline;
        private boolean enabled;

        public Builder() {
        }

        /**
         * Takes items, multiline, settings, paging, text, element and maxLines from an existing
         * instance and keeps the list reference as it is.
         */
        public Builder(TextSubstitution textSubstitution) {
            this.items = textSubstitution.items;
            this.multiline = textSubstitution.multiline;
            this.metric = textSubstitution.metric;
            this.paging = textSubstitution.paging;
            this.text = textSubstitution.text;
            this.element = textSubstitution.element;
            this.maxLines = textSubstitution.maxLines;
        }

        public final TextSubstitution build() {
            // Each build passes items through ListUtils.copyOf and calls the overload tagged with
            // byte 0; the Settings, paging, text and element references are reused as they are.
            return new TextSubstitution(ListUtils.copyOf(this.items), this.enabled, this.multiline, this.metric, this.paging, this.text, this.element, this.maxLines, (byte) 0);
        }
    }
}
