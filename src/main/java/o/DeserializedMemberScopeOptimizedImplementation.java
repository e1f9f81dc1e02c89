package o;

public class DeserializedMemberScopeOptimizedImplementation extends findFirstScrollingChild {
    /**
     * Request model; the annotation names give the serialized keys, such as membersStoredInfo.
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersStoredInfo")
    public AutoValue_CrashlyticsReport_Session_Event_Log1 BuiltInFictitiousFunctionClassFactory;
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersUserInfo")
    public AutoValue_CrashlyticsReport_Session_Event_Log1 isCompatVectorFromResourcesEnabled;

    public static DeserializedMemberScopeOptimizedImplementation create() {
        return new DeserializedMemberScopeOptimizedImplementation();
    }

    @Override
    public final String isCompatVectorFromResourcesEnabled() {
        // Fixed code that identifies this request type.
        return "TRDPWST1";
    }

    @Override
    public final FtsTableInfoCompanion isValidPerfMetric() {
        RemoteConfigDeferredProxyExternalSyntheticLambda0 lambda = new RemoteConfigDeferredProxyExternalSyntheticLambda0();
        // The returned object keeps a reference to this request.
        lambda.getFavicon = this;
        return lambda;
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
    public final boolean findIgnoreUnknownProperties() {
        return true;
    }
}
