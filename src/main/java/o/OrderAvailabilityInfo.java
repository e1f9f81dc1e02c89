package o;

/**
 * Order availability reply whose three quantities are filled from the fields named in the
 * annotations.
 */
public class OrderAvailabilityInfo extends BaseOrderInfo {
    @SerializedField(value = "buyLoanQuantity")
    public long buyLoanQuantity;
    @SerializedField(value = "buyQuantity")
    public long buyQuantity;
    @SerializedField(value = "sellQuantity")
    public long sellQuantity;

    @Override
    public final boolean isAvailable() {
        // Always reports available and never an error, regardless of the quantities received.
        return true;
    }

    @Override
    public final boolean isError() {
        return false;
    }

    @Override
    public final String getTrCode() {
        // Transaction code identifying this request type to the server.
        return "ORDAVL03";
    }

    @Override
    public final OrderMessage toMessage() {
        OrderAvailabilityMessageImpl result = new OrderAvailabilityMessageImpl();
        // The message keeps a reference to this object, so it reflects later changes to these
        // fields.
        result.owner = this;
        return result;
    }

    @Override
    public final OrderMessage toExtraMessage() {
        // No extra message for this reply type; callers must handle null.
        return null;
    }
}
