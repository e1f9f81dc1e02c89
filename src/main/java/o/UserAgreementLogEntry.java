/*
 * Session-bound request with the fixed transaction code USRAGR02. Its FieldName-annotated fields,
 * the account and index plus two deprecated credential fields, set the serialized names.
 * requestBody wraps this object in an ObjectRequestBody, and no encryption is requested. create is
 * only a factory, with no setup beyond the constructor.
 */
package o;

public class UserAgreementLogEntry extends BaseRequest {
    @Deprecated
    @FieldName(name = "userID")
    public String userId;
    @Deprecated
    @FieldName(name = "userPW")
    public String userPassword;
    @FieldName(name = "account")
    public String account;
    @FieldName(name = "index")
    public String index;

    @Override
    public final String transactionCode() {
        return "USRAGR02";
    }

    public static UserAgreementLogEntry create() {
        return new UserAgreementLogEntry();
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody response = new ObjectRequestBody();
        response.request = this;
        return response;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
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
