/*
 * Session-bound, unencrypted SVCLST01 transaction whose body is this object; its JSON fields are a
 * list of field names, a nextKey, and records as lists of strings.
 */
package o;

import java.util.List;

public class SvclstRequest extends BaseRequest {
    @JsonName(name = "fieldArray")
    public List<String> fieldArray;
    @JsonName(name = "nextKey")
    public MembersInfo nextKey;
    @JsonName(name = "recordArray")
    public List<List<String>> recordArray;

    @Override
    public final String transactionCode() {
        return "SVCLST01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody trRequestSpec = new ObjectRequestBody();
        trRequestSpec.request = this;
        return trRequestSpec;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // No empty-body form is supplied for this transaction.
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
}
