/*
 * Describes the ORDMDF01 request, which carries a list of OrderInfo entries with account and
 * member details. Fields are sent under their TransportField names, and the flags mark the request
 * as needing both a session and encryption.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class OrderListRequest extends BaseRequest {
   @TransportField(name = "membersUserInfo")
   public MembersInfo membersUserInfo;
   @TransportField(name = "accPw")
   public String accountPassword;
   @TransportField(name = "membersAccInfo")
   public MembersInfo membersAccInfo;
   @TransportField(name = "orderInfoList")
   public List<OrderInfo> orderInfoList;
   @TransportField(name = "account")
   public String account;
   @TransportField(name = "pips")
   public String pips;

   @Override
   public final String transactionCode() {
      return "ORDMDF01";
   }

   public static OrderListRequest create() {
      OrderListRequest request = new OrderListRequest();
      // Starting with an empty list lets callers add order entries with no null check.
      request.orderInfoList = new ArrayList();
      return request;
   }

   @Override
   public final AbstractRequestBody requestBody() {
      ObjectRequestBody payload = new ObjectRequestBody();
      payload.request = this;
      return payload;
   }

   @Override
   public final AbstractRequestBody emptyRequestBody() {
      // Unlike requestBody, this returns a separate blank request, not this one, and its order
      // list is empty rather than null.
      ObjectRequestBody payload = new ObjectRequestBody();
      OrderListRequest request = new OrderListRequest();
      request.orderInfoList = new ArrayList();
      payload.request = request;
      return payload;
   }

   @Override
   public final boolean needsSession() {
      return true;
   }

   @Override
   public final boolean needsEncryption() {
      return true;
   }
}
