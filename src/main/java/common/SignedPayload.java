/*
 * Request model for the FUSIGN01 transaction, whose fields carry the JSON key names given in their
 * annotations. The request body wraps the object itself, and the request is flagged to need a
 * session but no encryption.
 */
package common;

import o.BaseRequest;
import o.MembersInfo;
import o.JsonKey;
import o.AbstractRequestBody;
import o.ObjectRequestBody;

public class SignedPayload extends BaseRequest{
    @JsonKey(value = "originTRCode")
    public String trCode;

    @JsonKey(value = "originData")
    public String originData;

    @JsonKey(value = "signData")
    public String signData;

    @JsonKey(value = "publicKey")
    public String publicKey;

    @JsonKey(value = "membersUserInfo")
    public MembersInfo userInfo;

    @Override
    public final String transactionCode() {
        return "FUSIGN01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body holds this object as its request, so the annotated fields make up the payload.
        ObjectRequestBody codec = new ObjectRequestBody();
        codec.request = this;
        return codec;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // This request defines no empty-body variant.
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }


}
