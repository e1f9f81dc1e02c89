package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Order modification request that carries a list of orders.
 */
public class OrderListRequest extends TransactionRequest {
   @TransportField(name = "membersUserInfo")
   public DataMap membersUserInfo;
   @TransportField(name = "accPw")
   public String accountPassword;
   @TransportField(name = "membersAccInfo")
   public DataMap membersAccInfo;
   @TransportField(name = "orderInfoList")
   public List<OrderInfo> orderInfoList;
   @TransportField(name = "account")
   public String account;
   @TransportField(name = "pips")
   public String pips;

   @Override
   public final String getTransactionCode() {
      return "ORDMDF01";
   }

   /**
    * Starts with an empty, non-null orderInfoList so callers can add to it directly.
    */
   public static OrderListRequest create() {
      OrderListRequest request = new OrderListRequest();
      request.orderInfoList = new ArrayList();
      return request;
   }

   @Override
   public final Payload createRequestPayload() {
      RequestPayload payload = new RequestPayload();
      payload.orderListRequest = this;
      return payload;
   }

   @Override
   public final Payload createResponsePayload() {
      RequestPayload payload = new RequestPayload();
      OrderListRequest request = new OrderListRequest();
      request.orderInfoList = new ArrayList();
      payload.orderListRequest = request;
      return payload;
   }

   @Override
   public final boolean hasResponsePayload() {
      return true;
   }

   @Override
   public final boolean isEncrypted() {
      return true;
   }
}
