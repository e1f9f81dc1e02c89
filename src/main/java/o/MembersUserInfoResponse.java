package o;

import java.util.ArrayList;

/**
 * Response whose fields are filled by name from the "membersUserInfo", "userIDList" and
 * "resultCode" keys.
 */
public class MembersUserInfoResponse extends findFirstScrollingChild {
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersUserInfo")
    public AutoValue_CrashlyticsReport_Session_Event_Log1 membersUserInfo;
    @mergeTransportInfo(ProtoBufTypeBuilder = "userIDList")
    public ArrayList<String> userIDList;
    @mergeTransportInfo(ProtoBufTypeBuilder = "resultCode")
    public int resultCode = 0;

    @Override
    public final boolean ProtoBufTypeBuilder() {
        return false;
    }

    @Override
    public final FtsTableInfoCompanion BuiltInFictitiousFunctionClassFactory() {
        // No companion object is produced for this call, so callers must handle null.
        return null;
    }

    @Override
    public final FtsTableInfoCompanion isValidPerfMetric() {
        truncatedMessage message = new truncatedMessage();
        // The new message holds this response, so it sees later changes to its fields.
        message.K = this;
        return message;
    }

    @Override
    public final boolean findIgnoreUnknownProperties() {
        return true;
    }

    public static MembersUserInfoResponse newInstance() {
        return new MembersUserInfoResponse();
    }

    @Override
    public final String isCompatVectorFromResourcesEnabled() {
        // Fixed identifier this response reports for itself.
        return "LOGNUC01";
    }
}
