package o;

/**
 * Request model whose code is SELLON01; quantity and price are longs and default to zero when
 * unset.
 */
public class YearGridAdapterViewHolder extends findFirstScrollingChild {
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersAccInfo")
    public AutoValue_CrashlyticsReport_Session_Event_Log1 membersAccInfo;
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
    public AutoValue_CrashlyticsReport_Session_Event_Log1 membersHoldInfo;
    @mergeTransportInfo(ProtoBufTypeBuilder = "loanDate")
    public String loanDate;
    @mergeTransportInfo(ProtoBufTypeBuilder = "price")
    public long price;
    @mergeTransportInfo(ProtoBufTypeBuilder = "stockInfo")
    public none_JOV_ifY stockInfo;
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersUserInfo")
    public AutoValue_CrashlyticsReport_Session_Event_Log1 membersUserInfo;
    @mergeTransportInfo(ProtoBufTypeBuilder = "pips")
    public String pips;

    @Override
    public final String isCompatVectorFromResourcesEnabled() {
        return "SELLON01";
    }

    public static YearGridAdapterViewHolder create() {
        return new YearGridAdapterViewHolder();
    }

    @Override
    public final FtsTableInfoCompanion isValidPerfMetric() {
        RemoteConfigDeferredProxyExternalSyntheticLambda0 remoteConfigDeferredProxyExternalSyntheticLambda0 = new RemoteConfigDeferredProxyExternalSyntheticLambda0();
        // The first companion wraps this instance, so it carries the current field values.
        remoteConfigDeferredProxyExternalSyntheticLambda0.r8lambdaBF3ZJ3z4oFGdvc33gfBi3kT_K5A = this;
        return remoteConfigDeferredProxyExternalSyntheticLambda0;
    }

    @Override
    public final FtsTableInfoCompanion BuiltInFictitiousFunctionClassFactory() {
        RemoteConfigDeferredProxyExternalSyntheticLambda0 remoteConfigDeferredProxyExternalSyntheticLambda0 = new RemoteConfigDeferredProxyExternalSyntheticLambda0();
        // The second companion wraps a new, empty instance, so it carries none of this instance's
        // fields.
        remoteConfigDeferredProxyExternalSyntheticLambda0.r8lambdaBF3ZJ3z4oFGdvc33gfBi3kT_K5A = new YearGridAdapterViewHolder();
        return remoteConfigDeferredProxyExternalSyntheticLambda0;
    }

    /**
     * Both flags return true here, whereas WrapperDataSourceload1 returns false for
     * ProtoBufTypeBuilder.
     */
    @Override
    public final boolean ProtoBufTypeBuilder() {
        return true;
    }

    @Override
    public final boolean findIgnoreUnknownProperties() {
        return true;
    }
}
