package o;

/**
 * Resources of the app's plain dialogs: their theme and their width.
 */
public final class DialogRes {
    private DialogRes() {
    }

    public static final class style {
        public static final int dialogTheme = com.torlavia.stockplus.R.style.BaseDialogTheme;

        private style() {
        }
    }

    public static final class dimen {
        public static final int dialogWidth = com.torlavia.stockplus.R.dimen.dialog_width;

        private dimen() {
        }
    }
}
