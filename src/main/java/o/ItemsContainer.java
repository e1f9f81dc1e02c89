/*
 * Request that carries a list of DeptItem under the JSON key items, is sent with transaction code
 * DEPT0011, and is marked as needing encryption and a session.
 */
package o;

public class ItemsContainer extends BaseRequest {
    @JsonField(name = "items")
    public java.util.List<DeptItem> items;

    @Override
    public final String transactionCode() {
        return "DEPT0011";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body holds this request itself, so items go out as currently set.
        ObjectRequestBody itemsMessage = new ObjectRequestBody();
        itemsMessage.request = this;
        return itemsMessage;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
