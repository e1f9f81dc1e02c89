package app;

import com.torlavia.stockplus.R;

/**
 * The app's resource ids under the names the app package's views use.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class Dimen {
        /** Side of the hidden keyboard-tracking layout: one dp, so it takes no visible room. */
        public static final int keyboardLayoutSize = R.dimen.space_1;

        private Dimen() {
        }
    }

    public static final class Styleable {
        /** Attributes of FinanceGraphView, read by index in declaration order (see attrs.xml). */
        public static final int[] financeGraphAttrs = R.styleable.FinanceGraphView;
        /** Attributes of CircleIndicatorView: color, spacing, selected colour, circle size (see attrs.xml). */
        public static final int[] CircleIndicatorView = R.styleable.CircleIndicatorView;

        private Styleable() {
        }
    }

    /** String ids that the tree does not hold: reading one throws, naming it. */
    public static final class Strings {
        /** The label ConfirmDialog cuts the app name from; its resource is not in the tree. */
        public static final int dialogLabel = missing("AppResources.Strings.dialogLabel");

        private Strings() {
        }

        private static int missing(String name) {
            throw new IllegalStateException(name + ": the string resource is not in the tree");
        }
    }
}
