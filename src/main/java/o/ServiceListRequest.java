/*
 * Builds a request with account, service, date range and paging-style fields, each serialized
 * under its JsonKey name. It is sent as SVCLST01, requires a session and is not encrypted.
 * requestBody wraps the request itself in an ObjectRequestBody.
 */
package o;

public class ServiceListRequest extends BaseRequest {
    @JsonKey(value = "accPw")
    public String accountPassword;
    @JsonKey(value = "account")
    public String account;
    @JsonKey(value = "serviceObject")
    public String serviceObject;
    @JsonKey(value = "serviceCode")
    public String serviceCode;
    @JsonKey(value = "beginDate")
    public String beginDate;
    @JsonKey(value = "endDate")
    public String endDate;
    @JsonKey(value = "nextKey")
    public RequestParams nextKey;
    @JsonKey(value = "membersUserInfo")
    public RequestParams membersUserInfo;
    @JsonKey(value = "membersAccInfo")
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
    public final AbstractRequestBody emptyRequestBody() {
        // No empty body is offered; requestBody always supplies the payload.
        return null;
    }
    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody encoder = new ObjectRequestBody();
        // The encoder keeps a reference to this request rather than copying its fields.
        encoder.request = this;
        return encoder;
    }
}
