package o;

/**
 * Request for service "SVCLST01"; cacheable, with no fallback encoder.
 */
public class ServiceListRequest extends BaseRequest {
    @FieldKey(value = "accPw")
    public String accountPassword;
    @FieldKey(value = "account")
    public String account;
    @FieldKey(value = "serviceObject")
    public String serviceObject;
    @FieldKey(value = "serviceCode")
    public String serviceCode;
    @FieldKey(value = "beginDate")
    public String beginDate;
    @FieldKey(value = "endDate")
    public String endDate;
    @FieldKey(value = "nextKey")
    public RequestParams nextKey;
    @FieldKey(value = "membersUserInfo")
    public RequestParams membersUserInfo;
    @FieldKey(value = "membersAccInfo")
    public RequestParams membersAccInfo;

// Creates a new, empty request
    public static ServiceListRequest create(){
        return new ServiceListRequest();
    }
    @Override
    public final String transactionCode() {
        return "SVCLST01";
    }
    @Override
    public final boolean needsSession() {
        return true;
    }
    @Override
    public final boolean needsEncryption() {
        return false;
    }
    @Override
    public final FtsTableInfoCompanion emptyRequestBody() {
        return null;
    }
    @Override
    public final FtsTableInfoCompanion requestBody() {
        // A new encoder per call, holding this request by reference, so later field changes are
        // seen.
        ObjectRequestBody encoder = new ObjectRequestBody();
        encoder.request = this;
        return encoder;
    }
}
