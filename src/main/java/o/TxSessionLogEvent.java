/*
 * Request for a session log event carrying the session user info and a transaction id. It is sent
 * under a fixed transaction code, needs a session but no encryption, and its body is an
 * ObjectRequestBody wrapping this object, while emptyRequestBody returns null.
 */
package o;

public class TxSessionLogEvent extends BaseRequest {

    @JsonKey(name ="sessionUserInfo")
    public MembersInfo sessionUserInfo;
    @JsonKey(name ="txId")
    public String txId;
    public TxSessionLogEvent()
    {
    }

    @Override
    public final AbstractRequestBody requestBody()
    {
        ObjectRequestBody writer = new ObjectRequestBody();
        writer.request = this;
        return writer;
    }


    @Override
    public final String transactionCode()
    {
        return "LOGNKP01";
    }

    @Override
    public final AbstractRequestBody emptyRequestBody()
    {
        return null;
    }

    @Override
    public final boolean needsEncryption()
    {
        return false;
    }

    @Override
    public final boolean needsSession()
    {
        return true;
    }
}
