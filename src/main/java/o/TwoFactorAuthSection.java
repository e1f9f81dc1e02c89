package o;

/** The two-factor authentication section of the settings: its on/off toggle row. */
public final class TwoFactorAuthSection {

    private TwoFactorAuthSection() {
    }

    /** The section's toggle row; ToggleClickListener forwards its clicks here. */
    public interface ToggleItem {

        void onToggleClicked();

        static void onToggleClicked(ToggleItem item) {
            item.onToggleClicked();
        }
    }
}
