package o;

public class Fusign02Message extends BaseMessage {

    /**
     * The JSON key is "originTRCode"; it differs in case from the field name.
     */
    @JsonName(value = "originTRCode")
    public String originTrCode;
    @JsonName(value = "dn")
    public String dn;
    @JsonName(value = "origin")
    public String origin;
    @JsonName(value = "membersStoredInfo")
    public MembersStoredInfo membersStoredInfo;

    @Override
    public final boolean isSecure() {
        return true;
    }

    /**
     * Wraps this message itself as the source, not a copy.
     */
    @Override
    public final Message toMessage() {
        MessageWrapper message = new MessageWrapper();
        message.source = this;
        return message;
    }

    @Override
    public final boolean isRetryable() {
        // Returns false here and null for the fallback, so no retry or alternate message is
        // offered.
        return false;
    }

    @Override
    public final String getCode() {
        return "FUSIGN02";
    }

    @Override
    public final Message getFallbackMessage() {
        return null;
    }

}
