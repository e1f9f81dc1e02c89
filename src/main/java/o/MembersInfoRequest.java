/*
 * Carries two MembersInfo values as Gson-mapped fields and sends them under a fixed transaction
 * code, with the object itself as the body, inside a session and without encryption.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class MembersInfoRequest extends BaseRequest {
    @SerializedName("membersStoredInfo")
    public MembersInfo membersStoredInfo;
    @SerializedName("membersUserInfo")
    public MembersInfo membersUserInfo;

    /**
     * Both fields start out null and are meant to be assigned by the caller.
     */
    public static MembersInfoRequest create() {
        return new MembersInfoRequest();
    }

    @Override
    public final String transactionCode() {
        return "TRDPWST1";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // Builds a fresh wrapper holding this object on each call.
        ObjectRequestBody lambda = new ObjectRequestBody();
        lambda.request = this;
        return lambda;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // Returns null, so there is no empty body for this request.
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
}
