/*
 * Describes one server request: a fixed transaction code, a body that wraps this object, and flags
 * saying that the call needs a session but no encryption. The ResponseField annotations map each
 * public string field to a name of the same spelling.
 */
package realtime;

import o.BaseRequest;
import o.AbstractRequestBody;
import o.ObjectRequestBody;

public class CustomerInfoResponse extends BaseRequest {
    @ResponseField(name = "custName")
    public String custName;
    @ResponseField(name = "custNo")
    public String custNo;
    @ResponseField(name = "phoneNumber")
    public String phoneNumber;
    @ResponseField(name = "telCode")
    public String telCode;
    @ResponseField(name = "txId")
    public String txId;

    /**
     * Returns a new instance with every field null.
     */
    public static CustomerInfoResponse newInstance() {
        return new CustomerInfoResponse();
    }

    // Transaction code identifying this request
    @Override
    public final String transactionCode() {
        return "MPNMAU03";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody handler = new ObjectRequestBody();
        // The body keeps a reference to this object, so it sees any field values set after this
        // call.
        handler.request = this;
        return handler;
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
    public final AbstractRequestBody emptyRequestBody() {
        // No empty-body variant is supplied, so callers get null here.
        return null;
    }
}
