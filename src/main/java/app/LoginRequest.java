/*
 * Describes the login request sent under transaction code LOGNAC01. It holds accounts keyed by
 * string, a firm identifier, an agreement flag, member info, a next key and a recent time, each
 * serialized by Gson under its annotated name. It needs a session but no encryption, and sends
 * itself wrapped in an ObjectRequestBody.
 */
package app;

import o.BaseRequest;
import o.MembersInfo;
import o.AbstractRequestBody;
import o.ObjectRequestBody;
import java.util.Map;
import com.google.gson.annotations.SerializedName;

public class LoginRequest extends BaseRequest {
    @SerializedName("accounts")
    public Map<String, getRole> accounts;
    @SerializedName("firmUID")
    public String firmUid;
    @SerializedName("hasUserAgreement")
    public boolean hasUserAgreement;
    @SerializedName("membersUserInfo")
    public MembersInfo membersUserInfo;
    @SerializedName("nextKey")
    public MembersInfo nextKey;
    @SerializedName("recentTime")
    public String recentTime;

    @Override
    public final String transactionCode() {
        return "LOGNAC01";
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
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
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody result = new ObjectRequestBody();
        result.request = this;
        return result;
    }
}
