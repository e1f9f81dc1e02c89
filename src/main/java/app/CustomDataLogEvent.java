/*
 * Builds an encrypted logging request that needs no session, carrying a uid, app code and custom
 * member data under transaction code LOGNUC01. requestBody wraps the event itself in an
 * ObjectRequestBody, and emptyRequestBody gives null.
 */
package app;

import o.BaseRequest;
import o.JsonKey;
import o.MembersInfo;
import o.AbstractRequestBody;
import o.ObjectRequestBody;

public class CustomDataLogEvent extends BaseRequest
{
    @JsonKey(name = "uid")
    public String uid;
    @JsonKey(name = "customData")
    public MembersInfo customData;
    @JsonKey(name = "appCode")
    public String appCode;

    /**
     * 事件Code
     */
    @Override
    public final String transactionCode() {
        return "LOGNUC01";
    }

    public static CustomDataLogEvent create() {
        return new CustomDataLogEvent();
    }


    @Override
    public final AbstractRequestBody requestBody() {
        // The body holds a reference to this event, not a copy.
        ObjectRequestBody deflate = new ObjectRequestBody();
        deflate.request = this;
        return deflate;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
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


}
