package o;

public class UserInfoRecord extends BaseRequest {
    @mergeTransportInfo(ProtoBufTypeBuilder = "telNumber")
    public String telNumber;
    @mergeTransportInfo(ProtoBufTypeBuilder = "birthday")
    public String birthday;
    @mergeTransportInfo(ProtoBufTypeBuilder = "type")
    public int type;
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    public static UserInfoRecord create() {
        return new UserInfoRecord();
    }

    @Override
    public final String transactionCode() {
        return "IDENTI01";
    }

    @Override
    public final FtsTableInfoCompanion requestBody() {
        ObjectRequestBody remoteConfigDeferredProxyExternalSyntheticLambda0 = new ObjectRequestBody();
        remoteConfigDeferredProxyExternalSyntheticLambda0.request = this;
        return remoteConfigDeferredProxyExternalSyntheticLambda0;
    }

    @Override
    public final FtsTableInfoCompanion emptyRequestBody() {
        return null;
    }
}
