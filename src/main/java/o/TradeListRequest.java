/*
 * Describes a trade-list request sent under transaction code TRDLST01. The request object itself
 * becomes the body, and each field is named by its JsonKey annotation rather than its Java name.
 * The call needs a session but no encryption.
 */
package o;

public class TradeListRequest extends BaseRequest {
    /**
     * Serialized as accPw, not accountPassword.
     */
    @JsonKey(value = "accPw")
    public String accountPassword;
    @JsonKey(value = "endDate")
    public String endDate;
    @JsonKey(value = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @JsonKey(value = "membersAccInfo")
    public MembersInfo membersAccInfo;
    @JsonKey(value = "beginDate")
    public String beginDate;
    @JsonKey(value = "account")
    public String account;
    @JsonKey(value = "nextKey")
    public MembersInfo nextKey;

    @Override // o.BaseRequest
    public final String transactionCode() {
        return "TRDLST01";
    }

    public static TradeListRequest create() {
        return new TradeListRequest();
    }

    @Override // o.BaseRequest
    public final AbstractRequestBody requestBody() {
        // The body keeps a reference to this request, not copies of its field values.
        ObjectRequestBody parser = new ObjectRequestBody();
        parser.request = this;
        return parser;
    }

    @Override // o.BaseRequest
    public final AbstractRequestBody emptyRequestBody() {
        // This request has no empty-body form, so callers get null here.
        return null;
    }

    @Override // o.BaseRequest
    public final boolean needsEncryption() {
        return false;
    }

    @Override // o.BaseRequest
    public final boolean needsSession() {
        return true;
    }
}
