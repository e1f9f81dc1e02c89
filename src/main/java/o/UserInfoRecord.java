/*
 * Request model for a user info transaction: Gson serialises the annotated fields, and the
 * overrides tell the request layer to require a session, skip encryption and use transaction code
 * IDENTI01.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class UserInfoRecord extends BaseRequest {
    @SerializedName("telNumber")
    public String telNumber;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("type")
    public int type;
    @SerializedName("membersUserInfo")
    public MembersInfo membersUserInfo;
    @SerializedName("membersStoredInfo")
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
    public final AbstractRequestBody requestBody() {
        // Wraps this record as the request object, so its serialised fields form the request body.
        ObjectRequestBody remoteConfigDeferredProxyExternalSyntheticLambda0 = new ObjectRequestBody();
        remoteConfigDeferredProxyExternalSyntheticLambda0.request = this;
        return remoteConfigDeferredProxyExternalSyntheticLambda0;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }
}
