package app;

import java.util.Map;
import o.mergeTransportInfo;

public class LoginRequest extends findFirstScrollingChild {
    @mergeTransportInfo(ProtoBufTypeBuilder = "accounts")
    public Map<String, getRole> accounts;
    @mergeTransportInfo(ProtoBufTypeBuilder = "firmUID")
    public String firmUid;
    @mergeTransportInfo(ProtoBufTypeBuilder = "hasUserAgreement")
    public boolean hasUserAgreement;
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersUserInfo")
    public AutoValue_CrashlyticsReport_Session_Event_Log1 membersUserInfo;
    @mergeTransportInfo(ProtoBufTypeBuilder = "nextKey")
    public AutoValue_CrashlyticsReport_Session_Event_Log1 nextKey;
    @mergeTransportInfo(ProtoBufTypeBuilder = "recentTime")
    public String recentTime;

    @Override
    public final String isCompatVectorFromResourcesEnabled() {
        return "LOGNAC01";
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

    @Override
    public final FtsTableInfoCompanion isValidPerfMetric() {
        truncatedMessage result = new truncatedMessage();
        result.InspectableKt = this;
        return result;
    }
}
