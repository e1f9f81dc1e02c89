/*
 * Carries the data of one trade exchange as a mutable bean whose fields are public and also
 * reachable through getters and setters. Most fields carry a JsonName key that names them in JSON,
 * while appsflyer_id, advertiserId and realtimeTicket carry none. The four-argument constructor
 * fills the identity fields, and the rest are filled by setters or by direct assignment. toString
 * builds a one-line summary of most fields.
 */
package com.torlavia.stockplus.model.data.detail;

import java.util.List;

import o.JsonName;
import app.StockMasterItem;
import common.TradeItem;

public class TradeAppData {
    /**
     * Values meant for sellOrBuy; setSellOrBuy accepts any int, so nothing limits the field to
     * these two.
     */
    public static final int SELL = 0;
    public static final int BUY = 1;

    @JsonName("key")
    public String key;

    @JsonName("simulatedKey")
    public String simulatedKey;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSimulatedKey() {
        return simulatedKey;
    }

    public void setSimulatedKey(String simulatedKey) {
        this.simulatedKey = simulatedKey;
    }

    /**
     * stockPlusUid, userAuthToken, userId and deviceUuid have getters but no setters, so they
     * change only through the four-argument constructor or by writing the public field.
     */
    @JsonName("stockPlusUid")
    public String stockPlusUid;

    public String getStockPlusUid() {
        return stockPlusUid;
    }

    @JsonName("userAuthToken")
    public String userAuthToken;

    public String getUserAuthToken() {
        return userAuthToken;
    }

    @JsonName("nickname")
    public String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @JsonName("price")
    public double price;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @JsonName("sellOrBuy")
    public int sellOrBuy;

    public int getSellOrBuy() {
        return sellOrBuy;
    }

    public void setSellOrBuy(int sellOrBuy) {
        this.sellOrBuy = sellOrBuy;
    }

    @JsonName("overtime")
    public boolean overtime;

    public boolean isOvertime() {
        return overtime;
    }

    public void setOvertime(boolean overtime) {
        this.overtime = overtime;
    }

    @JsonName("versionCode")
    public int versionCode;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    @JsonName("serviceId")
    public String serviceId;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @JsonName("board")
    public String board;

    public String getBoard() {
        return board;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    @JsonName("leaderKey")
    public String leaderKey;

    public String getLeaderKey() {
        return leaderKey;
    }

    public void setLeaderKey(String leaderKey) {
        this.leaderKey = leaderKey;
    }

    @JsonName("items")
    public List<TradeItem> items;

    @JsonName("stockMasterItems")
    public List<StockMasterItem> stockMasterItems;

    @JsonName("userId")
    public String userId;

    @JsonName("deviceUuid")
    public String deviceUuid;

    @JsonName("accountId")
    public String accountId;

    /**
     * Unlike the fields above, appsflyer_id has no JsonName annotation, and its accessors use the
     * camel-case names getAppsflyerId and setAppsflyerId.
     */
    public String appsflyer_id;

    public String advertiserId;

    /**
     * Leaves every field at its Java default: null references, 0 for price, sellOrBuy and
     * versionCode, and false for overtime.
     */
    public TradeAppData() {

    }

    /**
     * Sets only the four identity fields; everything else stays at its default until assigned.
     */
    public TradeAppData(String userAuthToken, String stockPlusUid, String userId, String deviceUuid) {
        this.userAuthToken = userAuthToken;
        this.stockPlusUid = stockPlusUid;
        this.userId = userId;
        this.deviceUuid = deviceUuid;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object; it
     * is null until set.
     */
    public List<TradeItem> getItems() {
        return items;
    }

    public void setItems(List<TradeItem> items) {
        this.items = items;
    }

    public List<StockMasterItem> getStockMasterItems() {
        return stockMasterItems;
    }

    public void setStockMasterItems(List<StockMasterItem> stockMasterItems) {
        this.stockMasterItems = stockMasterItems;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAppsflyerId() {
        return appsflyer_id;
    }

    public void setAppsflyerId(String appsflyerId) {
        appsflyer_id = appsflyerId;
    }

    public String getAdvertiserId() {
        return advertiserId;
    }

    public void setAdvertiserId(String advertiserId) {
        this.advertiserId = advertiserId;
    }

    public String getRealtimeTicket() {
        return realtimeTicket;
    }

    public void setRealtimeTicket(String realtimeTicket) {
        this.realtimeTicket = realtimeTicket;
    }

    /**
     * Declared after its accessors and without a JsonName annotation; toString leaves it out.
     */
    public String realtimeTicket;

    public String getDeviceUuid() {
        return deviceUuid;
    }

    @Override
    public String toString() {
        // Shows only the first element's summary for items, or the text null when items is null or
        // empty; stockMasterItems, deviceUuid and realtimeTicket are not included.
        return "TradeAppData{" + "items=" + (items != null && items.size() > 0 ? items.get(0).getSummary() : "null") + ", key='" + key + '\'' + ", simulatedKey='" + simulatedKey + '\'' + ", stockPlusUid='" + stockPlusUid + '\'' + ", userAuthToken='" + userAuthToken + '\'' + ", nickname='" + nickname + '\'' + ", price=" + price + ", sellOrBuy=" + sellOrBuy + ", overtime=" + overtime + ", versionCode=" + versionCode + ", serviceId='" + serviceId + '\'' + ", board='" + board + '\'' + ", leaderKey='" + leaderKey + '\'' + ", userId='" + userId + '\'' + ", accountId='" + accountId + '\'' + ", appsflyer_id='" + appsflyer_id + '\'' + ", advertiserId='" + advertiserId + '\'' + '}';
    }
}
