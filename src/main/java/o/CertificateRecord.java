package o;

import java.util.ArrayList;

/**
 * Request tied to a certificate DN; the JSON names on the fields are what the server sees.
 */
public class CertificateRecord extends TransactionRequest {
    @JsonField(name = "certDN")
    public String certDN;
    @JsonField(name = "certDNList")
    public ArrayList<String> certDNList;
    @JsonField(name = "emergency")
    public boolean emergency;
    @JsonField(name = "membersUserInfo")
    public UserInfo membersUserInfo;
    @JsonField(name = "resultCode")
    public int resultCode;
    @JsonField(name = "SKFlag")
    public int skFlag;

    @Override
    public final String getTransactionCode() {
        return "LOGNDN01";
    }

    /**
     * Sent encrypted and not silent; the response carries a back reference to this request.
     */
    @Override
    public final boolean isEncrypted() {
        return true;
    }

    @Override
    public final boolean isSilent() {
        return false;
    }

    @Override
    public final TransactionMessage createResponse() {
        TransactionResponse response = new TransactionResponse();
        response.request = this;
        return response;
    }

    @Override
    public final TransactionMessage createFallbackResponse() {
        // No fallback: callers get null when no response is built.
        return null;
    }
}
