package o;

/**
 * One row of the tick trade list: the display strings of the trade time, volume and price that
 * the row binding copies into its text views.
 */
public class TradeItemModel {
    public String textTradeAtDisplayValue;
    public String textTradeVolumeDisplayValue;
    public String textTradePriceDisplayValue;
}
