/*
 * Login request under transaction code LOGNAC01 whose overrides report that encryption is needed
 * and a session is not.
 */
package app;

import o.BaseRequest;
import o.MembersInfo;
import o.AbstractRequestBody;
import o.ObjectRequestBody;
import o.FieldName;

public class UserLoginRequest extends BaseRequest {

    public static UserLoginRequest create() {
        return new UserLoginRequest();
    }

    @Override
    public final String transactionCode() {
        return "LOGNAC01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body holds a reference to this request rather than a copy of its fields.
        ObjectRequestBody handler = new ObjectRequestBody();
        handler.request = this;
        return handler;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // No empty body is offered for this request; callers receive null.
        return null;
    }

    @Override
    public final boolean needsSession() {
        return false;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    /**
     * Each field carries its FieldName name, such as userID for userId.
     */
    @FieldName(name = "userID")
    public String userId;

    @FieldName(name = "userPW")
    public String userPw;

    @FieldName(name = "nextKey")
    public MembersInfo nextKey;

    @FieldName(name = "membersUserInfo")
    public MembersInfo membersUserInfo;

    @FieldName(name = "fdsInfo")
    public String fdsInfo;
}
