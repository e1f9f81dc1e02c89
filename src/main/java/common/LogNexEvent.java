/*
 * Session-bound request that reports a log event built from user and stored member info, plus a
 * numeric type and status. The FieldName annotations give the serialized key for each field.
 */
package common;

import o.BaseRequest;
import o.AbstractRequestBody;
import o.ObjectRequestBody;
import o.MembersInfo;
import o.FieldName;

public class LogNexEvent extends BaseRequest {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // MEMBERS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @FieldName(name = "membersUserInfo")
    public MembersInfo userInfo;

    @FieldName(name = "membersStoredInfo")
    public MembersInfo storedInfo;

    @FieldName(name = "type")
    public int type;

    @FieldName(name = "status")
    public int status;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // OVERRIDE
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final String transactionCode() {
        // Fixed code that identifies this request type.
        return "LOGNEX22";
    }

    @Override
    public final boolean needsEncryption() {
        // The payload is sent without encryption, but an active session is required.
        return false;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The request itself becomes the body, so the annotated fields above are exactly what gets
        // serialized.
        ObjectRequestBody resTruncated = new ObjectRequestBody();
        resTruncated.request = this;

        return resTruncated;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {

        // This request has no empty-body form, so it returns null.
        return null;
    }
}
