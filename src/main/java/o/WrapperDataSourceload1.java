/*
 * Request model tied to transaction code AFQNA002 whose fields Gson serializes under the annotated
 * names; it wraps itself in an ObjectRequestBody and reports that it needs a session but no
 * encryption.
 */
package o;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class WrapperDataSourceload1 extends BaseRequest {
    @SerializedName("membersStoredInfo")
    public MembersInfo membersStoredInfo;
    @SerializedName("qnaItems")
    public List<QnaRequestItem> qnaItems;
    @SerializedName("membersUserInfo")
    public MembersInfo membersUserInfo;

    /**
     * Starts qnaItems as an empty ArrayList so callers can add items at once; both MembersInfo
     * fields stay null until set.
     */
    public static WrapperDataSourceload1 create() {
        WrapperDataSourceload1 wrapperDataSourceload1 = new WrapperDataSourceload1();
        wrapperDataSourceload1.qnaItems = new ArrayList<>();
        return wrapperDataSourceload1;
    }

    @Override
    public final String transactionCode() {
        return "AFQNA002";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody remoteConfigDeferredProxyExternalSyntheticLambda0 = new ObjectRequestBody();
        // The body keeps a reference to this object, so field changes made after this call still
        // appear in the body.
        remoteConfigDeferredProxyExternalSyntheticLambda0.request = this;
        return remoteConfigDeferredProxyExternalSyntheticLambda0;
    }

    /**
     * Returns null, so this model supplies no second AbstractRequestBody.
     */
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
