package o;

/**
 * Encrypted, unpaged request with a fixed trCode. Fields are serialized under their JsonField
 * names.
 */
public class ReflectionAccessFilter extends TransactionRequest {
    @JsonField(name = "originData")
    public String originData;
    @JsonField(name = "membersUserInfo")
    public AutoValue_CrashlyticsReport_Session_Event_Log1 membersUserInfo;
    @JsonField(name = "originTRCode")
    public String originTRCode;
    @JsonField(name = "cipherText")
    public String cipherText;

    @Override
    public final String trCode() {
        return "CUSTEN01";
    }

    @Override
    public final boolean isPaged() {
        return false;
    }

    @Override
    public final boolean isEncrypted() {
        return true;
    }

    @Override
    public final FtsTableInfoCompanion createAlternateHandler() {
        // There is no alternate handler, so callers get null.
        return null;
    }

    @Override
    public final FtsTableInfoCompanion createHandler() {
        RemoteConfigDeferredProxyExternalSyntheticLambda0 handler = new RemoteConfigDeferredProxyExternalSyntheticLambda0();
        // The handler keeps a reference back to this request.
        handler.request = this;
        return handler;
    }
}
