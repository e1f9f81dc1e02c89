package o;

/**
 * Request for transaction "LOGNKT02"; it always expects a primary response and never a secondary
 * one.
 */
public class SessionLogTransaction extends BaseTransaction {
    @FieldName(name = "resultCode")
    public int resultCode;
    @FieldName(name = "sessionUserInfo")
    public SessionInfo sessionUserInfo;
    @FieldName(name = "membersUserInfo")
    public SessionInfo membersUserInfo;
    @FieldName(name = "secureSessionInfo")
    public SessionInfo secureSessionInfo;

    @Override
    public final String getTransactionCode() {
        return "LOGNKT02";
    }

    @Override
    public final TransactionResponse createResponse() {
        // The response keeps a back-reference to this request.
        SessionLogResponse response = new SessionLogResponse();
        response.request = this;
        return response;
    }

    @Override
    public final TransactionResponse createSecondaryResponse() {
        return null;
    }

    @Override
    public final boolean hasSecondaryResponse() {
        return false;
    }

    @Override
    public final boolean expectsResponse() {
        return true;
    }
}
