/*
 * Describes a request carrying a serial number, two sec fields and stored member info, sent under
 * a fixed transaction code with encryption and without a session.
 */
package common;

import o.BaseRequest;
import o.MembersInfo;
import o.AbstractRequestBody;
import o.ObjectRequestBody;
import o.FieldName;

public class SerialNumberRequest extends BaseRequest {

    @FieldName(name = "serialNumber")
    public String serialNumber;

    @FieldName(name = "sec1")
    public String sec1;

    @FieldName(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @FieldName(name = "sec2")
    public String sec2;

    @Override
    public final String transactionCode() {
        return "SECCRD01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body holds this request itself; no empty variant is offered, as emptyRequestBody
        // returns null.
        ObjectRequestBody handler = new ObjectRequestBody();
        handler.request = this;
        return handler;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final boolean needsSession() {
        return false;
    }
}
