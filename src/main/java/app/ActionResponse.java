package app;

import o.mergeTransportInfo;

public class ActionResponse extends findFirstScrollingChild {
    @mergeTransportInfo(ProtoBufTypeBuilder = "actionCode")
    public int actionCode;
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersUserInfo")
    public AutoValue_CrashlyticsReport_Session_Event_Log1 membersUserInfo;
    @mergeTransportInfo(ProtoBufTypeBuilder = "message")
    public String message;
    @mergeTransportInfo(ProtoBufTypeBuilder = "url")
    public String url;

    @Override
    public final String isCompatVectorFromResourcesEnabled() {
        return "";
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
        result.actionResponse = this;
        return result;
    }
}
