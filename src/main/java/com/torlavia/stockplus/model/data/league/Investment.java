package com.torlavia.stockplus.model.data.league;

/**
 * One investment (opened or closed position) of a league user, as read and written by its Gson
 * type adapter.
 */
public class Investment {
    public long id;
    public String code;
    public String korName;
    public boolean isEtfStock;
    public String positionState;
    public String createdAt;
    public String lastInvested;
    public double tradePrice;
    public double holdQty;
    public double buyQty;
    public double sellQty;
    public double buyAmount;
    public double sellAmount;
    public double avgBuyPrice;
    public double avgSellPrice;
}
