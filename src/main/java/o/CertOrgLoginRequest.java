/*
 * Describes a login request whose public fields are sent as JSON under the names in their
 * annotations. It returns a fixed transaction code and wraps itself in an ObjectRequestBody as the
 * request body. It has no empty body, needs no session, and asks for encryption.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class CertOrgLoginRequest extends BaseRequest {
    @SerializedName(value = "uid")
    public String uid;

    @SerializedName(value = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @SerializedName(value = "dn")
    public String dn;
    @SerializedName(value = "secureKey")
    public String secureKey;
    @SerializedName(value = "secureJoomin")
    public String secureJoomin;
    @SerializedName(value = "birthday")
    public String birthday;
    @SerializedName(value = "name")
    public String name;


    @SerializedName(value = "action")
    public int action;
    @SerializedName(value = "accPw")
    public String accPw;
    /**
     * The JSON key is "userID", with capital letters, and not the Java field name; "userPW" below
     * works the same way.
     */
    @SerializedName(value = "userID")
    public String userId;
    @SerializedName(value = "userPW")
    public String userPw;
    @SerializedName(value = "customData")
    public MembersInfo customData;
    @SerializedName(value = "account")
    public String account;
    @SerializedName(value = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    /**
     * Returns a new request with every field at its default: null references and action 0.
     */
    public static CertOrgLoginRequest create() {
        CertOrgLoginRequest instance = new CertOrgLoginRequest();
        return instance;
    }

    @Override
    public final String transactionCode() {
        return "CERORG01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody provider = new ObjectRequestBody();
        // The body holds this request object itself, not a copy of its fields.
        provider.request = this;
        return provider;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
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
}
