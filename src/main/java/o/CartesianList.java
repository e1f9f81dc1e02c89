/*
 * Request model whose public fields are serialized by their JsonKey names; it asks for encryption
 * and no session, and it sends itself wrapped as the body.
 */
package o;

/**
 * Model serialized under the JsonKey names and identified by the code from transactionCode.
 */
public class CartesianList extends BaseRequest
{
    @JsonKey(name = "isAgree")
    public boolean isAgree;
    @JsonKey(name = "action")
    public int action;
    @JsonKey(name = "name")
    public String name;
    @JsonKey(name = "uid")
    public String uid;
    @JsonKey(name = "customData")
    public MembersInfo customData;
    @JsonKey(name = "secureJoomin")
    public String secureJoomin;
    @JsonKey(name = "birthday")
    public String birthday;
    @JsonKey(name = "secureKey")
    public String secureKey;
    @JsonKey(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @JsonKey(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;
    
    /**
     * Returns a fresh instance with every field at its Java default.
     */
    public static CartesianList create() {
        return new CartesianList();
    }
    
    @Override
    public final boolean needsEncryption() {
        return true;
    }
    
    @Override
    public final boolean needsSession() {
        return false;
    }
    
    @Override
    public final String transactionCode() {
        return "CERAGR01";
    }
    
    @Override
    public final AbstractRequestBody requestBody() {
        // The whole object becomes the body, so every JsonKey field set on it is sent.
        final ObjectRequestBody mapper = new ObjectRequestBody();
        mapper.request = this;
        return mapper;
    }
    
    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }
}
