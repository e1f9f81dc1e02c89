package o;

/**
 * Request sent under transaction code LOGNEX21; it always expects a response and never runs as
 * realtime.
 */
public class Problem extends TransactionRequest {

    @SerializedField(name = "status")
    public int status;
    @SerializedField(name = "type")
    public int type;

    @SerializedField(name = "membersUserInfo")
    public MemberInfo membersUserInfo;

    @SerializedField(name = "membersStoredInfo")
    public MemberInfo membersStoredInfo;

    @Override
    public final boolean isRealtime() {
        return false;
    }

    @Override
    public final boolean needsResponse() {
        return true;
    }

    @Override
    public final TransactionResponse createRealtimeResponse() {
        // Null here because the request never runs as realtime.
        return null;
    }

    @Override
    public final TransactionResponse createResponse() {
        ProblemResponse response = new ProblemResponse();
        // The response keeps its request so the response handling can read the fields that were
        // sent.
        response.request = this;
        return response;
    }

    @Override
    public final String getTransactionCode() {
        return "LOGNEX21";
    }
}
