package o;

import java.util.List;

/**
 * Response holding column names, string records and a nextKey node.
 */
public class RecordListSource extends TransactionResponse {
    @SerializedField(name = "fieldArray")
    public List<String> fieldArray;
    @SerializedField(name = "nextKey")
    public DataNode nextKey;
    @SerializedField(name = "recordArray")
    public List<List<String>> recordArray;

    @Override
    public final String getTransactionId() {
        // Fixed transaction id for every instance.
        return "TRDLST01";
    }

    @Override
    public final TransactionMessage toMessage() {
        // The message carries this object itself, not a copy.
        ResponseMessage message = new ResponseMessage();
        message.response = this;
        return message;
    }

    @Override
    public final TransactionMessage toSecondaryMessage() {
        // There is never a secondary message, so callers must handle null.
        return null;
    }

    @Override
    public final boolean isStreaming() {
        return false;
    }

    @Override
    public final boolean isPageable() {
        // Pageable but not streaming.
        return true;
    }
}
