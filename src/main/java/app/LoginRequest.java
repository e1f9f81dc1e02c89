package app;

import o.BaseRequest;
import o.MembersInfo;
import o.FtsTableInfoCompanion;
import o.ObjectRequestBody;
import java.util.Map;
import o.mergeTransportInfo;

public class LoginRequest extends BaseRequest {
    @mergeTransportInfo(ProtoBufTypeBuilder = "accounts")
    public Map<String, getRole> accounts;
    @mergeTransportInfo(ProtoBufTypeBuilder = "firmUID")
    public String firmUid;
    @mergeTransportInfo(ProtoBufTypeBuilder = "hasUserAgreement")
    public boolean hasUserAgreement;
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @mergeTransportInfo(ProtoBufTypeBuilder = "nextKey")
    public MembersInfo nextKey;
    @mergeTransportInfo(ProtoBufTypeBuilder = "recentTime")
    public String recentTime;

    @Override
    public final String transactionCode() {
        return "LOGNAC01";
    }

    @Override
    public final FtsTableInfoCompanion emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final FtsTableInfoCompanion requestBody() {
        ObjectRequestBody result = new ObjectRequestBody();
        result.request = this;
        return result;
    }
}
