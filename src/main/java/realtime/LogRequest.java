/*
 * Request model whose annotated fields are serialized under the given JSON names and sent with
 * transaction code LOGNEX20. requestBody wraps the request object itself in an ObjectRequestBody,
 * no empty body is provided, encryption is off and a session is required.
 */
package realtime;

import o.BaseRequest;
import o.MembersInfo;
import o.AbstractRequestBody;
import o.ObjectRequestBody;
import o.JsonField;

public class LogRequest extends BaseRequest {
    @JsonField(name = "customData")
    public MembersInfo customData;
    @JsonField(name = "fdsInfo")
    public String fdsInfo;
    @JsonField(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;
    @JsonField(name = "uid")
    public String uid;
    @JsonField(name = "userID")
    public String userId;
    @JsonField(name = "userPW")
    public String userPw;

    @Override
    public final String transactionCode() {
        return "LOGNEX20";
    }

    public static LogRequest create() {
        return new LogRequest();
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body keeps a reference to this request, so fields set after requestBody is called
        // still reach the body object.
        ObjectRequestBody provider = new ObjectRequestBody();
        provider.request = this;
        return provider;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        // A failed send is not retried, yet needsSession returns true.
        return false;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
