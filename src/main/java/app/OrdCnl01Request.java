package app;

/**
 * The ORDCNL01 request is flagged as an order and requires login. orderInfoList carries the
 * entries it sends.
 */
public class OrdCnl01Request extends TrRequest {

    @SerializedField(name = "account")
    public String account;

    @SerializedField(name = "orderInfoList")
    public java.util.List<OrderInfo> orderInfoList;

    @Override
    public final String trCode() {
        return "ORDCNL01";
    }

    @Override
    public final RequestEncoder requestEncoder() {
        OrdCnl01Encoder encoder = new OrdCnl01Encoder();
        encoder.request = this;
        return encoder;
    }

    @Override
    public final RequestEncoder extraEncoder() {
        return null;
    }

    @Override
    public final boolean isOrderRequest() {
        return true;
    }

    @Override
    public final boolean requiresLogin() {
        return true;
    }
}
