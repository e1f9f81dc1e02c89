package o;

/**
 * Request model whose code is SELLON01; quantity and price are longs and default to zero when
 * unset.
 */
public class YearGridAdapterViewHolder extends BaseRequest {
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersAccInfo")
    public MembersInfo membersAccInfo;
    @mergeTransportInfo(ProtoBufTypeBuilder = "accPw")
    public String accPw;
    @mergeTransportInfo(ProtoBufTypeBuilder = "type")
    public String type;
    @mergeTransportInfo(ProtoBufTypeBuilder = "option")
    public String option;
    @mergeTransportInfo(ProtoBufTypeBuilder = "quantity")
    public long quantity;
    @mergeTransportInfo(ProtoBufTypeBuilder = "account")
    public String account;
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersHoldInfo")
    public MembersInfo membersHoldInfo;
    @mergeTransportInfo(ProtoBufTypeBuilder = "loanDate")
    public String loanDate;
    @mergeTransportInfo(ProtoBufTypeBuilder = "price")
    public long price;
    @mergeTransportInfo(ProtoBufTypeBuilder = "stockInfo")
    public StockIdentifier stockInfo;
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @mergeTransportInfo(ProtoBufTypeBuilder = "pips")
    public String pips;

    @Override
    public final String transactionCode() {
        return "SELLON01";
    }

    public static YearGridAdapterViewHolder create() {
        return new YearGridAdapterViewHolder();
    }

    @Override
    public final FtsTableInfoCompanion requestBody() {
        ObjectRequestBody remoteConfigDeferredProxyExternalSyntheticLambda0 = new ObjectRequestBody();
        // The first companion wraps this instance, so it carries the current field values.
        remoteConfigDeferredProxyExternalSyntheticLambda0.request = this;
        return remoteConfigDeferredProxyExternalSyntheticLambda0;
    }

    @Override
    public final FtsTableInfoCompanion emptyRequestBody() {
        ObjectRequestBody remoteConfigDeferredProxyExternalSyntheticLambda0 = new ObjectRequestBody();
        // The second companion wraps a new, empty instance, so it carries none of this instance's
        // fields.
        remoteConfigDeferredProxyExternalSyntheticLambda0.request = new YearGridAdapterViewHolder();
        return remoteConfigDeferredProxyExternalSyntheticLambda0;
    }

    /**
     * Both flags return true here, whereas WrapperDataSourceload1 returns false for
     * needsEncryption.
     */
    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
