/*
 * A request that carries certificate DN data plus result and flag fields, serialized under the
 * names in each JsonField annotation (SKFlag maps to skFlag). It reports transaction code
 * LOGNDN01, requires encryption and no session. Its requestBody wraps the record itself in a new
 * ObjectRequestBody, while emptyRequestBody returns null.
 */
package o;

import java.util.ArrayList;

public class CertificateRecord extends BaseRequest {
    @JsonField(name = "certDN")
    public String certDN;
    @JsonField(name = "certDNList")
    public ArrayList<String> certDNList;
    @JsonField(name = "emergency")
    public boolean emergency;
    @JsonField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @JsonField(name = "resultCode")
    public int resultCode;
    @JsonField(name = "SKFlag")
    public int skFlag;

    @Override
    public final String transactionCode() {
        return "LOGNDN01";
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
        ObjectRequestBody response = new ObjectRequestBody();
        // The body points at this record rather than a copy, so field changes made after this call
        // still show in the body.
        response.request = this;
        return response;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }
}
