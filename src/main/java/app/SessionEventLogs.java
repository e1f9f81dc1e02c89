/*
 * Request message that needs a session and no encryption, identified by a fixed transaction code.
 * It sends itself as the body object, and its annotated fields carry the result code and three
 * member-info blocks.
 */
package app;

import o.BaseRequest;
import o.MessageField;
import o.MembersInfo;
import o.AbstractRequestBody;
import o.ObjectRequestBody;

public class SessionEventLogs extends BaseRequest {
    /**
     * Each annotation name is the message key for its field, so renaming the Java field does not
     * change the key.
     */
    @MessageField(name = "resultCode")
    public int resultCode;
    @MessageField(name = "sessionUserInfo")
    public MembersInfo sessionUserInfo;
    @MessageField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @MessageField(name = "secureSessionInfo")
    public MembersInfo secureSessionInfo;

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final String transactionCode() {
        return "LOGNKP02";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body wraps this instance, so all annotated fields above go out with it.
        ObjectRequestBody dataMessage = new ObjectRequestBody();
        dataMessage.request = this;
        return dataMessage;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // No empty-body form is given for this request, so callers must handle null.
        return null;
    }
}
