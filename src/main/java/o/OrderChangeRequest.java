/*
 * JSON-mapped request describing a change to an existing order: the original order number, stock,
 * new quantity and price, an option string, the isAll flag and sign info. create fills every field
 * except orderNum, which stays null until set directly.
 */
package o;

import app.StockInfo;

public class OrderChangeRequest {

    @JsonField(name = "originOrderNum")
    public String originOrderNum;

    @JsonField(name = "orderNum")
    public String orderNum;

    @JsonField(name = "price")
    public long price;

    @JsonField(name = "membersSignInfo")
    public SignInfo membersSignInfo;

    @JsonField(name = "isAll")
    public boolean isAll;

    @JsonField(name = "option")
    public String option;

    @JsonField(name = "stockInfo")
    public StockInfo stockInfo;

    @JsonField(name = "quantity")
    public long quantity;

    /**
     * Arguments are stored as given without checks, so null strings or stock info pass through to
     * serialization unchanged.
     */
    public static OrderChangeRequest create(String originOrderNum, StockInfo stockInfo, long quantity, long price, String option, boolean isAll, SignInfo membersSignInfo) {
        OrderChangeRequest orderRequest = new OrderChangeRequest();
        orderRequest.originOrderNum = originOrderNum;
        orderRequest.stockInfo = stockInfo;
        orderRequest.quantity = quantity;
        orderRequest.price = price;
        orderRequest.option = option;
        orderRequest.isAll = isAll;
        orderRequest.membersSignInfo = membersSignInfo;
        return orderRequest;
    }
}
