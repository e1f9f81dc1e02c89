/*
 * Builds a request carrying account, password, identity and member details, whose public fields
 * are serialized under their JsonKey names. requestBody wraps the request object itself in an
 * ObjectRequestBody. The overrides mark it as encrypted, usable without a session and sent under a
 * fixed transaction code.
 */
package realtime;

import o.BaseRequest;
import o.MembersInfo;
import o.AbstractRequestBody;
import o.ObjectRequestBody;
import o.JsonKey;

public class SecureLoginRequest extends BaseRequest {

    /**
     * Returns a fresh instance with every field at its default, for the caller to fill in.
     */
    public static SecureLoginRequest create() {
        return new SecureLoginRequest();
    }

    @JsonKey(name = "type")
    public int type;
    @JsonKey(name = "action")
    public int action;
    @JsonKey(name = "uid")
    public String uid;
    @JsonKey(name = "accPw")
    public String accountPw;
    @JsonKey(name = "account")
    public String account;
    @JsonKey(name = "birthday")
    public String birthday;
    @JsonKey(name = "userPW")
    public String userPw;
    @JsonKey(name = "userID")
    public String userId;
    @JsonKey(name = "name")
    public String name;
    @JsonKey(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @JsonKey(name = "secureKey")
    public String secureKey;
    @JsonKey(name = "secureJoomin")
    public String secureJoomin;
    @JsonKey(name = "customData")
    public MembersInfo customData;
    @JsonKey(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody codec = new ObjectRequestBody();
        codec.request = this;
        return codec;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // Returns null because this request has no empty-body form.
        return null;
    }

    @Override
    public final boolean needsSession() {
        return false;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final String transactionCode() {
        return "CERMGR01";
    }
}
