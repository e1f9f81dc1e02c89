/*
 * Describes a request with transaction code ORDCNL01 whose fields are serialized under their
 * JsonField names. It needs both encryption and a session, and its normal body wraps the request
 * object itself.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class OrderModifyListRequest extends BaseRequest {
    @JsonField(name = "account")
    public String account;
    @JsonField(name = "accPw")
    public String accPw;
    @JsonField(name = "membersAccInfo")
    public MembersInfo membersAccInfo;
    @JsonField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @JsonField(name = "orderInfoList")
    public List<OrderInfo> orderInfoList;
    @JsonField(name = "pips")
    public String pips;

    @Override
    public final String transactionCode() {
        return "ORDCNL01";
    }

    /**
     * Starts with an empty, non-null orderInfoList so callers can add orders directly; every other
     * field stays null.
     */
    public static OrderModifyListRequest create() {
        OrderModifyListRequest request = new OrderModifyListRequest();
        request.orderInfoList = new ArrayList<>();
        return request;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody serializer = new ObjectRequestBody();
        serializer.request = this;
        return serializer;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // Builds the body from a fresh instance, so none of this request's own fields are sent;
        // only the empty order list is set.
        ObjectRequestBody serializer = new ObjectRequestBody();
        OrderModifyListRequest request = new OrderModifyListRequest();
        request.orderInfoList = new ArrayList<>();
        serializer.request = request;
        return serializer;
    }

    @Override
    public final boolean needsEncryption() {
        // Together with needsSession, marks this request as both encrypted and signed.
        return true;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
