/*
 * Request message for transaction FUSIGN02 that carries originTrCode, dn, origin and stored
 * members info, each serialized under its JsonName key. It asks for encryption but not a session.
 */
package o;

public class Fusign02Message extends BaseRequest {

    @JsonName(value = "originTRCode")
    public String originTrCode;
    @JsonName(value = "dn")
    public String dn;
    @JsonName(value = "origin")
    public String origin;
    @JsonName(value = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body keeps a reference to this message rather than a snapshot, so field changes made
        // after this call still show when the body is serialized.
        ObjectRequestBody message = new ObjectRequestBody();
        message.request = this;
        return message;
    }

    @Override
    public final boolean needsSession() {
        return false;
    }

    @Override
    public final String transactionCode() {
        return "FUSIGN02";
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // Returns null instead of an empty body object.
        return null;
    }

}
