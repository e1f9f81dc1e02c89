package o;

/** The actions of the profit detail screen's rows. */
public final class ProfitDetailAction {
    private ProfitDetailAction() {
    }

    /** Handles the rows' taps: the buy-first button asks to record a purchase before the profit is shown. */
    public interface Handler {
        void onBuyFirstClick();
    }
}
