package o;

import com.torlavia.stockplus.core.model.quotation.Change;

/**
 * The day's trade of a row read from JSON under the dayTrade key (InvestorTradeData, BalanceItem):
 * the closing price and its change from the day before.
 */
public final class DayTradeType {
    @JsonField(name = "tradePrice")
    public double tradePrice;

    @JsonField(name = "changePrice")
    public double changePrice;

    /** The day's change by the sign of its change price: rise above zero, fall below, even at zero. */
    public final Change change() {
        return Change.getChangeComparedZero(changePrice);
    }
}
