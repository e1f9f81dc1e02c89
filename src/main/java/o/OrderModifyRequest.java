package o;

import java.util.List;

/**
 * Modifies the orders in orderInfoList for one account, under code ORDMDF01; the request is signed
 * and authenticated.
 */
public class OrderModifyRequest extends TransactionRequest {
    @FieldName(name = "account")
    public String account;
    @FieldName(name = "orderInfoList")
    public List<OrderInfo> orderInfoList;

    @Override
    public final String getTransactionCode() {
        return "ORDMDF01";
    }

    @Override
    public final RequestMessage createMessage() {
        // The request goes in the envelope's orderModifyRequest slot.
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.orderModifyRequest = this;
        return envelope;
    }

    @Override
    public final boolean requiresSignature() {
        return true;
    }

    @Override
    public final RequestMessage createSecondaryMessage() {
        return null;
    }

    @Override
    public final boolean requiresAuthentication() {
        return true;
    }
}
