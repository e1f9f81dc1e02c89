package app;

import o.FieldName;

public class UserLoginRequest extends BaseRequest {

    public static UserLoginRequest create() {
        return new UserLoginRequest();
    }

    @Override
    public final String getLogName() {
        return "LOGNAC01";
    }

    @Override
    public final ResponseHandler getHandler() {
        LoginResponseHandler handler = new LoginResponseHandler();
        handler.request = this;
        return handler;
    }

    @Override
    public final ResponseHandler getFallback() {
        // This request has no fallback handler.
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isSecure() {
        return true;
    }

    @FieldName(name = "userID")
    public String userId;

    @FieldName(name = "userPW")
    public String userPw;

    @FieldName(name = "nextKey")
    public JsonData nextKey;

    @FieldName(name = "membersUserInfo")
    public JsonData membersUserInfo;

    @FieldName(name = "fdsInfo")
    public String fdsInfo;
}
