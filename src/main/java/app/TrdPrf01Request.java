/*
 * Request for transaction code TRDPRF01 that carries an account, an account password, begin and
 * end dates, member account and user info, and a nextKey of the same info type. It serializes
 * itself as the body, needs a session, and reports that no encryption is needed.
 */
package app;

import o.BaseRequest;
import o.SerializedField;
import o.AbstractRequestBody;
import o.ObjectRequestBody;
import o.MembersInfo;

public class TrdPrf01Request extends BaseRequest {

    @SerializedField(name = "account")
    public String account;

    @SerializedField(name = "membersAccInfo")
    public MembersInfo membersAccInfo;

    @SerializedField(name = "accPw")
    public String accPw;

    @SerializedField(name = "beginDate")
    public String beginDate;

    @SerializedField(name = "endDate")
    public String endDate;

    @SerializedField(name = "nextKey")
    public MembersInfo nextKey;

    @SerializedField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;

    /**
     * Every field of the returned request starts as null until the caller assigns it.
     */
    public static TrdPrf01Request newInstance() {
        return new TrdPrf01Request();
    }

    @Override
    public final String transactionCode() {
        return "TRDPRF01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody encoder = new ObjectRequestBody();
        // The body keeps a reference to this request, so fields assigned after this call are still
        // visible through it.
        encoder.request = this;
        return encoder;
    }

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
}
