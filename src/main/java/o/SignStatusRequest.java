/*
 * Request for code SIGNST01 holding a list of account strings and a MembersInfo under the key
 * nextKey. Its overrides report needsEncryption false and needsSession true, and wrap this request
 * in a new ObjectRequestBody.
 */
package o;

import java.util.List;

public class SignStatusRequest extends BaseRequest {
    @FieldName(name = "nextKey")
    public MembersInfo nextKey;
    @FieldName(name = "accountList")
    public List<String> accountList;

    @Override
    public final String transactionCode() {
        return "SIGNST01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody envelope = new ObjectRequestBody();
        envelope.request = this;
        return envelope;
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
