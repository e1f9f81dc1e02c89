/*
 * A request that needs a session and carries one boolean under the JSON key "flag". It uses
 * transaction code LOGNCT01 and asks for no encryption. Its request body is an ObjectRequestBody
 * that wraps the event itself.
 */
package app;

import o.BaseRequest;
import o.JsonKey;
import o.AbstractRequestBody;
import o.ObjectRequestBody;

public class FlagLogEvent extends BaseRequest {

    @JsonKey(name = "flag")
    public boolean flag;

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

    @Override
    public final String transactionCode() {
        return "LOGNCT01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody binder = new ObjectRequestBody();
        binder.request = this;
        return binder;
    }
}
