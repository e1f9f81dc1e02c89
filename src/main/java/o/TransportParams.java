/*
 * Request model whose public fields are mapped to the JSON names given in their JsonKey
 * annotations. It reports a fixed transaction code, asks for encryption and needs no session. Its
 * body is an ObjectRequestBody that wraps the request itself, while the empty-body variant returns
 * null. create returns a fresh instance with every field at its default.
 */
package o;

public class TransportParams extends BaseRequest {
    @JsonKey(name = "type")
    public int type;
    @JsonKey(name = "fdsInfo")
    public String fdsInfo;
    @JsonKey(name = "uid")
    public String uid;
    @JsonKey(name = "userID")
    public String userID;
    @JsonKey(name = "userPW")
    public String userPW;
    @JsonKey(name = "customData")
    public MembersInfo customData;
    @JsonKey(name = "secureKey")
    public String secureKey;
    @JsonKey(name = "secureJoomin")
    public String secureJoomin;
    @JsonKey(name = "birthday")
    public String birthday;
    @JsonKey(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @Override
    public final String transactionCode() {
        // The same constant is returned for every instance, whatever the field values.
        return "LOGNEX25";
    }

    public static TransportParams create() {
        return new TransportParams();
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body keeps a reference to this object rather than a snapshot, so field changes made
        // after this call show up in the body.
        ObjectRequestBody handler = new ObjectRequestBody();
        handler.request = this;
        return handler;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsSession() {
        return false;
    }

}
