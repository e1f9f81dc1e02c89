package o;

/**
 * Request whose fields are serialized under their JsonKey names; the whole body is encrypted and
 * signed before sending.
 */
public class OrderRequest extends Request {

    @JsonKey(name = "price") public long price;
    @JsonKey(name = "pips") public String pips;
    @JsonKey(name = "quantity") public long quantity;
    @JsonKey(name = "type") public String type;
    @JsonKey(name = "option") public String option;
    @JsonKey(name = "isBorrow") public boolean isBorrow;
    @JsonKey(name = "loanDate") public String loanDate;
    @JsonKey(name = "account") public String account;
    @JsonKey(name = "accPw") public String accPassword;
    @JsonKey(name = "stockInfo") public StockInfo stockInfo;
    @JsonKey(name = "membersAccInfo") public MemberInfo memberAccInfo;
    @JsonKey(name = "membersUserInfo") public MemberInfo memberUserInfo;

    public static OrderRequest create() {
        return new OrderRequest();
    }

    @Override
    public final String name() {
        return "BUYLON01";
    }

    @Override
    public final boolean isEncrypted() {
        return true;
    }

    @Override
    public final boolean isSigned() {
        return true;
    }

    @Override
    public final Payload toPayload() {
        PayloadWrapper wrapper = new PayloadWrapper();
        wrapper.orderRequest = this;
        return wrapper;
    }

    /**
     * The alternate payload carries a fresh, empty OrderRequest rather than this one, so none of
     * these field values go into it.
     */
    @Override
    public final Payload toAltPayload() {
        PayloadWrapper wrapper = new PayloadWrapper();
        wrapper.orderRequest = OrderRequest.create();
        return wrapper;
    }
}
