package o;

import java.util.Map;

/**
 * Request carrying two serialized fields, named by the annotations.
 */
public class clearService extends findFirstScrollingChild {
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersStoredInfo")
    public AutoValue_CrashlyticsReport_Session_Event_Log1 membersStoredInfo;
    @mergeTransportInfo(ProtoBufTypeBuilder = "accounts")
    public Map<String, getRole> accounts;

    @Override // o.findFirstScrollingChild
    public final boolean findIgnoreUnknownProperties() {
        return true;
    }

    @Override // o.findFirstScrollingChild
    public final boolean ProtoBufTypeBuilder() {
        return false;
    }

    @Override // o.findFirstScrollingChild
    public final String isCompatVectorFromResourcesEnabled() {
        return "LOGNEX20";
    }

    @Override // o.findFirstScrollingChild
    public final FtsTableInfoCompanion BuiltInFictitiousFunctionClassFactory() {
        return null;
    }

    /**
     * Each call creates a new message that refers back to this request.
     */
    @Override // o.findFirstScrollingChild
    public final FtsTableInfoCompanion isValidPerfMetric() {
        truncatedMessage message = new truncatedMessage();
        message.request = this;
        return message;
    }
}
