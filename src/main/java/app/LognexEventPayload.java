/*
 * Request payload sent under message code LOGNEX01. It carries a status, a type and two member
 * info records, whose wire names come from the FieldName annotations. The request body wraps this
 * payload object itself. No response body is built, and the message is marked as encrypted but not
 * compressed.
 */
package app;

import o.FieldName;

public class LognexEventPayload extends TransportPayload {
    private static final String LOGNEX01 = "LOGNEX01";

    @FieldName(name = "status")
    public int status;

    @FieldName(name = "type")
    public int type;

    @FieldName(name = "membersStoredInfo")
    public MemberInfo membersStoredInfo;

    @FieldName(name = "membersUserInfo")
    public MemberInfo membersUserInfo;

    @Override public final String getMessageCode() {
        return LOGNEX01;
    }

    @Override public final MessageBody createResponseBody() {
        return null;
    }

    @Override public final MessageBody createRequestBody() {
        PayloadMessageBody builder = new PayloadMessageBody();
        builder.payload = this;
        return builder;
    }

    @Override public final boolean isCompressed() {
        return false;
    }

    @Override public final boolean isEncrypted() {
        return true;
    }
}
