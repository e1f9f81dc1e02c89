package o;

/** The rows of the profit detail screen's list. */
public abstract class ProfitDetailItem {
    private ProfitDetailItem() {
    }

    /** The row that asks for a first purchase when the asset has none. */
    public static final class BuyFirst extends ProfitDetailItem {
    }

    /** The list's header row. */
    public static final class Header extends ProfitDetailItem {
    }
}
