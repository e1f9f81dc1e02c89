/*
 * Describes a request that carries today's orders, with a type, a paging key and the order list,
 * each serialized under the name in its FieldName annotation. The overrides fix the transaction
 * code, ask for encryption, skip the session and wrap the request itself as its own body.
 */
package o;

import java.math.BigDecimal;
import java.util.List;

public class TodayOrderRequest extends BaseRequest {
    @FieldName(value = "type")
    public int type;
    @FieldName(value = "nextKey")
    public MembersInfo nextKey;
    @FieldName(value = "todayOrders")
    public List<TodayOrder> todayOrders;

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // This returns null rather than an empty body object.
        return null;
    }

    @Override
    public final String transactionCode() {
        return "SIGN0001";
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final boolean needsSession() {
        return false;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body holds a reference to this request, not a copy, so field changes made before
        // sending show up in it.
        ObjectRequestBody requestMessage = new ObjectRequestBody();
        requestMessage.request = this;
        return requestMessage;
    }

    /**
     * One order row. Prices are held as long and counts as BigDecimal, and decimalPlaces starts at
     * 0 unless it is set.
     */
    public static class TodayOrder {
        @FieldName(value = "exOrderText")
        public String exOrderText;
        @FieldName(value = "signPrice")
        public long signPrice;
        @FieldName(value = "signCount")
        public BigDecimal signCount;
        @FieldName(value = "membersSignInfo")
        public MembersInfo membersSignInfo;
        @FieldName(value = "orderType")
        public String orderType;
        @FieldName(value = "orderCount")
        public BigDecimal orderCount;
        @FieldName(value = "orderTime")
        public String orderTime;
        @FieldName(value = "unsignCount")
        public BigDecimal unsignCount;
        @FieldName(value = "modiCancel")
        public String modiCancel;
        @FieldName(value = "isDecimalTrade")
        public boolean isDecimalTrade;
        @FieldName(value = "orderOption")
        public String orderOption;
        @FieldName(value = "shortCode")
        public String shortCode;
        @FieldName(value = "stockName")
        public String stockName;
        @FieldName(value = "orderPrice")
        public long orderPrice;
        @FieldName(value = "orderNumber")
        public String orderNumber;
        @FieldName(value = "decimalPlaces")
        public int decimalPlaces = 0;
    }
}
