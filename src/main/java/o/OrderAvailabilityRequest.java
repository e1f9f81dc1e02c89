/*
 * Order availability request whose fields are serialized under their JsonKey names. It reports a
 * fixed transaction code, asks for encryption and needs no session.
 */
package o;

public class OrderAvailabilityRequest extends BaseRequest {
    @JsonKey(name = "quantity")
    public long quantity;
    @JsonKey(name = "isBorrow")
    public boolean isBorrow;
    @JsonKey(name = "type")
    public long type;
    @JsonKey(name = "orderType")
    public String orderType;
    @JsonKey(name = "orderOption")
    public String orderOption;
    @JsonKey(name = "money")
    public long money;
    @JsonKey(name = "shortCode")
    public String shortCode;
    
    @Override
    public final String transactionCode() {
        return "ORDAVL02";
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
    public final AbstractRequestBody requestBody() {
        // The body holds a reference to this request object, not a copy, so field values are read
        // from it as they stand.
        ObjectRequestBody message = new ObjectRequestBody();
        message.request = this;
        return message;
    }
    
    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // There is no empty body variant; callers get null.
        return null;
    }
}
