package o;

/**
 * Second login step request. type is a primitive, so it defaults to 0 when unset.
 */
public class LoginNextRequest extends TransactionRequest {
   @TransportField(name = "account")
   public String account;
   @TransportField(name = "accPw")
   public String accountPassword;
   @TransportField(name = "type")
   public int type;
   @TransportField(name = "userID")
   public String userId;
   @TransportField(name = "fdsInfo")
   public String fdsInfo;
   @TransportField(name = "membersStoredInfo")
   public DataMap membersStoredInfo;
   @TransportField(name = "customData")
   public DataMap customData;
   @TransportField(name = "uid")
   public String uid;
   @TransportField(name = "secureJoomin")
   public String secureJoomin;
   @TransportField(name = "userPW")
   public String userPassword;

   /**
    * Transaction code the server uses to route this request.
    */
   @Override
   public final String getTransactionCode() {
      return "LOGNEX01";
   }

   public static LoginNextRequest create() {
      return new LoginNextRequest();
   }

   @Override
   public final Payload createRequestPayload() {
      RequestPayload payload = new RequestPayload();
      payload.loginNextRequest = this;
      return payload;
   }

   @Override
   public final Payload createResponsePayload() {
      return null;
   }

   @Override
   public final boolean hasResponsePayload() {
      return false;
   }

   @Override
   public final boolean isEncrypted() {
      return true;
   }
}
