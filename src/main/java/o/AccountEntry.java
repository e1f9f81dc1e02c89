package o;

public class AccountEntry extends TransactionMessage {
    /**
     * The wire key for each field is the annotation name, not the Java field name, so renaming a
     * field leaves the key unchanged.
     */
    @SerializedField(name = "acceToken")
    public String accessToken;
    @SerializedField(name = "accPw")
    public String accountPassword;
    @SerializedField(name = "membersAccInfo")
    public MessageObject accountInfo;
    @SerializedField(name = "membersUserInfo")
    public MessageObject userInfo;

    @Override
    public final String getTrCode() {
        // Fixed transaction code identifying this message type.
        return "ACCT0011";
    }

    @SerializedField(name = "nextKey")
    public MessageObject nextKey;

    @SerializedField(name = "account")
    public String account;

    public static AccountEntry create() {
        return new AccountEntry();
    }

    @Override
    public final TransactionCodec requestCodec() {
        AccountEntryCodec accountEntryCodec = new AccountEntryCodec();
        accountEntryCodec.entry = this;
        return accountEntryCodec;
    }

    @Override
    public final TransactionCodec responseCodec() {
        // Both directions use a fresh codec bound to this same instance.
        AccountEntryCodec accountEntryCodec = new AccountEntryCodec();
        accountEntryCodec.entry = this;
        return accountEntryCodec;
    }

    @Override
    public final boolean usesSession() {
        // Requires a session, unlike CustomerEntry.
        return true;
    }

    @Override
    public final boolean isTransmittable() {
        return true;
    }
}
