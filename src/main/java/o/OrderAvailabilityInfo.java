/*
 * Describes a request with transaction code ORDAVL03 that is sent encrypted and needs no session.
 * It carries three long quantity fields, serialized under their declared names.
 */
package o;

public class OrderAvailabilityInfo extends BaseRequest {
    @SerializedField(value = "buyLoanQuantity")
    public long buyLoanQuantity;
    @SerializedField(value = "buyQuantity")
    public long buyQuantity;
    @SerializedField(value = "sellQuantity")
    public long sellQuantity;

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final boolean needsSession() {
        return false;
    }

    @Override
    public final String transactionCode() {
        return "ORDAVL03";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody result = new ObjectRequestBody();
        // The body holds this instance itself rather than a copy of its fields.
        result.request = this;
        return result;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }
}
