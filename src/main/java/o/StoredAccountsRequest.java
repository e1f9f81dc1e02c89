/*
 * Request that Gson serializes with stored member info and a string-keyed accounts map under their
 * annotated names.
 */
package o;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

public class StoredAccountsRequest extends BaseRequest {
    @SerializedName("membersStoredInfo")
    public MembersInfo membersStoredInfo;
    @SerializedName("accounts")
    public Map<String, getRole> accounts;

    /**
     * Needs a session but no encryption.
     */
    @Override // o.findFirstScrollingChild
    public final boolean needsSession() {
        return true;
    }

    @Override // o.findFirstScrollingChild
    public final boolean needsEncryption() {
        return false;
    }

    @Override // o.findFirstScrollingChild
    public final String transactionCode() {
        // Fixed transaction code sent with this request type.
        return "LOGNEX20";
    }

    @Override // o.findFirstScrollingChild
    public final AbstractRequestBody emptyRequestBody() {
        // Null, so this request has no empty-body form.
        return null;
    }

    @Override // o.findFirstScrollingChild
    public final AbstractRequestBody requestBody() {
        // Wraps this object itself as the body's payload, so the two fields above become the
        // request content.
        ObjectRequestBody message = new ObjectRequestBody();
        message.request = this;
        return message;
    }
}
