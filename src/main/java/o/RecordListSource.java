/*
 * Request and result type for transaction code TRDLST01: the object itself becomes the request
 * body, sent with a session and without encryption. Its fields hold a list of field names, rows of
 * string values and nextKey.
 */
package o;

import java.util.List;

public class RecordListSource extends BaseRequest {
    @SerializedField(name = "fieldArray")
    public List<String> fieldArray;
    @SerializedField(name = "nextKey")
    public MembersInfo nextKey;
    @SerializedField(name = "recordArray")
    public List<List<String>> recordArray;

    @Override
    public final String transactionCode() {
        return "TRDLST01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody message = new ObjectRequestBody();
        message.request = this;
        return message;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // No empty-body variant exists, so callers get null.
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
