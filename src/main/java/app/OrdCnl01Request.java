/*
 * Request for transaction code ORDCNL01 that carries an account and a list of order entries. It
 * serializes itself as the body and asks for both encryption and a session.
 */
package app;

import o.BaseRequest;
import o.OrderInfo;
import o.SerializedField;
import o.AbstractRequestBody;
import o.ObjectRequestBody;

public class OrdCnl01Request extends BaseRequest {

    @SerializedField(name = "account")
    public String account;

    @SerializedField(name = "orderInfoList")
    public java.util.List<OrderInfo> orderInfoList;

    @Override
    public final String transactionCode() {
        return "ORDCNL01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody encoder = new ObjectRequestBody();
        // The body holds a reference to this request rather than a copy, so fields set after this
        // call are still visible through it.
        encoder.request = this;
        return encoder;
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
