/*
 * Describes a request payload carrying an action code, member info, a message and a URL, each
 * serialized by Gson under its annotated name. It reports an empty transaction code, no prebuilt
 * body, no encryption and a required session, and sends itself wrapped as its body.
 */
package app;

import o.BaseRequest;
import o.MembersInfo;
import o.AbstractRequestBody;
import o.ObjectRequestBody;
import com.google.gson.annotations.SerializedName;

public class ActionResponse extends BaseRequest {
    @SerializedName("actionCode")
    public int actionCode;
    @SerializedName("membersUserInfo")
    public MembersInfo membersUserInfo;
    @SerializedName("message")
    public String message;
    @SerializedName("url")
    public String url;

    @Override
    public final String transactionCode() {
        return "";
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
