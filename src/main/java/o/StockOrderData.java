/*
 * Holds one stock order or holding record mapped from JSON, with names, codes, dates, prices,
 * quantities and flags, each field tied to a key by @JsonKey. Buy and current prices are longs,
 * while the totals and evaluation are strings and the quantities use BigDecimal.
 */
package o;

import java.math.BigDecimal;
import java.util.ArrayList;

public class StockOrderData {
    @JsonKey(name = "orderType")
    public String orderType;

    @JsonKey(name = "expiredDate")
    public String expiredDate;

    @JsonKey(name = "loanDate")
    public String loanDate;

    @JsonKey(name = "rate")
    public double rate;

    @JsonKey(name = "totEvalPrice")
    public String totEvalPrice;

    @JsonKey(name = "totBuyPrice")
    public String totBuyPrice;

    @JsonKey(name = "stockCode")
    public String stockCode;

    @JsonKey(name = "shortCode")
    public String shortCode;

    @JsonKey(name = "name")
    public String name;

    @JsonKey(name = "exOrderText")
    public String exOrderText;

    @JsonKey(name = "buyPrice")
    public long buyPrice;

    @JsonKey(name = "currentPrice")
    public long currentPrice;

    @JsonKey(name = "membersHoldInfo")
    public MembersInfo membersHoldInfo;

    @JsonKey(name = "evaluation")
    public String evaluation;

    /**
     * Starts at BigDecimal zero, so an object that is never filled still has a non-null quantity;
     * availQuantity does the same.
     */
    @JsonKey(name = "quantity")
    public BigDecimal quantity = new BigDecimal(0);

    @JsonKey(name = "availQuantity")
    public BigDecimal availQuantity = new BigDecimal(0);

    /**
     * Has no initializer, so it stays null until it is assigned.
     */
    @JsonKey(name = "recordArray")
    public ArrayList<String> recordArray;

    /**
     * Defaults to 0, as stockType does; isDecimalTrade has no initializer and so starts false.
     */
    @JsonKey(name = "decimalPlaces")
    public int decimalPlaces = 0;

    @JsonKey(name = "stockType")
    public int stockType = 0;

    @JsonKey(name = "isDecimalTrade")
    public boolean isDecimalTrade;

}
