package app;

/**
 * Request for the TRDPRF01 transaction. It requires login and is not treated as an order.
 */
public class TrdPrf01Request extends TrRequest {

    @SerializedField(name = "account")
    public String account;

    @SerializedField(name = "membersAccInfo")
    public DataObject membersAccInfo;

    @SerializedField(name = "accPw")
    public String accPw;

    @SerializedField(name = "beginDate")
    public String beginDate;

    @SerializedField(name = "endDate")
    public String endDate;

    @SerializedField(name = "nextKey")
    public DataObject nextKey;

    @SerializedField(name = "membersUserInfo")
    public DataObject membersUserInfo;

    public static TrdPrf01Request newInstance() {
        return new TrdPrf01Request();
    }

    @Override
    public final String trCode() {
        return "TRDPRF01";
    }

    @Override
    public final RequestEncoder requestEncoder() {
        // Each call builds a new encoder that refers to this request, not to a copy of its fields.
        TrdPrf01Encoder encoder = new TrdPrf01Encoder();
        encoder.request = this;
        return encoder;
    }

    @Override
    public final RequestEncoder extraEncoder() {
        // This transaction has no second encoder.
        return null;
    }

    @Override
    public final boolean isOrderRequest() {
        return false;
    }

    @Override
    public final boolean requiresLogin() {
        return true;
    }
}
