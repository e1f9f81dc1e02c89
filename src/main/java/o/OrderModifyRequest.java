/*
 * Request naming an account and a list of OrderInfo entries under code ORDMDF01. needsEncryption
 * and needsSession return true, and the body is this request in a new ObjectRequestBody.
 */
package o;

import java.util.List;

public class OrderModifyRequest extends BaseRequest {
    @FieldName(name = "account")
    public String account;
    @FieldName(name = "orderInfoList")
    public List<OrderInfo> orderInfoList;

    @Override
    public final String transactionCode() {
        return "ORDMDF01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody envelope = new ObjectRequestBody();
        envelope.request = this;
        return envelope;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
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
