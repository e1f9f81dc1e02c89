/*
 * Request object for transaction "LOGNKT11". Its JsonKey fields hold three MembersInfo sections
 * and a result code. It requires encryption but no session, and wraps itself as the request body.
 */
package common;

import o.BaseRequest;
import o.MembersInfo;
import o.AbstractRequestBody;
import o.ObjectRequestBody;
import o.JsonKey;

public class SessionInfoResponse extends BaseRequest {
    @JsonKey(name = "secureSessionInfo")
    public MembersInfo secureSessionInfo;
    @JsonKey(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @JsonKey(name = "sessionUserInfo")
    public MembersInfo sessionUserInfo;
    @JsonKey(name = "resultCode")
    public int resultCode;

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // No empty body is provided for this transaction. Callers get null here.
        return null;
    }

    @Override
    public final String transactionCode() {
        return "LOGNKT11";
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody handler = new ObjectRequestBody();
        // The body holds a reference to this object itself, not a copy, so field values set before
        // sending are the ones used.
        handler.request = this;
        return handler;
    }

    @Override
    public final boolean needsSession() {
        return false;
    }
}
