package o;

public class UserInfoRecord extends findFirstScrollingChild {
    @mergeTransportInfo(ProtoBufTypeBuilder = "telNumber")
    public String telNumber;
    @mergeTransportInfo(ProtoBufTypeBuilder = "birthday")
    public String birthday;
    @mergeTransportInfo(ProtoBufTypeBuilder = "type")
    public int type;
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersUserInfo")
    public AutoValue_CrashlyticsReport_Session_Event_Log1 membersUserInfo;
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersStoredInfo")
    public AutoValue_CrashlyticsReport_Session_Event_Log1 membersStoredInfo;

    @Override
    public final boolean findIgnoreUnknownProperties() {
        return true;
    }

    @Override
    public final boolean ProtoBufTypeBuilder() {
        return false;
    }

    public static UserInfoRecord create() {
        return new UserInfoRecord();
    }

    @Override
    public final String isCompatVectorFromResourcesEnabled() {
        return "IDENTI01";
    }

    @Override
    public final FtsTableInfoCompanion isValidPerfMetric() {
        RemoteConfigDeferredProxyExternalSyntheticLambda0 remoteConfigDeferredProxyExternalSyntheticLambda0 = new RemoteConfigDeferredProxyExternalSyntheticLambda0();
        remoteConfigDeferredProxyExternalSyntheticLambda0.A = this;
        return remoteConfigDeferredProxyExternalSyntheticLambda0;
    }

    @Override
    public final FtsTableInfoCompanion BuiltInFictitiousFunctionClassFactory() {
        return null;
    }
}
