package app;

import java.math.BigDecimal;

/** Details of a list of entries. */
public final class Details {
    private Details() {
    }

    /**
     * One entry as EntryBindingImpl shows it: title, label, caption and badge texts and two
     * amounts, formatted the alternate way when useAlternateFormat is set.
     */
    public static final class Entry {
        public final String title;
        public final Label label;
        public final String caption;
        public final String badge;
        public final BigDecimal primaryAmount;
        public final BigDecimal secondaryAmount;
        public final boolean useAlternateFormat;

        public Entry(String title, Label label, String caption, String badge, BigDecimal primaryAmount,
                BigDecimal secondaryAmount, boolean useAlternateFormat) {
            this.title = title;
            this.label = label;
            this.caption = caption;
            this.badge = badge;
            this.primaryAmount = primaryAmount;
            this.secondaryAmount = secondaryAmount;
            this.useAlternateFormat = useAlternateFormat;
        }
    }
}
