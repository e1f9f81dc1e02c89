package o;

/**
 * Request model whose annotated fields are serialized under the given names.
 */
public class hasPowerOtherModes extends findFirstScrollingChild {
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersUserInfo")
    public AutoValue_CrashlyticsReport_Session_Event_Log1 membersUserInfo;
    @mergeTransportInfo(ProtoBufTypeBuilder = "tradePw")
    public String tradePw;

    public static hasPowerOtherModes create() {
        return new hasPowerOtherModes();
    }

    @Override
    public final FtsTableInfoCompanion BuiltInFictitiousFunctionClassFactory() {
        return null;
    }

    @Override
    public final boolean ProtoBufTypeBuilder() {
        return false;
    }

    @Override
    public final String isCompatVectorFromResourcesEnabled() {
        // Fixed identifier string returned as is.
        return "TRDPWRG1";
    }

    @Override
    public final boolean findIgnoreUnknownProperties() {
        return true;
    }

    /**
     * Each call returns a new wrapper that points back to this request.
     */
    @Override
    public final FtsTableInfoCompanion isValidPerfMetric() {
        RemoteConfigDeferredProxyExternalSyntheticLambda0 remoteConfigDeferredProxyExternalSyntheticLambda0 = new RemoteConfigDeferredProxyExternalSyntheticLambda0();
        remoteConfigDeferredProxyExternalSyntheticLambda0.flip = this;
        return remoteConfigDeferredProxyExternalSyntheticLambda0;
    }
}
