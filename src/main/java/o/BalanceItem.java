/*
 * Holds one balance record as bound from JSON, with each field read from and written to the key
 * named in its JsonName annotation. The identifying strings (code, short code, type, ticker
 * symbol, ISIN) are private, while the date, day-trade price, volumes, price, rates and exchange
 * country are public fields that callers read directly.
 */
package o;

import com.torlavia.stockplus.core.model.master.ExchangeCountry;

public final class BalanceItem {
    @JsonName(name = "code")
    private String code;
    @JsonName(name = "shortCode")
    private String shortCode;
    @JsonName(name = "type")
    private String type;
    @JsonName(name = "dayTrade")
    public common.DailyCredit.Price dayTrade;
    @JsonName(name = "date")
    public String date;
    @JsonName(name = "tickerSymbol")
    private String tickerSymbol;
    @JsonName(name = "isin")
    private String isin;
    @JsonName(name = "balanceVolume")
    public long balanceVolume;
    @JsonName(name = "balancePrice")
    public double balancePrice;
    @JsonName(name = "balanceRate")
    public double balanceRate;
    @JsonName(name = "creditChangeVolume")
    public long creditChangeVolume;
    @JsonName(name = "newVolume")
    public long newVolume;
    @JsonName(name = "repaymentVolume")
    public long repaymentVolume;
    @JsonName(name = "donationRate")
    public double donationRate;
    @JsonName(name = "exchangeCountry")
    public ExchangeCountry exchangeCountry;
}
