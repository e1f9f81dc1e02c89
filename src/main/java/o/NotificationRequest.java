/*
 * Request carrying a user id and member info, sent under a fixed transaction code with a session
 * and without encryption. The request object itself serves as the body.
 */
package o;

public class NotificationRequest extends BaseRequest {
    /**
     * Serialized under the JSON key given in the annotation, not the Java field name.
     */
    @JsonKey(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @JsonKey(name = "userID")
    public String userId;

    @Override
    public final String transactionCode() {
        return "LOGNUC02";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body is given this request as its content, so the annotated fields above supply the
        // payload.
        ObjectRequestBody handler = new ObjectRequestBody();
        handler.request = this;
        return handler;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // There is no error handler and needsEncryption is false. Of these flags, only needsSession is
        // on.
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

    public NotificationRequest() {
    }

    /**
     * Equivalent to the public constructor; it sets no fields.
     */
    public static NotificationRequest create() {
        return new NotificationRequest();
    }
}
