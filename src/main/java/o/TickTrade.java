package o;

/**
 * One row of a tick trade list as ItemDetailTickTradeBinding shows it: the trade's price, change
 * rate, volume and status, already formatted for display.
 */
public final class TickTrade {
    public final String price;
    public final String rate;
    public final String volume;
    public final String status;

    public TickTrade(String price, String rate, String volume, String status) {
        this.price = price;
        this.rate = rate;
        this.volume = volume;
        this.status = status;
    }
}
