package app;

import o.BaseRequest;
import o.MembersInfo;
import o.FtsTableInfoCompanion;
import o.ObjectRequestBody;
import o.mergeTransportInfo;

public class ActionResponse extends BaseRequest {
    @mergeTransportInfo(ProtoBufTypeBuilder = "actionCode")
    public int actionCode;
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @mergeTransportInfo(ProtoBufTypeBuilder = "message")
    public String message;
    @mergeTransportInfo(ProtoBufTypeBuilder = "url")
    public String url;

    @Override
    public final String transactionCode() {
        return "";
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
