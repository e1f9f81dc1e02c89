/*
 * Gson-serialized request object for the transaction code returned by transactionCode. requestBody
 * wraps this instance in an ObjectRequestBody, and the flags mark the request as sent without
 * encryption but inside a session.
 */
package o;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class MembersUserInfoResponse extends BaseRequest {
    @SerializedName("membersUserInfo")
    public MembersInfo membersUserInfo;
    @SerializedName("userIDList")
    public ArrayList<String> userIDList;
    @SerializedName("resultCode")
    public int resultCode = 0;

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // There is no empty-body form, so callers of this variant get null.
        return null;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody message = new ObjectRequestBody();
        // The body holds this object itself, so any field set after this call is still seen when
        // the body is serialized.
        message.request = this;
        return message;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    public static MembersUserInfoResponse newInstance() {
        return new MembersUserInfoResponse();
    }

    @Override
    public final String transactionCode() {
        return "LOGNUC01";
    }
}
