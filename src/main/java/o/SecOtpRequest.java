/*
 * Request sent under a fixed transaction code, carrying a next action, an integer status and
 * stored member info as serialized fields; it needs a session but no encryption.
 */
package o;

public class SecOtpRequest extends BaseRequest {
    @SerializedField(value = "nextAction")
    public String nextAction;
    @SerializedField(value = "status")
    public int status;
    @SerializedField(value = "membersStoredInfo")
    public MembersInfo membersStoredInfo;
    
    @Override
    public final boolean needsEncryption() {
        return false;
    }
    
    @Override
    public final boolean needsSession() {
        return true;
    }
    
    @Override
    public final String transactionCode() {
        return "SECOTP01";
    }
    
    @Override
    public final AbstractRequestBody requestBody() {
        // The body references this same object, so field changes made later still show through it;
        // emptyRequestBody gives null instead.
        ObjectRequestBody transactionMessageImpl = new ObjectRequestBody();
        transactionMessageImpl.request = this;
        return transactionMessageImpl;
    }
    
    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }
}
