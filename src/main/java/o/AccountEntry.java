/*
 * Describes the "ACCT0011" request, which carries an access token, an account password, two
 * MembersInfo blocks, a next key and an account string under their wire names. Both body methods
 * wrap the object itself in an ObjectRequestBody, and the request declares that it needs both a
 * session and encryption.
 */
package o;

public class AccountEntry extends BaseRequest {
    @SerializedField(name = "acceToken")
    public String accessToken;
    @SerializedField(name = "accPw")
    public String accountPassword;
    @SerializedField(name = "membersAccInfo")
    public MembersInfo accountInfo;
    @SerializedField(name = "membersUserInfo")
    public MembersInfo userInfo;

    @Override
    public final String transactionCode() {
        return "ACCT0011";
    }

    @SerializedField(name = "nextKey")
    public MembersInfo nextKey;

    @SerializedField(name = "account")
    public String account;

    /**
     * Returns a fresh instance with every field null, so callers fill in only the fields the
     * request needs.
     */
    public static AccountEntry create() {
        return new AccountEntry();
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody accountEntryCodec = new ObjectRequestBody();
        accountEntryCodec.request = this;
        return accountEntryCodec;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // Builds the same wrapper as requestBody, so this request returns a non-null body on both
        // paths.
        ObjectRequestBody accountEntryCodec = new ObjectRequestBody();
        accountEntryCodec.request = this;
        return accountEntryCodec;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }
}
